/*
 * Fetches a JSON list of sample photos from picsum.photos on the IO dispatcher and turns them into
 * FentaLorModel rows with random dates, sizes and durations. The list from fetchPhotoList feeds
 * buildMediaItems, which sorts the rows with NewestFirstComparator. Neither function keeps state,
 * and each call builds its own client, parser and random source.
 */
package app.media4

import android.content.Context
import android.net.Uri
import app.media5.TimeUtilsKt.formatRelativeOrMonth
import app.model.MediaType
import app.model.FentaLorModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

object MediaSampler {

    /**
     * Fetch a page of Picsum images.
     * Uses kotlinx.serialization with Firebase-wrapped OkHttp.
     */
    suspend fun fetchPhotoList(limit: Int): List<PicsumImage> = withContext(Dispatchers.IO) {
        val client = OkHttpClient()
        // The current time goes into the query, so each call sends a different URL.
        val random = System.currentTimeMillis()
        val url = "https://picsum.photos/v2/list?limit=$limit&random=$random"
        val request = Request.Builder().url(url).build()
        val json = Json { ignoreUnknownKeys = true }

        // The Firebase wrapper traces the call, and use closes the response even when an
        // IOException is thrown here.
        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")
            // A non-2xx status and a null body both reach the caller as IOException.
            val body = response.body?.string() ?: throw IOException("Empty response body")
            json.decodeFromString<List<PicsumImage>>(body)
        }
    }

    /**
     * Build media rows with varied timestamps (random within last 7 days).
     */
    fun buildMediaItems(
        images: List<PicsumImage>,
        type: MediaType,
        context: android.content.Context
    ): List<FentaLorModel> {
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        // A clock seed gives each call a different set of dates and sizes.
        val random = Random(System.currentTimeMillis())

        return images.mapIndexed { index, img ->
            val dateOffsetMs = random.nextLong(0L, 7 * day)
            val dateModified = now - dateOffsetMs

            FentaLorModel(
                type = type,
                id = index.toLong(),
                name = "Media_${index + 1}",
                contentUri = Uri.parse(img.downloadUrl),
                dateModified = dateModified,
                size = random.nextLong(300_000L, 5_000_000L),
                mimeType = when (type) {
                    MediaType.IMAGE -> "image/jpeg"
                    MediaType.VIDEO -> "video/mp4"
                    MediaType.VOICE_NOTE -> "audio/ogg"
                },
                path = img.downloadUrl,
                videoDuration = if (type == MediaType.VIDEO) random.nextLong(10_000, 120_000) else 0L,
                formattedDate = formatRelativeOrMonth(dateModified, context)
            )
        }.sortedWith(NewestFirstComparator())
    }
}
