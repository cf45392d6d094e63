/*
 * Keeps visibility, readiness, position, duration and expanded state for a shared file in
 * StateFlows, and copies a shared item into the app cache. Each setter writes its MutableStateFlow
 * directly, and the overridden properties expose the same flows typed as StateFlow, so collectors
 * see each change.
 */
package app.share

import android.content.Context
import app.contracts.SettingsStore
import app.contracts.SettingsStoreDefaults
import app.media.VoiceNoteData
import app.media5.FileShareHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ShareFileManager(
    private val context: Context,
) : SettingsStore {

    private val _visible = MutableStateFlow(false)
    private val _ready = MutableStateFlow(false)
    private val _position = MutableStateFlow(0L)
    private val _duration = MutableStateFlow(0L)
    /**
     * This starts true, so the first toggleExpanded() call collapses it.
     */
    private val _expanded = MutableStateFlow(true)

    override val visible: StateFlow<Boolean> get() = _visible.asStateFlow()
    override val duration: StateFlow<Long> = _duration
    override val position: StateFlow<Long> = _position
    override val expanded: StateFlow<Boolean> = _expanded
    override fun isReady(): StateFlow<Boolean> = _ready

    /**
     * The availability rule is delegated to the shared default, which is given this store.
     */
    override fun isAvailable(): Boolean = SettingsStoreDefaults.isAvailable(this)

    override fun setPosition(value: Long) { _position.value = value }
    override fun setVisible(value: Boolean) { _visible.value = value }
    override fun setDuration(value: Long) { _duration.value = value }
    override fun setReady(value: Boolean) { _ready.value = value }
    /**
     * update retries its read-and-flip until it succeeds, so concurrent toggles are not lost.
     */
    override fun toggleExpanded() { _expanded.update { !it } }

    override suspend fun saveSharedFile(item: VoiceNoteData) {
        // The copy runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            // When the item has no name, the file is saved as shared_file.opus.
            FileShareHelper.saveUriToCache(context, item.uri, item.name ?: "shared_file.opus")
        }
    }
}
