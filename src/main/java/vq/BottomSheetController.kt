package vq

import app.media.MediaDatesRange
import app.resources.ResolvableText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

/** What the main screen's bottom sheet shows: a chat's settings, or the media filter. */
sealed interface OverlayState {
    class Message(val text: String) : OverlayState
    class MediaFilter(
        val dates: MediaDatesRange,
        val sort: MediaSort,
        val selectedFilter: MediaTimeRangeFilter,
        val onSelect: (MediaSort, MediaTimeRangeFilter) -> Unit,
    ) : OverlayState
}

/** The bottom sheet that the navigation drawer hosts over the main screen. */
object BottomSheetController {
    private val current = MutableStateFlow<OverlayState?>(null)
    val sheet: StateFlow<OverlayState?> = current.asStateFlow()

    fun dismiss() {
        current.value = null
    }
}

/** Texts to hand to the system share sheet, each shared once by the main screen. */
object ShareTextController {
    private val channel = Channel<ResolvableText>(Channel.UNLIMITED)
    val events: Flow<ResolvableText> = channel.receiveAsFlow()
}
