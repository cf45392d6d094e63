package app.settings

import app.resources.ResolvableText

/** What the display settings screen shows, read from the stored display preferences and the theme. */
data class DisplaySettingsState(
    val isDisplayAllTab: Boolean,
    val use24HoursFormat: Boolean,
    val maxMessageRows: Int,
    val selectedThemeDisplayName: ResolvableText,
    val isUseDynamicColors: Boolean,
)
