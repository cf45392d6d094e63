/*
 * Builds MediaListViewModel from the app's Koin modules for a preview destination that points at
 * one of two images in FakeMediaStore. It checks the list order, the page the viewer opens on, and
 * the delete-confirmation flag against the stored choice. The choice is written before Koin
 * starts, then flipped through setWorking, with until polling for each change. tearDown stops Koin
 * so the next test can start its own.
 */
package app.gallery

import android.app.Application
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.datastore2.MediaPreferences
import app.feedback.FeedbackMailer
import app.media7.FakeMediaStore
import app.media7.restartKoin
import app.media7.until
import app.model.MediaType
import app.navigation.AppDestination
import di.featuresModule
import kotlinx.coroutines.runBlocking
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.di2.AppModule3.module as appModule3
import app.di2.ServicesModule.module as servicesModule
import app.di2.AppModule4.module as appModule4

/** The media viewer's view model as the app's Koin modules build it for a destination. */
@RunWith(RobolectricTestRunner::class)
class MediaViewerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theViewerOpensOnTheChosenItemAndDeleteAsksAsTheStoredChoiceSays() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val folder = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/"
        FakeMediaStore.add(app.contentResolver, images, "new.jpg", folder, 1_718_000_000L, 100, "image/jpeg")
        // add returns the new row's content URI; its string form is what the destination carries
        // to name the chosen item.
        val chosen = FakeMediaStore.add(app.contentResolver, images, "old.jpg", folder, 1_710_000_000L, 300, "image/jpeg")
        // "Don't ask again" is stored before the viewer opens, so the viewer showing it means its
        // collector has read the store before the test writes: DataStore 1.1.7 can drop a write for a
        // collector that starts while that write is under way.
        runBlocking { MediaPreferences(app).setConfirmDelete(false) }
        // FeedbackMailer is AppModule2's (not in the build yet).
        val koin = restartKoin(appModule3, servicesModule, appModule4, featuresModule, module { single { FeedbackMailer(app) } })
        // The sort is newest first, so new.jpg leads the list and the chosen old.jpg is second.
        val slider = AppDestination.WhatsMediaPreviewSlider(chosen.toString(), 0, MediaType.IMAGE, MediaTimeRangeFilter.default(), MediaSort.DateDescending)
        val viewModel = koin.get<MediaListViewModel> { parametersOf(slider) }

        // Both are waited for, since the list and the initial page can arrive separately.
        until { viewModel.mediaList.value.size == 2 && viewModel.initialPage.value != null }
        assertEquals(listOf("new.jpg", "old.jpg"), viewModel.mediaList.value.map { it.name })
        // initialPage is an index into mediaList; the chosen old.jpg is at 1.
        assertEquals("old.jpg", viewModel.mediaList.value[viewModel.initialPage.value!!].name)

        // The stored false has reached the view model's flag.
        until { !viewModel.deleteConfirmationEnabled.value }
        // Unticked, a delete asks again; that is also the default the process-wide store is left at.
        viewModel.setWorking(false)
        // The write made by setWorking(false) comes back through the flag as true.
        until { viewModel.deleteConfirmationEnabled.value }
    }
}
