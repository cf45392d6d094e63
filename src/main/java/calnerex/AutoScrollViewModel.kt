/*
 * Feeds a scrolling row with a list of word items and a loading flag, both driven by a flow from
 * the repository. While that flow emits true, the list is emptied and loading is shown. Any other
 * emission hides loading and publishes a freshly built list. rateApp syncs the repository on IO
 * and then opens the store page on Main.
 */
package calnerex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.autoscroll.AutoScrollItem
import app.messaging.StoreLinks
import app.thanks.ThankYouMessage
import data.store.MediaDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoScrollViewModel(
    private val repository: MediaDao,
    private val job: StoreLinks,
    private val textSource: ThankYouMessage
) : ViewModel() {

    private val _itemsState: MutableStateFlow<List<AutoScrollItem>> = MutableStateFlow(emptyList())
    val items: StateFlow<List<AutoScrollItem>> = _itemsState.asStateFlow()


    private val _showLoading = MutableLiveData<Boolean?>()
    val loadingLiveData: LiveData<Boolean?> = _showLoading


    init {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the handling of an earlier emission if a newer one arrives
            // first.
            repository.observeStarred().collectLatest {

                // Any value other than true, including false or null, takes the else branch.
                if (it == true) {
                    // postValue is used because this runs on an IO thread.
                    _showLoading.postValue(true)
                    _itemsState.update { emptyList() }


                } else {
                    _showLoading.postValue(false)
                    val newList = constraintList()
                    _itemsState.update {
                        newList
                    }
                }
            }
        }
    }

    /**
     * Builds 12 blocks, each made of 5 tab entries, the text split on single spaces, then 15 tabs.
     * With a three-word text, each block has 23 entries, so the list has 276 entries in total.
     * Each entry is paired with its position as a string.
     */
    private fun constraintList(): List<AutoScrollItem> {
        val newList = mutableListOf<String>()
        repeat(12) {
            val itemList = mutableListOf<String>()

            repeat(5) {
                itemList.add("\t")
            }



            itemList.addAll(textSource.text.split(" "))

            repeat(15) {
                itemList.add("\t")
            }
            newList.addAll(itemList)
        }
        return newList.mapIndexed { index, s -> AutoScrollItem(s, index.toString()) }
    }



    fun showLoading() {
        // setValue must be called on the main thread.
        _showLoading.value = true
    }

    fun rateApp() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sync()
            // The store page opens on the main thread, only after the app is marked rated.
            withContext(Dispatchers.Main) {
                job.openPlayStore("")

            }
        }

    }



}
