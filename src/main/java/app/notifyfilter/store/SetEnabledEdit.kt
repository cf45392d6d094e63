/*
 * Edit step that sets a stored filter's activated flag and writes it back under the same key.
 * Nothing is written when parseFilter returns null.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class SetEnabledEdit(
    private val key: Preferences.Key<String>,
    private val repo: ContactRepository,
    private val activated: Boolean,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val snap = ContactRepository.parseFilter(repo, prefs[key] ?: "")
        snap?.let {
            // Every other field keeps its parsed value; toString is the stored form.
            prefs[key] = it.copy(activated = activated).toString()
        }
    }
}
