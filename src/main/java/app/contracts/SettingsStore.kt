/*
 * Holds one voice-note sheet's player state as read-only StateFlows with matching setters.
 * VoiceNotePlayer writes it from player callbacks and hands the flows on to the sheet.
 */
package app.contracts

import app.media.VoiceNoteData
import kotlinx.coroutines.flow.StateFlow

/**
 * The voice-note sheet's player state: whether it plays ([visible]), is ready, its position and
 * length in milliseconds, and whether the sheet closes when the note ends ([expanded]); and the
 * note's share.
 */
interface SettingsStore {
    val visible: StateFlow<Boolean>
    val duration: StateFlow<Long>
    val position: StateFlow<Long>
    val expanded: StateFlow<Boolean>

    fun isReady(): StateFlow<Boolean>

    /** A note can be played and sought once the player is ready. */
    fun isAvailable(): Boolean

    fun setPosition(value: Long)
    fun setVisible(value: Boolean)
    fun setDuration(value: Long)
    fun setReady(value: Boolean)
    fun toggleExpanded()

    suspend fun saveSharedFile(item: VoiceNoteData)
}

/** The default bodies the stores hand their members to. */
object SettingsStoreDefaults {
    /**
     * JvmStatic exposes this as a static method for Java implementers. It reads one snapshot of
     * isReady, so the answer can change right after it returns.
     */
    @JvmStatic
    fun isAvailable(store: SettingsStore): Boolean = store.isReady().value
}
