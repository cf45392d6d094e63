/*
 * Combines five preference and repository flows into one Boolean held in a StateFlow, and turns
 * the dialog's three answers into store writes launched on viewModelScope.
 */
package rateprompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
import app.rating.RatingCalculationsParams
import app.torreza.RatePromptStore
import cleanup.PackRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Whether the main screen shows the rating dialog ([RatingCalculationsParams] over the launches,
 * the first launch, the rated flag, the postponement and the stored messages), and what each
 * answer does: rating opens the store page and stops asking, later and dismiss ask again in three
 * days.
 */
class RatePromptViewModel(
    private val preferences: PreferencesRepository,
    private val ratePromptStore: RatePromptStore,
    private val packRepository: PackRepository,
    private val storeLinks: StoreLinks
) : ViewModel() {

    /**
     * combine waits until each of the five flows has emitted once, and sharing starts Eagerly at
     * construction, so the value is false until then. Only the size of the message list, not the
     * list itself, reaches RatingCalculationsParams.
     */
    val isPromptVisible: StateFlow<Boolean> = combine(
        preferences.launchCountFlow,
        preferences.firstLaunchTimeFlow,
        ratePromptStore.ratedFlow,
        ratePromptStore.laterReachedFlow,
        packRepository.observeAll()
    ) { launches, firstLaunch, rated, laterReached, messages ->
        RatingCalculationsParams(launches, firstLaunch, rated, laterReached, messages.size).shouldShowRating()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The rated flag is written in a coroutine, and openPlayStore runs straight away without
     * waiting for that write.
     */
    fun onPromptConfirmed() {
        viewModelScope.launch { ratePromptStore.setRatedApp(true) }
        storeLinks.openPlayStore("")
    }

    /**
     * Later and dismiss postpone the request in the same way.
     */
    fun onPromptNeutral() {
        viewModelScope.launch { ratePromptStore.postponeRequest() }
    }

    fun onPromptDismissed() {
        viewModelScope.launch { ratePromptStore.postponeRequest() }
    }
}
