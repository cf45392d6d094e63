/*
 * Groups the stored packs named by keys under their app's display name, and deletes the items each
 * key yields while reporting progress through state flows. The grouping loads on the IO dispatcher
 * as soon as the object is built. runImport sets the working flag, goes through the keys in order,
 * deletes each batch and updates a percentage. It then switches to the main dispatcher to clear
 * the flag, enqueue a count message and call the callback.
 */
package app.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.MessengerAppHelper
import app.model2.ItemFetcher
import app.resources.ResolvableText
import app.resources.StringRes
import cleanup.BitmapRepository
import cleanup.PackRepository
import io.AppNameWithSendersCombined
import io.WorkingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.requests.Request
import app.requests.RequestQueue

class ItemLoaderViewModel(
    private val repository: PackRepository,
    private val sink: BitmapRepository,
    private val labels: MessengerAppHelper,
    private val keys: List<String>,
    private val source: ItemFetcher
) : ViewModel() {

    private val _groups = MutableStateFlow<List<AppNameWithSendersCombined>>(emptyList())
    val groups: StateFlow<List<AppNameWithSendersCombined>> = _groups.asStateFlow()

    private val _progress = MutableStateFlow(WorkingState(false, null))
    val progress: StateFlow<WorkingState> = _progress.asStateFlow()

    init {
        loadGroups()
    }

    private fun loadGroups() {
        viewModelScope.launch(Dispatchers.IO) {
            // Keys with no matching pack are dropped, so groups can hold fewer senders than there
            // are keys.
            val packs = keys.mapNotNull { repository.findPackByName(it) }
            val grouped = packs.groupBy { it.appPackageName }
            val built = grouped.map { (key, list) ->
                val displayName = labels.resolveName(key)
                AppNameWithSendersCombined(
                    appName = displayName,
                    sendersList = list.map { it.getTitle() ?: "" }
                )
            }
            _groups.update { built }
        }
    }

    fun runImport(onComplete: () -> Unit) {
        // The flag is set before the coroutine starts, so observers see work begin at once.
        _progress.update { it.copy(isWorking = true) }
        viewModelScope.launch(Dispatchers.IO) {
            var total = 0
            keys.forEachIndexed { index, key ->
                val batch = source.loadItems(key)
                sink.deleteMessages(batch.map { it.id })
                total += batch.size
                // Progress after each key: with 3 keys this gives about 33.3, 66.7 and then 100.
                // With no keys the loop never runs, so there is no division by zero.
                val pct = ((index + 1).toFloat() / keys.size) * 100f
                _progress.update { it.copy(percent = pct) }
            }
            withContext(Dispatchers.Main) {
                _progress.update { it.copy(isWorking = false) }
                // A total of 0 or 1 both pick the single-message text.
                val message = when {
                    total > 1 -> ResolvableText.ConstantPayload(StringRes.deletedMessagesCount, total)
                    else -> ResolvableText.ConstantPayload(StringRes.deletedOneMessage)
                }
                RequestQueue.enqueue(Request(message))
                onComplete()
            }
        }
    }
}
