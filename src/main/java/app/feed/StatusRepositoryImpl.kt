/*
 * Supplies status data and media settings to callers by generating randomized sample statuses from
 * photos fetched through MediaSampler and by passing filter and size settings through to
 * MediaSettings. Both status flows call generateStatuses and emit once: observeSortedItems emits
 * the list newest first on the IO dispatcher, and observePermissionState emits Loading and then
 * Loaded with random preview flags. The setters write to dataSource, and the observers read its
 * flows.
 */
package app.feed

import app.media4.MediaSampler
import app.settings3.MediaSettings
import android.net.Uri
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import folderaccess.FolderAccessResult
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.StatusRepository
import status.model.MediaType
import status.model.StatusModel
import status.model.WhatsAppStatusModel

class StatusRepositoryImpl(
    private val dataSource: MediaSettings
) : StatusRepository {




    // Builds sample statuses from sampled photos, with random type, duration, size and age.
    suspend fun generateStatuses(

        count: Int,

        includePreview: Boolean

    ): List<StatusModel> {

        // The number of statuses equals the size of the returned list, which may differ from
        // count.
        val remoteItems = MediaSampler.fetchPhotoList(count)

        // Seeding with the clock gives a different sequence on each call.
        val random = Random(System.currentTimeMillis())

        // Captured once, so every age is measured from the same instant.
        val currentTime = System.currentTimeMillis()

        return remoteItems.mapIndexed { index, photo ->

            val isVideo = random.nextBoolean()

            val type = if (isVideo) MediaType.Videos else MediaType.Images

            // The upper bound is exclusive, so videos last 3000 to 29999 ms and images get 0.
            val duration = if (isVideo) random.nextLong(3000, 30000) else 0L

            val size = random.nextLong(400000, 8000000)

            // The range 0 until 604800000 ms (7 days) places each date within the past week.
            val date = currentTime - random.nextLong(0, 7 * 24 * 60 * 60 * 1000L)

            WhatsAppStatusModel(
                _name = "Status_${index + 1}_${photo.author}",
                _lastModified = date,
                _size = size,
                _mediaType = type,
                decodedContentUri = photo.downloadUrl,
                encodedContentUri = Uri.encode(photo.downloadUrl),
                _videoDuration = duration,
                _isPreviewAndSaved = if (includePreview) random.nextBoolean() else false
            )
        }

    }



    override fun observeSortedItems(): Flow<List<StatusModel>> = flow {

        val fetched = generateStatuses(15, includePreview = false)

        // The list is sorted newest first, so the largest lastModified comes first.
        val sorted = fetched.sortedWith(compareByDescending { it.lastModified })

        emit(sorted)

    }.flowOn(Dispatchers.IO)



    override suspend fun saveItem(mediaType: MediaType) {
        // Each call toggles the filter for this type instead of setting it.
        dataSource.toggleMediaFilter(mediaType)
    }

    override suspend fun setProgress(value: Float) {
        dataSource.setAdaptiveSize(value)
    }

    override fun observeStatus(): Flow<List<MediaType>> {
        return dataSource.mediaFilterFlow
    }

    override fun observeMappedItems(): Flow<Dp> {
        return dataSource.adaptiveSizeFlow.map { originalSize ->
            val transformed = originalSize ?: 72.dp
            transformed
        }
    }

    override fun observePermissionState(): Flow<FolderAccessResult> = flow {

        // Loading is emitted before generation starts. No flowOn is applied here, so this flow
        // runs in the collector's context.
        emit(FolderAccessResult.Loading)

        val liveData = generateStatuses(15, includePreview = true)

        emit(FolderAccessResult.Loaded(data = liveData))

    }

    override fun getFilePath(): String = ""

}
