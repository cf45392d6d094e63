/*
 * Turns stored theme preferences into theme values and UI state, and forwards writes to the
 * preference store. observeItems gates the selected theme on a Boolean from the DAO flow.
 * observeErrors combines that result with the dynamic-colour flag into one AppThemeUiState.
 */
package app.permission.state

import app.theme3.ThemePreferences
import app.theme4.AppThemeUiState
import app.theme4.ThemeModel
import app.theme4.PermissionTarget
import app.theme4.UserRequestedTheme
import core.flow.ItemRepository
import data.store.MediaDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class PermissionRepository(
    private val store: ThemePreferences,
    private val source: MediaDao
) : ItemRepository {

    /**
     * combine emits nothing until both sources have emitted once, then emits again whenever either
     * of them changes.
     */
    override fun observeItems(): Flow<PermissionTarget> {
        // Falls back to the default theme while the second flag is off
        return combine(
            store.selectedTheme,
            source.observeRecent(),
        ) { themeType, platformState ->
            if (platformState) {
                themeType
            } else {
                ThemeModel.Default
            }
        }
    }

    /**
     * Flips the dynamic-colour setting in the store rather than reloading data.
     */
    override suspend fun refresh() {
        store.toggleDynamicColors()
    }

    /**
     * Handles three cases: a built-in ThemeModel, a UserRequestedTheme, or any other target, which
     * falls back to Default. In each state exactly one of the theme name and the custom colours is
     * non-null.
     */
    override fun observeErrors(): Flow<AppThemeUiState> {
        return combine(
            observeItems(),
            observeState()
        ) { themeType, dynamicColour ->

            if (themeType in ThemeModel.all()) {
                AppThemeUiState(
                    currentThemeModelName = themeType as ThemeModel,
                    currentRequestedThemeFourColors = null,
                    currentRequestedThemeUserName = null,
                    isUseDynamicColors = dynamicColour,
                )
            } else if (themeType is UserRequestedTheme) {
                AppThemeUiState(
                    currentRequestedThemeFourColors = themeType.fourColorsList.toSet(),
                    currentRequestedThemeUserName = themeType.userName,
                    isUseDynamicColors = dynamicColour,
                    currentThemeModelName = null,
                )
            } else {
                // Any other PermissionTarget type ends up here and is shown as the default theme.
                AppThemeUiState(
                    currentThemeModelName = ThemeModel.Default,
                    currentRequestedThemeFourColors = null,
                    currentRequestedThemeUserName = null,
                    isUseDynamicColors = dynamicColour,
                )
            }
        }
    }

    override fun observeState(): Flow<Boolean> {
        return store.dynamicColors
    }

    override suspend fun update(change: UserRequestedTheme) {
        store.setCustomColours(change)
    }

    override suspend fun submit(input: ThemeModel) {
        store.setTheme(input)
    }
}
