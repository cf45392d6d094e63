/*
 * Wraps either a settings click or a navigation destination as one action kind.
 */
package app.settings

import app.navigation.AppDestination

// Sealed interface for actions
sealed interface SettingAction {
    data class ClickAction(val clickAction: SettingsAction) : SettingAction
    data class NavigationAction(val destinations: AppDestination) : SettingAction
}
