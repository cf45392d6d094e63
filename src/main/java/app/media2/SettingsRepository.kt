/*
 * Maps MediaDao onto three stores. The subscription flag comes from PreferencesRepository:
 * observeRecent exposes it as is, while refresh and observeAll invert it. The rating state comes
 * from RatePromptStore, and the Russia check comes from RussiaCountryDetector. One-shot methods
 * read a single value through firstFromFlow, and streaming methods return flows that callers
 * collect.
 */
package app.media2

import app.datastore.PreferencesRepository
import app.location.RussiaCountryDetector
import app.media5.firstFromFlow
import app.torreza.RatePromptStore
import data.store.MediaDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepository(
    private val store: PreferencesRepository,
    private val preferences: RatePromptStore,
    private val cache: RussiaCountryDetector,
) : MediaDao {

    /**
     * True while the subscription flag is false.
     */
    override suspend fun refresh(): Boolean = !store.subscriptionFlow.firstFromFlow()

    override fun observeAll(): Flow<Boolean> = store.subscriptionFlow.negated

    override suspend fun sync() { preferences.markRatedByRow() }
    override fun observeRecent(): Flow<Boolean> = store.subscriptionFlow

    /**
     * Whether the location is in Russia, read once.
     */
    override suspend fun clear(): Boolean = cache.isInRussiaFlow().firstFromFlow()
    override fun observeStarred(): Flow<Boolean> = preferences.notRatedFlow


    /**
     * Each access builds a new cold wrapper around the source.
     */
    private val Flow<Boolean>.negated: Flow<Boolean> get() = NegatedFlow(this)

    // Emits the inverse of every value of the source flow.
    private class NegatedFlow(
        private val source: Flow<Boolean>,
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Every collection starts a fresh collection of the source and routes its values
            // through the negating collector.
            source.collect(NegatingCollector(collector))
        }

        private class NegatingCollector(
            private val downstream: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {
            /**
             * A source value of true reaches the downstream collector as false, and false as true.
             */
            override suspend fun emit(value: Boolean) = downstream.emit(!value)
        }
    }


}
