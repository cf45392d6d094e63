/*
 * Declaration order fixes each constant's ordinal and its position in values().
 */
package format

/** The file types that chosen messages can be exported to. */
enum class ExportFormat {
    HTML,
    TXT,
    PDF,
}
