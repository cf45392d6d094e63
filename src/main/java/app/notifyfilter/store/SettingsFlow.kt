/*
 * Wraps a Preferences flow as a cold AutoDeleteAllStatus flow. Each collect call starts a new
 * collection of the source and decodes every emission through SettingsCollector.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.notify2.AutoDeleteAllStatus

internal class SettingsFlow(
    private val flow: Flow<Preferences>,
    private val repo: ContactRepository,
) : Flow<AutoDeleteAllStatus> {
    override suspend fun collect(collector: FlowCollector<AutoDeleteAllStatus>) {
        flow.collect(SettingsCollector(collector, repo))
    }
}
