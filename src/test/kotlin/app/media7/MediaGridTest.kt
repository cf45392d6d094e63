/*
 * Robolectric tests of the chat-media grid over a fake media store. The @Before registers
 * FakeMediaStore as the MediaStore provider and adds three images and one video. Each test builds
 * its own WhatsAppImageRepository on a MediaStoreQuery over that provider. The tests follow the
 * rows through paging, the newest-first default order, deletion, the date range and time filter,
 * and sorting by size. They also check how ListTransformer merges single-item pages from
 * ImageProgressSource into one list with group headers. Only the two images under the chat path
 * are expected in image results.
 */
package app.media7

import android.content.Context
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.datastore2.MediaPreferences
import app.documents.DocumentSorter
import app.documents.VoiceNoteActions
import app.model.FentaLorModel
import app.model.MediaItem
import app.progress.ImageProgressSource
import kotlinx.coroutines.runBlocking
import mapping.ListTransformer
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaGridTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    private val videos = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    /**
     * Relative path of the chat app's image folder; old.jpg and new.jpg are stored under it, while
     * camera.jpg sits under DCIM and is never returned by the image repository.
     */
    private val chatImages = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/"

    @Before
    fun store() {
        // Registering under MediaStore.AUTHORITY sends every resolver query on the images and
        // video URIs to FakeMediaStore, so it has to happen before any row is added.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val resolver = context.contentResolver
        // The asserts read the arguments after the path as date in seconds, size in bytes and MIME
        // type, with a duration last for the video.
        FakeMediaStore.add(resolver, images, "old.jpg", chatImages, 1_000, 300, "image/jpeg")
        FakeMediaStore.add(resolver, images, "new.jpg", chatImages, 3_000, 100, "image/jpeg")
        FakeMediaStore.add(resolver, images, "camera.jpg", "DCIM/Camera/", 2_000, 500, "image/jpeg")
        FakeMediaStore.add(resolver, videos, "clip.mp4", "WhatsApp/Media/WhatsApp Video/", 2_500, 900, "video/mp4", 42_000)
    }

    @Test
    fun chatAppMediaShowUpNewestFirstAndDeleteRemovesThem() {
        val repository = WhatsAppImageRepository(context, MediaStoreQuery(context))
        val page = repository.queryImages(offset = 0)
        assertEquals(listOf("new.jpg", "old.jpg"), page.map { it.name })
        // The stored 3_000 seconds come back as 3_000_000 milliseconds.
        assertEquals(3_000_000L, page.first().dateModified)

        // single() fails unless exactly one video is returned under the default sort and time
        // range.
        val video = VideoMediaQuery(context, MediaStoreQuery(context)).loadVideos(0, sort = MediaSort.defaultSort(), filter = MediaTimeRangeFilter.default()).single()
        assertEquals("clip.mp4" to 42_000L, video.name to video.videoDuration)

        // One row is deleted, so a second query returns only old.jpg.
        assertEquals(1, VoiceNoteActions(context).deleteRecording(page.first()))
        assertEquals(listOf("old.jpg"), repository.queryImages(offset = 0).map { it.name })
    }

    @Test
    fun dateRangeFilterAndSortPickTheRowsOfAPage() {
        val repository = WhatsAppImageRepository(context, MediaStoreQuery(context))
        val range = repository.getDateRange()
        // The range spans the chat images only, in milliseconds: old.jpg at 1_000 s and new.jpg at
        // 3_000 s.
        assertEquals(1_000_000L to 3_000_000L, range.startTimeStamp to range.endTimeStamp)

        val recent = MediaTimeRangeFilter.CustomTimeRangeFilter(2_000_000L, 3_000_000L)
        // The range 2_000_000..3_000_000 keeps new.jpg and drops old.jpg at 1_000_000.
        assertEquals(listOf("new.jpg"), repository.queryImages(offset = 0, filter = recent).map { it.name })
        // Largest first with one row per page: offset 0 gives old.jpg (300 bytes) and offset 1
        // gives new.jpg (100 bytes).
        assertEquals(listOf("old.jpg"), repository.queryImages(offset = 0, limit = 1, sort = MediaSort.SizeDescending).map { it.name })
        assertEquals(listOf("new.jpg"), repository.queryImages(offset = 1, limit = 1, sort = MediaSort.SizeDescending).map { it.name })
    }

    @Test
    fun pagesMergeIntoOneListWithAHeaderPerGroupOfTheSort() = runBlocking {
        val source = ImageProgressSource(WhatsAppImageRepository(context, MediaStoreQuery(context)), MediaPreferences(context))
        val merger = ListTransformer(DocumentSorter(context))
        val first = source.execute(0, 1, MediaSort.SizeDescending, MediaTimeRangeFilter.default())
        val second = source.execute(1, 1, MediaSort.SizeDescending, MediaTimeRangeFilter.default())
        // The first page is merged into an empty list, then the second page into that result, as
        // pages arrive in turn.
        val shown = merger.merge(second, merger.merge(first, emptyList<Any>(), MediaSort.SizeDescending), MediaSort.SizeDescending)

        // old.jpg (300 bytes) before new.jpg (100 bytes), each under one size header.
        assertEquals(listOf("old.jpg", "new.jpg"), shown.filterIsInstance<FentaLorModel>().map { it.name })
        // Every header in the merged list is a size header, since the sort is by size.
        assertEquals(listOf(MediaItem.WhatsMediaSize::class), shown.filterIsInstance<MediaItem>().map { it::class }.distinct())
        // The same page again adds nothing; a date sort groups by the items' date labels instead.
        val byDate = merger.merge(first, shown, MediaSort.DateAscending)
        assertEquals(listOf("old.jpg", "new.jpg"), byDate.filterIsInstance<FentaLorModel>().map { it.name })
        // After merging again with a date sort, the list opens with a date header.
        assertEquals(true, byDate.first() is MediaItem.WhatsMediaDate)
    }
}
