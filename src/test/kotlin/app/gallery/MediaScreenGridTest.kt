/*
 * Builds GalleryViewModel by hand, from real repositories over FakeMediaStore instead of from
 * Koin, and watches its imageItemsFlow. Two chat-app images whose date and size orders are
 * opposite let one data set show both sorts: by date new.jpg leads, by size old.jpg does.
 * awaitImages polls the flow until a condition holds, and names() reduces rows to file names so
 * headers drop out of the comparisons.
 */
package app.gallery

import app.settings3.noAds
import android.Manifest
import android.app.Activity
import android.app.Application
import android.provider.MediaStore
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.data.StatusActions
import app.datastore2.MediaPreferences
import app.documents.DocumentSorter
import app.media7.FakeMediaStore
import app.media7.MediaStoreQuery
import app.media7.VideoMediaQuery
import app.media7.WhatsAppImageRepository
import app.model.FentaLorModel
import app.model.ListItem
import app.model.MediaItem
import app.model.MediaType
import app.notify.waitUntil
import app.permission.StoragePermissionHelper
import app.permission2.PermissionStateRepository
import app.progress.ImageProgressSource
import app.progress.VideoProgressSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import mapping.ListTransformer
import media.filter.CombinedMediaFilterSorting
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pj.ConsentManager

@RunWith(RobolectricTestRunner::class)
class MediaScreenGridTest {
    private val app: Application = ApplicationProvider.getApplicationContext()


    /**
     * Polls with waitUntil, then reads the flow's value again, so the caller asserts on the list
     * that passed the check or on whatever is there when the wait ends.
     */
    private fun GalleryViewModel.awaitImages(check: (List<ListItem>) -> Boolean): List<ListItem> {
        waitUntil { check(imageItemsFlow.value) }
        return imageItemsFlow.value
    }

    /**
     * Rows that are not a NormalItem holding a FentaLorModel, such as headers, map to null and
     * drop out.
     */
    private fun List<ListItem>.names() = mapNotNull { ((it as? ListItem.NormalItem)?.item as? FentaLorModel)?.name }

    @Test
    fun chatAppImagesFillTheGridAndTheChosenSortRegroupsThem() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val folder = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/"
        // Times in seconds: old.jpg at 1000 with 300 bytes, new.jpg at 3000 with 100 bytes, so
        // newest-first and largest-first give opposite orders.
        FakeMediaStore.add(app.contentResolver, images, "old.jpg", folder, 1_000, 300, "image/jpeg")
        FakeMediaStore.add(app.contentResolver, images, "new.jpg", folder, 3_000, 100, "image/jpeg")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        PermissionStateRepository.initialize(app)

        // One MediaPreferences instance is shared by both progress sources.
        val prefs = MediaPreferences(app)
        val vm = GalleryViewModel(
            ListTransformer(DocumentSorter(app)), noAds, StoragePermissionHelper(),
            ImageProgressSource(WhatsAppImageRepository(app, MediaStoreQuery(app)), prefs),
            VideoProgressSource(VideoMediaQuery(app, MediaStoreQuery(app)), prefs),
        )

        // Waits on the count because the flow can be read before both images have loaded.
        val byDate = vm.awaitImages { it.names().size == 2 }
        assertEquals(listOf("new.jpg", "old.jpg"), byDate.names())
        // With both read permissions granted, the image state does not ask for permission.
        assertFalse(vm.selectedImageFlowState.value.requestPermission)

        // Largest first together with the default time range, the same pair the filter sheet's
        // callback delivers.
        vm.setResult(MediaType.IMAGE, CombinedMediaFilterSorting(MediaSort.SizeDescending, MediaTimeRangeFilter.default()))
        // Waits until the names are in size order and the first row's item is a
        // MediaItem.WhatsMediaSize, the row the size grouping leads with.
        val bySize = vm.awaitImages { it.names() == listOf("old.jpg", "new.jpg") && it.first().let { row -> (row as? ListItem.NormalItem)?.item is MediaItem.WhatsMediaSize } }
        assertEquals(listOf("old.jpg", "new.jpg"), bySize.names())
        assertEquals(true, ((bySize.first() as ListItem.NormalItem).item) is MediaItem.WhatsMediaSize)
    }
}
