/*
 * Stores the theme choice in the shared DataStore as a theme name, an optional set of custom
 * colours and a dynamic-colours flag. Every flow here maps the same data stream, so any edit
 * re-emits them all. selectedTheme combines name and colours to resolve a theme. Each setter makes
 * its change inside a single edit transaction.
 */
package app.theme3

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.media5.FileShareHelper
import app.registry.AccountRegistry
import app.theme4.PermissionTarget
import app.theme4.ThemeModel
import app.theme4.UserRequestedTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ThemePreferences(private val context: Context) {

    private val themeNameKey = stringPreferencesKey("selected_theme_name")
    private val dynamicColorsKey = booleanPreferencesKey("use_dynamic_colors_boolean_key")
    private val coloursKey = stringSetPreferencesKey("user_selected_theme_four_colours_key")

    /**
     * A missing key becomes an empty set, so the registry lookup never receives null colours.
     */
    val coloursFlow: Flow<Set<String?>> = context.getDataStore().data.map { it[coloursKey] ?: emptySet() }
    val themeNameFlow: Flow<String?> = context.getDataStore().data.map { it[themeNameKey] }

    // A built-in theme with the stored name wins, then a stored custom theme, else Default.
    val selectedTheme: Flow<PermissionTarget> =
        combine(themeNameFlow, coloursFlow) { themeName, colours ->
            val existingTheme = AccountRegistry.findExtraProvider(themeName, colours.filterNotNull().toSet())
            // Matching uses the exact, case-sensitive enum entry name.
            val userSelectedTheme =
                if (themeName != null) {
                    ThemeModel.entries
                        .firstOrNull { current -> current.name == themeName }
                } else {
                    null
                }
            val uncheckedTheme = userSelectedTheme ?: existingTheme ?: ThemeModel.Default
            uncheckedTheme
        }

    /**
     * Below Android S this is always false, whatever is stored; distinctUntilChanged drops repeats
     * caused by edits to other keys, such as setTheme.
     */
    val dynamicColors: Flow<Boolean> =
        context.getDataStore().data
            .map { prefs ->
                FileShareHelper.isAtLeastS() &&
                        (prefs[dynamicColorsKey] ?: false)
            }
            .distinctUntilChanged()

    suspend fun setTheme(theme: ThemeModel) {
        context.getDataStore().edit { prefs ->
            prefs[themeNameKey] = theme.name
        }
    }

    suspend fun setCustomColours(theme: UserRequestedTheme) {
        context.getDataStore().edit { prefs ->
            prefs[themeNameKey] = theme.userName
            // Duplicate colours collapse in the set, and the old colour set is overwritten.
            prefs[coloursKey] = theme.fourColorsList.toSet()
        }
    }

    /**
     * Turning the flag on also resets the name to "Default". For example, stored false gives name
     * "Default" and flag true, while stored true only clears the flag and leaves the name and
     * colours as they are.
     */
    suspend fun toggleDynamicColors() {
        context.getDataStore().edit { prefs ->
            val current = prefs[dynamicColorsKey] ?: false
            if (!current) {
                prefs[themeNameKey] = "Default"
            }
            prefs[dynamicColorsKey] = !current
        }
    }
}
