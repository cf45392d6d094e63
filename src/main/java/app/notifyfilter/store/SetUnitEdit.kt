/*
 * Edit step that replaces a stored filter's time unit and writes it back under the same key.
 * Nothing is written when parseFilter returns null.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.notify2.TimeUnit2

internal class SetUnitEdit(
    private val key: Preferences.Key<String>,
    private val repo: ContactRepository,
    private val unitName: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val snap = ContactRepository.parseFilter(repo, prefs[key] ?: "")
        snap?.let {
            // unitName must exactly match a TimeUnit2 constant name, because valueOf rejects any
            // other text.
            prefs[key] = it.copy(unit = TimeUnit2.valueOf(unitName)).toString()
        }
    }
}
