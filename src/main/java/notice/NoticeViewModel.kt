/*
 * Holds one MediaRepository in a StateFlow that screens read through noticeState, and both
 * callbacks set its value to a freshly constructed instance.
 */
package notice

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import media.MediaRepository

/**
 * The main screen's notice (MainEntrance shows it in MediaSection while hasMedia is true). It
 * starts with no notice; confirming or dismissing it takes it away.
 */
class NoticeViewModel : ViewModel() {
    private val _noticeState = MutableStateFlow(MediaRepository())
    val noticeState: StateFlow<MediaRepository> = _noticeState.asStateFlow()

    /**
     * Confirming and dismissing do exactly the same thing here.
     */
    fun onNoticeConfirmed() {
        _noticeState.value = MediaRepository()
    }

    fun onNoticeDismissed() {
        _noticeState.value = MediaRepository()
    }
}
