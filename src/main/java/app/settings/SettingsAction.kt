/*
 * The four in-place actions a main settings row can report when tapped.
 */
package app.settings

/**
 * What a main settings row does in place (rows that open another screen navigate instead).
 */
enum class SettingsAction {
    ContactUs,
    ToggleDataPolicy,
    RevokeConsent,
    OpenPrivacyPolicy,
}
