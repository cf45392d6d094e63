/*
 * The two tones for summary text, Positive or Negative, with nothing neutral.
 */
package app.settings

/**
 * Colours a row's summary: good news or a problem to fix.
 */
enum class SummaryTextType {
    Positive,
    Negative,
}
