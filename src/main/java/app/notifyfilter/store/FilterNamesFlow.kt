/*
 * Wraps a Preferences flow as a cold SnapList flow: each collect call subscribes to the source
 * again and decodes its emissions through FilterNamesCollector.
 */
package app.notifyfilter.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import state.SnapList

internal class FilterNamesFlow(
    private val flow: Flow<Preferences>,
    private val repo: ContactRepository,
) : Flow<SnapList> {
    override suspend fun collect(collector: FlowCollector<SnapList>) {
        flow.collect(FilterNamesCollector(collector, repo))
    }
}
