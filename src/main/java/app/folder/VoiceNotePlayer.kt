/*
 * Starts playback as soon as it is constructed, if the note has a URI, and registers itself as the
 * controller's callback receiver. Each callback writes into the store, and the public flows are
 * the store's own flows under this class's names. dispose must be called when the sheet closes: it
 * releases the controller and cancels the scope, which ends any share still running.
 */
package app.folder

import app.contracts.SettingsStore
import app.media.VoiceNoteData
import app.player.PlayerCallbacks
import app.player.VideoPlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Plays one voice note for its sheet, from the moment it is made until [dispose]: the controller's
 * player reports to this object, which keeps the state in [store] for the sheet to show.
 */
class VoiceNotePlayer(
    private val data: VoiceNoteData,
    private val controller: VideoPlayerController,
    private val store: SettingsStore,
) : PlayerCallbacks {
    /**
     * Runs on the Main dispatcher with a SupervisorJob, so one failed share does not cancel the
     * scope for later shares.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * There is no replay, so an end reported while nothing collects completion is lost. The spare
     * buffer slot lets tryEmit succeed without suspending.
     */
    private val ended = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the note has ended while "hide on completion" is on. */
    val completion: SharedFlow<Unit> = ended

    /** True while the note plays. */
    val hideFlag: StateFlow<Boolean> = store.visible

    /** True once the note can be sought. */
    val visibleFlag: StateFlow<Boolean> = store.isReady()
    val progress: StateFlow<Long> = store.position
    val sliderWidth: StateFlow<Long> = store.duration

    /** "Hide on completion". */
    val mediaFlag: StateFlow<Boolean> = store.expanded

    init {
        data.uri?.let { controller.playUri(it, this) }
    }

    fun seekTo(position: Long) {
        controller.seekTo(position)
        // Updates the stored position at once, so the slider shows the new spot before the player
        // next reports its position.
        store.setPosition(position)
    }

    fun pausePlayback() = controller.pause()

    /** Plays on, or from the start once the note has ended. */
    fun resumePlayback() = controller.togglePlayback()

    fun toggleMediaFlag() = store.toggleExpanded()

    fun shareVoiceNote() {
        scope.launch { store.saveSharedFile(data) }
    }

    fun dispose() {
        controller.release()
        scope.cancel()
    }

    override fun onDurationChanged(duration: Long) = store.setDuration(duration)

    override fun onPositionChanged(position: Long) = store.setPosition(position)

    override fun onEnded() {
        store.setVisible(false)
        // visible is cleared in every case; completion emits only while expanded is on.
        if (store.expanded.value) ended.tryEmit(Unit)
    }

    override fun onReady() = store.setReady(true)

    override fun onPlayingChanged(playing: Boolean) = store.setVisible(playing)
}
