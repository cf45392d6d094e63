/*
 * Backs a media viewer screen by loading pages of images or videos from one of two progress
 * sources, picked by the destination's media type. Each page is merged into one list exposed as a
 * StateFlow, with duplicates removed and the whole list sorted again. loadNext and loadPrevious
 * move a page cursor by one, and a busy flag stops a new load from starting while one runs. The
 * first merged list fixes the start page by matching the destination's encoded uri. Preference
 * flows drive the auto-play and delete-confirmation states, and removing the last item emits a
 * close event.
 */
package app.gallery

import android.app.PendingIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import app.navigation.AppDestination
import app.resources.ResolvableText
import app.resources.StringRes
import app.datastore2.MediaPreferences
import app.model.MediaType
import app.model.FentaLorModel
import app.media5.CrashReporter
import app.feedback.FeedbackMailer
import app.documents.DocumentSorter
import app.documents.VoiceNoteActions
import media.filter.MediaSort
import app.requests.Request
import app.requests.RequestAction
import app.requests.RequestQueue
import androidx.compose.material3.SnackbarDuration
import app.progress.ImageProgressSource
import app.progress.VideoProgressSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * settings supplies the media type, sort order, time filter, starting page and target uri used by
 * every load.
 */
class MediaListViewModel(
    private val settings: AppDestination.WhatsMediaPreviewSlider,
    private val imageRepository: ImageProgressSource,
    private val videoRepository: VideoProgressSource,
    private val mediaPreferences: MediaPreferences,
    private val dataStore: GeneralDataStore,
    private val mediaDeleter: VoiceNoteActions,
    private val logger: FeedbackMailer,
    private val preferenceStore: DocumentSorter,
) : ViewModel() {

    /**
     * Page cursor for loadNext and loadPrevious. Init sets it to settings.itemCurrentPage, so
     * opening on page 3 makes the first loadNext fetch page 4 and the first loadPrevious fetch
     * page 2.
     */
    private var lastVideoCursorPosition: Int = 0
    // True while a page load is running
    private var coroutinePond: Boolean = false
    private val currentMedia = MutableStateFlow<FentaLorModel?>(null)
    private val selectedIndex = MutableStateFlow<Int?>(null)
    /**
     * Stays null until the first merged list sets it, and keeps that value after later loads.
     */
    val initialPage: StateFlow<Int?> = selectedIndex.asStateFlow()
    private val mediaItems = MutableStateFlow<List<FentaLorModel>>(emptyList())
    val mediaList: StateFlow<List<FentaLorModel>> = mediaItems.asStateFlow()
    // True while a page loads.
    private val loadingFlag = MutableStateFlow(true)
    val isBuffering: StateFlow<Boolean> = loadingFlag.asStateFlow()
    // Whether a delete asks for confirmation first.
    private  val deleteFlag = MutableStateFlow(true)
    val deleteConfirmationEnabled: StateFlow<Boolean> = deleteFlag.asStateFlow()
    private val autoDeleteFlag = MutableStateFlow(true)
    val autoPlay: StateFlow<Boolean> = autoDeleteFlag.asStateFlow()
    private val removedEvents = MutableSharedFlow<Unit>()
    val closeScreen: SharedFlow<Unit> = removedEvents.asSharedFlow()

    /**
     * Starts the first page load at the destination's page, then sets the cursor to that page,
     * then starts both preference collectors. All of these run in viewModelScope and end when the
     * ViewModel is cleared.
     */
    init {
        loadMedia(settings.itemCurrentPage)
        lastVideoCursorPosition = settings.itemCurrentPage
        observeMediaFilter()
        observePreferences()
    }

    /**
     * Runs on the IO dispatcher. A type other than IMAGE or VIDEO fetches nothing but still sets
     * and clears both flags, so isBuffering ends false and the list is unchanged.
     */
    private fun loadMedia(cursorPosition: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            coroutinePond = true
            loadingFlag.update { true }
            when (settings.fentaLorType) {
                MediaType.IMAGE -> {
                    val pageResponse = imageRepository
                        .execute(cursorPosition, PAGE_SIZE, settings.sortingCriteria, settings.timeRangeFilter)
                    // mergeMedia returns the whole merged list, not just this page, so
                    // updateSelectedIndex searches every item loaded so far.
                    mergeMedia(pageResponse)
                        .also { mediaList ->
                            updateSelectedIndex(mediaList)
                        }
                }
                MediaType.VIDEO -> {
                    val pageResponse = videoRepository
                        .execute(cursorPosition, PAGE_SIZE, settings.sortingCriteria, settings.timeRangeFilter)
                    mergeMedia(pageResponse)
                        .also { mediaList ->
                            updateSelectedIndex(mediaList)
                        }
                }
                else -> {}
            }
            coroutinePond = false
            loadingFlag.update { false }
        }
    }

    fun loadNext() {
        // Nothing changes while a load is running.
        if (!coroutinePond) {
            lastVideoCursorPosition++
            loadMedia(lastVideoCursorPosition)
        }
    }
    fun loadPrevious() {
        // Stops at cursor 0, so page numbers never go negative. From cursor 1 it loads page 0, and
        // from 0 it does nothing.
        if (lastVideoCursorPosition >= 1 && !coroutinePond) {
            lastVideoCursorPosition--
            loadMedia(lastVideoCursorPosition)
        }
    }

    /**
     * A null argument leaves the list unchanged, and remove drops only the first element equal to
     * d. The empty check reads the resulting list, so calling this on an already empty list also
     * emits the close event.
     */
    internal fun removeMedia(d: FentaLorModel?) {
        mediaItems.updateAndGet {
            if (d != null) it.toMutableList().apply { remove(d) }.toList() else it
        }.also {
            // Notify once the last item has been removed
            if (it.isEmpty())
                viewModelScope.launch {
                    removedEvents.emit(Unit)
                }
        }
    }

    /**
     * Stores the inverse of enabled as the confirm-delete preference, so passing true stores
     * false. deleteConfirmationEnabled then picks up the change through confirmDeleteFlow.
     */
    fun setWorking(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            mediaPreferences.setConfirmDelete(!enabled)
        }
    }
    private fun observePreferences() {
        viewModelScope.launch {
            // autoPlay follows the auto-play preference flow.
            mediaPreferences.autoPlayFlow
                .collectLatest { enabled ->
                    autoDeleteFlag.update { enabled }
                }
        }
    }

    private fun observeMediaFilter() {
        viewModelScope.launch(Dispatchers.IO) {
            // Copies each stored confirm-delete value into deleteFlag, and collectLatest drops a
            // pending update when a newer value arrives.
            mediaPreferences.confirmDeleteFlow.collectLatest { enabled ->
                deleteFlag.update { enabled }
            }
        }
    }

    fun shareMedia(mediaMesssage: FentaLorModel) {
        mediaDeleter.shareRecording(mediaMesssage)
    }

    /**
     * Appends the new page to the current list and keeps only the first item for each contentUri,
     * so items already held win over same-uri items in the page. It then sorts the whole list
     * again by the destination's criterion. For example, [a, b] plus [b2, c], where b2 shares b's
     * uri, gives [a, b, c] before sorting. updateAndGet retries the lambda against the latest
     * value, so concurrent merges do not drop a page.
     */
    private fun mergeMedia(list: List<FentaLorModel>): List<FentaLorModel> {
        return mediaItems.updateAndGet {
            val newMediaList = it + list
            newMediaList.distinctBy { media ->
                media.contentUri
            }.let { uniqueList ->
                when(settings.sortingCriteria) {
                    MediaSort.DateAscending -> uniqueList.sortedWith(DateAscendingComparator())
                    MediaSort.DateDescending -> uniqueList.sortedWith(DateDescendingComparator())
                    MediaSort.SizeAscending -> uniqueList.sortedWith(SizeAscendingComparator())
                    MediaSort.SizeDescending -> uniqueList.sortedWith(SizeDescendingComparator())
                }
            }
        }
    }

    /**
     * Matches by comparing each contentUri's string form with settings.encodedUri. A match at
     * position 4 gives 4, and a miss gives -1, which becomes 0.
     */
    private fun updateSelectedIndex(mediaList: List<FentaLorModel>) {
        // Only the first load picks the start index; falls back to 0 when the uri is missing
        selectedIndex.update {
            if (it != null) it
            else {
                mediaList.indexOfFirst {
                    it.contentUri.toString() == settings.encodedUri
                }.coerceAtLeast(0)
            }
        }
    }

    /**
     * A thrown exception is recorded to Crashlytics together with the item's mime type. A long
     * snackbar is then queued, and its action sends a feedback email. onRemoved(item) runs after
     * the try block in both cases, so the caller gets the item back whether or not deleteRecording
     * threw.
     */
    internal fun deleteFile(item: FentaLorModel, onRemoved: (FentaLorModel) -> Unit) {
        try {
            mediaDeleter.deleteRecording(item)
        } catch (e: Exception) {
            var throwable: Exception
            val crashReporter = FirebaseCrashlytics.getInstance()
            throwable = e
            CrashReporter.recordError(
                crashReporter,
                throwable,
                "While try to delete FentaLor, mimeType: ${item.mimeType}"
            )
            viewModelScope.launch {
                RequestQueue.enqueue(
                    Request(
                        ResolvableText.ConstantPayload(StringRes.deleteMediaErrorMessage),
                        SnackbarDuration.Long,
                        RequestAction(
                            ResolvableText.ConstantPayload(StringRes.sendFeedbackLabel)
                        ) { logger.sendFeedbackEmail(
                            ResolvableText.LiteralText("Deleting WhatsApp Media issue, type: ${item.mimeType}"),
                            null,
                            true
                        ) }
                    )
                )
            }
        }
        onRemoved(item)
    }

    fun getDeletePendingIntent(d: FentaLorModel): PendingIntent? {
        // The returned PendingIntent is built by the deleter; the caller launches it to ask the
        // user to confirm deletion. Before Android R there is none, and the file is deleted directly.
        return mediaDeleter.createDeleteRequest(d)
    }

    /**
     * Each comparator uses compareValues on one field. The descending variants swap the arguments
     * instead of negating the result. sortedWith is stable, so items that compare equal keep their
     * merged order.
     */
    class DateAscendingComparator : Comparator<FentaLorModel> {
        override fun compare(f1: FentaLorModel, f2: FentaLorModel): Int {
            return compareValues(f1.dateModified, f2.dateModified)
        }
    }
    class DateDescendingComparator : Comparator<FentaLorModel> {
        override fun compare(f1: FentaLorModel, f2: FentaLorModel): Int {
            return compareValues(f2.dateModified, f1.dateModified)
        }
    }
    class SizeAscendingComparator : Comparator<FentaLorModel> {
        override fun compare(f1: FentaLorModel, f2: FentaLorModel): Int {
            return compareValues(f1.size, f2.size)
        }
    }

    class SizeDescendingComparator : Comparator<FentaLorModel> {
        override fun compare(f1: FentaLorModel, f2: FentaLorModel): Int {
            return compareValues(f2.size, f1.size)
        }
    }

    private companion object {
        // The grid's page size, so the page the grid opened the viewer on holds the chosen item.
        const val PAGE_SIZE = 15
    }
}
