/*
 * Publishes, as the `subscribed` state, whether the rating prompt should show. It combines launch
 * count, first launch time, the rated and "later reached" flags, and the number of stored packs
 * into RatingCalculationsParams. The other methods write rating flags to entitlementStore or open
 * the store page. Those writes come back through ratedFlow, so `subscribed` is recomputed without
 * any explicit refresh.
 */
package subscription.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
import app.torreza.RatePromptStore
import app.rating.RatingCalculationsParams
import cleanup.PackRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val billingRepository: PreferencesRepository,
    private val entitlementStore: RatePromptStore,
    private val productFlags: PackRepository,
    private val scopeJob: StoreLinks
) : ViewModel() {

    /**
     * Starts at false and stays false until every combined flow has emitted at least once.
     */
    private val subscribedState = MutableStateFlow(false)
    val subscribed: StateFlow<Boolean> = subscribedState.asStateFlow()

    init {
        // Collection begins when the ViewModel is built. Each extra call to observeState starts
        // another collector writing the same state.
        observeState()
    }

    fun observeState() {
        viewModelScope.launch {
            // combine waits for a first value from all five flows, then re-emits whenever any one
            // changes. For example, three stored packs pass 3 as the last argument.
            combine(
                billingRepository.launchCountFlow,
                billingRepository.firstLaunchTimeFlow,
                entitlementStore.ratedFlow,
                entitlementStore.laterReachedFlow,
                productFlags.observeAll()
            ) { launches, firstLaunch, ratedApp, laterReached, productSources ->
                RatingCalculationsParams(
                    launches,
                    firstLaunch,
                    ratedApp,
                    laterReached,
                    productSources.size
                )
            }.collectLatest { params ->
                subscribedState.value = params.shouldShowRating()
            }
        }
    }

    fun cancelJobs() {
        // Only delegates to scopeJob.openPlayStore and does no coroutine or job handling of its
        // own.
        scopeJob.openPlayStore("")
    }

    fun refreshPurchases() {
        // The write runs in viewModelScope, so it is dropped if the ViewModel is cleared first.
        viewModelScope.launch { entitlementStore.setRatedApp(true) }
    }

    fun acknowledgePurchases() {
        // Delegates to entitlementStore.markRatedByRow in viewModelScope. Any change it makes
        // reaches `subscribed` only through the flows combined above.
        viewModelScope.launch { entitlementStore.markRatedByRow() }
    }

    fun reload() {
        // The write is launched and not awaited, so cancelJobs runs without waiting for it to
        // finish.
        viewModelScope.launch { entitlementStore.setRatedApp(true) }

        cancelJobs()
    }
}
