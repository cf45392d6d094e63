/*
 * Adapts the image repository and media preferences to ProgressSource for image media. Observer
 * registration, queries and the date-range lookup all pass straight to the repository. The grid
 * cell size is written to and read from preferences under the image entry. Reads are exposed as a
 * Flow of Dp through ImageProgressFlow, which wraps the stored Float? flow and substitutes the
 * default cell size when nothing is stored.
 */
package app.progress

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import app.datastore2.MediaPreferences
import app.model.MediaType
import kl.ProgressSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.documents.ContentChangeObserver
import app.media7.WhatsAppImageRepository

class ImageProgressSource(
    private val listenerRegistry: WhatsAppImageRepository,
    private val progressSource: MediaPreferences
) : ProgressSource {

    override fun addListener(params: ContentChangeObserver) {
        // Pass the same observer instance to removeListener to unregister it from the repository.
        listenerRegistry.registerObserver(params)
    }

    override suspend fun reportProgress(progress: Float) {
        // Stores progress as the image cell size, the same entry that progressUpdates reads back.
        progressSource.setCellSize(MediaType.IMAGE, progress)
    }

    override fun progressUpdates(): Flow<Dp> {
        // The returned wrapper is cold, so preferences are not read until a collector subscribes.
        val flow = progressSource.imageCellSizeFlow
        return ImageProgressFlow(flow)
    }

    override fun removeListener(params: ContentChangeObserver) {
        listenerRegistry.unregisterObserver(params)
    }

    override suspend fun execute(width: Int, height: Int, sort: MediaSort, filter: MediaTimeRangeFilter) =
        listenerRegistry.queryImages(width, height, sort, filter)

    override suspend fun load() = listenerRegistry.getDateRange()

    class ImageProgressFlow(
        private val flow: Flow<Float?>
    ) : Flow<Dp> {

        // Each collection subscribes to the stored flow again, and every stored value, including
        // null, yields exactly one Dp.
        override suspend fun collect(collector: FlowCollector<Dp>) {
            flow.collect(ImageProgressMapper(collector))
        }

        // Maps a stored cell size to a Dp, falling back to the default when none is stored.
        class ImageProgressMapper(private val collector: FlowCollector<Dp>) : FlowCollector<Float?> {
            override suspend fun emit(value: Float?) {
                // For example, a stored 96f becomes 96.dp, while null becomes
                // ProgressSource.defaultCellSize().
                val dpValue = if (value != null) value.dp else ProgressSource.defaultCellSize()
                collector.emit(dpValue)
            }
        }

    }

}
