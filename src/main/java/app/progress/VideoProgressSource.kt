package app.progress

import b4.DpValue
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import app.datastore2.MediaPreferences
import app.model.MediaType
import kl.ProgressSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.documents.ContentChangeObserver
import ul.VideoListenerRegistry

/**
 * Video counterpart of ImageProgressSource, backed by the video listener registry and
 * MediaType.VIDEO preferences.
 */
class VideoProgressSource(
    private val listenerRegistry: VideoListenerRegistry,
    private val progressSource: MediaPreferences
) : ProgressSource {

    override fun addListener(params: ContentChangeObserver) {
        listenerRegistry.addObserver(params)
    }

    /**
     * The reported value is persisted as the video cell size, so it reaches collectors of
     * progressUpdates() through videoCellSizeFlow.
     */
    override suspend fun reportProgress(progress: Float) {
        progressSource.setCellSize(MediaType.VIDEO, progress)
    }

    override fun progressUpdates(): Flow<DpValue> {
        val flow = progressSource.videoCellSizeFlow
        return VideoProgressFlow(flow)
    }

    override fun removeListener(params: ContentChangeObserver) {
        listenerRegistry.removeObserver(params)
    }

    override suspend fun execute(width: Int, height: Int, sort: MediaSort, filter: MediaTimeRangeFilter) =
        listenerRegistry.query(width, height, sort, filter)

    override suspend fun load() = listenerRegistry.loadAll()

    class VideoProgressFlow(
        private val flow: Flow<Float?>
    ) : Flow<DpValue> {

        // Each collection subscribes to the stored flow again, and every stored value, including
        // null, yields exactly one DpValue.
        override suspend fun collect(collector: FlowCollector<DpValue>) {
            flow.collect(VideoProgressMapper(collector))
        }

        // Maps a stored cell size to a DpValue, falling back to the default when none is stored.
        class VideoProgressMapper(private val collector: FlowCollector<DpValue>) : FlowCollector<Float?> {
            override suspend fun emit(value: Float?) {
                // Null means no stored size, so the shared default from ProgressSource is used.
                val dpValue = if (value != null) DpValue.of(value) else ProgressSource.defaultCellSize()
                collector.emit(DpValue.box(dpValue))
            }
        }

    }

}
