/*
 * Reads and writes auto-delete rules in a Preferences DataStore. Global settings live under three
 * typed keys. Each app's rule is a string key named by its package, holding the AutoDeleteParams
 * text form, and parse turns that text back into an object. The read flows and per-app edit
 * objects receive the repository itself; the internal companion exposes its private keys and
 * parser.
 */
package app.notifyfilter.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.notify2.AutoDeleteAllStatus
import app.notify2.AutoDeleteParams
import app.notify2.TimeUnit2
import chat.MessengerApp
import kotlinx.coroutines.flow.Flow
import state.SnapList

/**
 * Auto-delete settings: one rule for all chat apps (enabled, period, unit) and one rule per chat
 * app, each kept as the text of its [AutoDeleteParams] under the app's package name.
 */
class ContactRepository(private val context: Context) {

    enum class Action { Add, Remove }

    private val enabledKey = booleanPreferencesKey("auto_delete_all_enabled")
    private val periodKey = intPreferencesKey("auto_delete_all_period")
    private val unitKey = stringPreferencesKey("auto_delete_all_unit")
    /**
     * Builds one string key per known chat app, once at construction from MessengerApp.all().
     * These are the same keys update writes for those packages, since a key is identified by its
     * name.
     */
    private val namesKeys = MessengerApp.all().map { stringPreferencesKey(it.packageName) }

    private val store get() = context.resolveAutoDeleteDataStore()

    fun getItems(): Flow<AutoDeleteAllStatus> = SettingsFlow(store.data, this)

    fun getAutoDeleteParams(): Flow<SnapList> = FilterNamesFlow(store.data, this)

    /** Adds a rule for the app (off, one day) or removes its rule. */
    suspend fun update(packageName: String, action: Action) {
        val key = stringPreferencesKey(packageName)
        when (action) {
            // Add always writes the defaults, so adding an app that already has a rule resets it
            // to off, 1, Days.
            Action.Add -> store.edit { it[key] = AutoDeleteParams(packageName, false, 1, TimeUnit2.Days).toString() }
            Action.Remove -> store.edit(RemoveKeyEdit(key))
        }
    }

    /** The rule for all apps: on or off. */
    suspend fun setEnabled(enabled: Boolean) {
        store.edit { it[enabledKey] = enabled }
    }

    /** The rule for all apps: its period. */
    suspend fun removeAt(period: Int) {
        store.edit { it[periodKey] = period }
    }

    /** The rule for all apps: its unit, by name. */
    suspend fun deleteItem(unitName: String) {
        // valueOf rejects an unknown name with IllegalArgumentException before the edit starts, so
        // nothing is written; a valid name is stored unchanged.
        store.edit { it[unitKey] = TimeUnit2.valueOf(unitName).name }
    }

    /** One app's rule: on or off. */
    suspend fun setItemFlag(enabled: Boolean, packageName: String) {
        store.edit(SetEnabledEdit(stringPreferencesKey(packageName), this, enabled))
    }

    /** One app's rule: its period. */
    suspend fun setItemIndex(packageName: String, period: Int) {
        store.edit(SetCountEdit(stringPreferencesKey(packageName), this, period))
    }

    /** One app's rule: its unit, by name. */
    suspend fun renameItem(packageName: String, unitName: String) {
        store.edit(SetUnitEdit(stringPreferencesKey(packageName), this, unitName))
    }

    /** Reads back the text that [AutoDeleteParams.toString] wrote; null for an empty or foreign text. */
    private fun parse(text: String): AutoDeleteParams? {
        // The pattern mirrors the data class's toString layout field by field. A unit word that is
        // not a TimeUnit2 entry, or a period too large for Int, throws instead of returning null.
        // Example: "AutoDeleteParams(appPackName=p, activated=false, period=1, unit=Days)" yields
        // p, false, 1, Days.
        val match = pattern.matchEntire(text) ?: return null
        val (pack, activated, period, unit) = match.destructured
        return AutoDeleteParams(pack, activated.toBoolean(), period.toInt(), TimeUnit2.valueOf(unit))
    }

    /**
     * Declared internal, so code elsewhere in the module that holds a repository can reach its
     * private keys and parser through these functions.
     */
    internal companion object {
        private val pattern =
            Regex("""AutoDeleteParams\(appPackName=(.*), activated=(true|false), period=(-?\d+), unit=(\w+)\)""")

        fun namesKeys(repo: ContactRepository): List<Preferences.Key<String>> = repo.namesKeys
        fun parseFilter(repo: ContactRepository, text: String): AutoDeleteParams? = repo.parse(text)
        fun setSnapList(repo: ContactRepository, message: () -> String) {}
        fun enabledKey(repo: ContactRepository) = repo.enabledKey
        fun periodKey(repo: ContactRepository) = repo.periodKey
        fun unitKey(repo: ContactRepository) = repo.unitKey
    }
}
