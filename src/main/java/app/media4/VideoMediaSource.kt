/*
 * Mirrors the image source for videos: the same MediaSampler photo list is built into items tagged
 * MediaType.VIDEO, and the cell size uses the video entries of MediaPreferences.
 */
package app.media4

import android.content.Context
import androidx.compose.ui.unit.Dp
import app.datastore2.MediaPreferences
import app.mediasource.MediaSource
import app.model.MediaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

/**
 * -------------------------
 * Video Source Adapter
 * -------------------------
 */
class VideoMediaSource(
    val context: Context,
    val repository: MediaPreferences
) : MediaSource {

    override suspend fun fetchPage(page: Int, pageSize: Int, sort: MediaSort, timeRangeFilter: MediaTimeRangeFilter): List<PlayerController> = try {
        val images= MediaSampler.fetchPhotoList(50 )
        MediaSampler.buildMediaItems(images,MediaType.VIDEO,context)
    } catch (e: Exception) {
        // Failures in fetching or building return an empty list, so callers see no items rather
        // than an error.
        emptyList<PlayerController>()
    }

    override fun observe(): Flow<Dp> {
        // Null means no saved video size, so the shared default cell size is used.
        return repository.videoCellSizeFlow.map { Dp(it ?: MediaSource.defaultCellSize()) }
    }

    override suspend fun setProgress(progress: Float) {
        repository.setCellSize(MediaType.VIDEO,progress)
    }

}
