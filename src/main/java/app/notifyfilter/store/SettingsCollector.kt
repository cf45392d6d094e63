/*
 * Turns each Preferences emission into one AutoDeleteAllStatus, built from the enabled, period and
 * unit keys that the repository supplies, and emits it downstream. The stored values are read but
 * never changed.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.notify2.AutoDeleteAllStatus
import app.notify2.TimeUnit2

internal class SettingsCollector(
    private val collector: FlowCollector<AutoDeleteAllStatus>,
    private val repo: ContactRepository,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing entries fall back to disabled, period -1 and Hours; so does an unknown stored
        // unit name.
        val activated = value[ContactRepository.enabledKey(repo)] ?: false
        val period = value[ContactRepository.periodKey(repo)] ?: -1
        val unitName = value[ContactRepository.unitKey(repo)]
        // Matching by name with firstOrNull, not valueOf, means a bad stored name cannot throw
        // while the flow is being collected.
        val unit = TimeUnit2.values().firstOrNull { it.name == unitName } ?: TimeUnit2.Hours
        collector.emit(AutoDeleteAllStatus(activated, period, unit))
    }
}
