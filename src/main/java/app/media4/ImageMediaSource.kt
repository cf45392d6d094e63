/*
 * Supplies image items to the media grid through MediaSource: fetchPage asks MediaSampler for a
 * photo list and wraps it as image-typed items, while observe and setProgress read and write the
 * image cell size kept in MediaPreferences.
 */
package app.media4

import android.content.Context
import androidx.compose.ui.unit.Dp
import app.datastore2.MediaPreferences
import app.documents.ContentChangeObserver
import app.media.MediaDatesRange
import app.mediasource.MediaSource
import app.model.MediaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

/**
 * -------------------------
 * Image Source Adapter
 * -------------------------
 */
class ImageMediaSource(
    val context: Context,
    val repository: MediaPreferences
) : MediaSource {

    override suspend fun fetchPage(page: Int, pageSize: Int, sort: MediaSort, timeRangeFilter: MediaTimeRangeFilter): List<PlayerController> = try {
       val images= MediaSampler.fetchPhotoList(limit = 50 )
        MediaSampler.buildMediaItems(images,MediaType.IMAGE,context)
    } catch (e: Exception) {
        // Any exception from fetching or building the items yields an empty page instead of
        // reaching the caller.
        emptyList<PlayerController>()
    }

    override fun addListener(observer: ContentChangeObserver) {

    }

    override fun removeListener(observer: ContentChangeObserver) {

    }

    override fun observe(): Flow<Dp> {
        // A null stored size falls back to MediaSource.defaultCellSize(), so the flow always emits
        // a Dp.
        return repository.imageCellSizeFlow.map { Dp(it ?: MediaSource.defaultCellSize()) }
    }

    override suspend fun setProgress(progress: Float) {
        repository.setCellSize(MediaType.IMAGE,progress)
    }

    override suspend fun getDefaultState(): MediaDatesRange {
       return MediaDatesRange()
    }
}
