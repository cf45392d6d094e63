/*
 * Reads and writes two boolean flags in the app-lock DataStore. Each flow wraps the store's data
 * flow and maps every Preferences snapshot to one flag through a nested collector, using a default
 * when the key is absent. disableShowLockedMessages stores false through edit, which makes the
 * store's data flow emit a new snapshot to active collectors. No method here writes the
 * welcome-dialog key.
 */
package app.lock

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppLockPrefs(val context: Context) {

    private val showLockedMessagesKey = booleanPreferencesKey("show_locked_messages_key")
    private val welcomeDialogKey = booleanPreferencesKey("is_show_welcome_dialog_key")

    suspend fun disableShowLockedMessages() {
        context.getAppLockDataStore().edit { prefs ->
            prefs[showLockedMessagesKey] = false
        }
    }

    /**
     * Both flows are built at construction, but each collect call starts its own collection of the
     * store's data, so separate collectors share no state.
     */
    val welcomeDialogFlow: Flow<Boolean> = WelcomeDialogFlow(context.getAppLockDataStore().data, this)
    private val showLockedMessagesFlow = ShowLockedMessagesFlow(context.getAppLockDataStore().data, this)
    fun getShowLockedMessagesFlow(): Flow<Boolean> {
        return showLockedMessagesFlow
    }

    private class WelcomeDialogFlow(private val flow: Flow<Preferences>, private val prefs: AppLockPrefs) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(WelcomeDialogFlowCollector(collector, prefs))
        }

        private class WelcomeDialogFlowCollector(private val collector: FlowCollector<Boolean>, private val prefs: AppLockPrefs) : FlowCollector<Preferences> {

            override suspend fun emit(value: Preferences) {
                // A missing key reads as true, so this flow reports true until false is stored
                // under the key.
                collector.emit(value[prefs.welcomeDialogKey] ?: true)
            }
        }
    }

    private class ShowLockedMessagesFlow(private val flow: Flow<Preferences>, private val prefs: AppLockPrefs) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(ShowLockedMessagesFlowCollector(collector, prefs))
        }

        private class ShowLockedMessagesFlowCollector(private val collector: FlowCollector<Boolean>, private val prefs: AppLockPrefs) : FlowCollector<Preferences> {

            override suspend fun emit(value: Preferences) {
                // A missing key reads as false, the opposite default to the welcome flag.
                collector.emit(value[prefs.showLockedMessagesKey] ?: false)
            }
        }
    }
}
