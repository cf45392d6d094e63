/*
 * For each Preferences emission, parses the value of every name key from the repository, drops
 * entries that parse to null, gives the repository a size message and then emits the list
 * downstream.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import state.SnapList

internal class FilterNamesCollector(
    private val collector: FlowCollector<SnapList>,
    private val repo: ContactRepository,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val keys = ContactRepository.namesKeys(repo)
        val map = keys.map { key ->
            ContactRepository.parseFilter(repo, value[key] ?: "")
        }
        val snaps = SnapList()
        snaps.addAll(map.filterNotNull())
        ContactRepository.setSnapList(repo, SnapSizeMessage(snaps))
        collector.emit(snaps)
    }
}
