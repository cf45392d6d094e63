/*
 * Immutable data holder of display settings values; equality and copy come from the data class.
 */
package app.settings

import app.resources.ResolvableText

data class DisplaySettingsUIState(
    val isDisplayAllTab: Boolean,
    val use24HoursFormat: Boolean,
    val maxMessageRows: Int,
    val selectedThemeDisplayName: ResolvableText,
    val isUseDynamicColors: Boolean
)
