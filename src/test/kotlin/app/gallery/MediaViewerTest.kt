package app.gallery

import android.app.Application
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.feedback.FeedbackMailer
import app.media7.FakeMediaStore
import app.media7.restartKoin
import app.media7.until
import app.model.MediaType
import app.navigation.AppDestination
import di.featuresModule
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
    fun theViewerOpensOnTheChosenItemAndDeleteAsksUntilTheUserSaysNotTo() {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        val folder = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/"
        FakeMediaStore.add(app.contentResolver, images, "new.jpg", folder, 1_718_000_000L, 100, "image/jpeg")
        val chosen = FakeMediaStore.add(app.contentResolver, images, "old.jpg", folder, 1_710_000_000L, 300, "image/jpeg")
        // FeedbackMailer is AppModule2's (not in the build yet).
        val koin = restartKoin(appModule3, servicesModule, appModule4, featuresModule, module { single { FeedbackMailer(app) } })
        val slider = AppDestination.WhatsMediaPreviewSlider(chosen.toString(), 0, MediaType.IMAGE, MediaTimeRangeFilter.default(), MediaSort.DateDescending)
        val viewModel = koin.get<MediaListViewModel> { parametersOf(slider) }

        until { viewModel.mediaList.value.size == 2 && viewModel.initialPage.value != null }
        assertEquals(listOf("new.jpg", "old.jpg"), viewModel.mediaList.value.map { it.name })
        assertEquals("old.jpg", viewModel.mediaList.value[viewModel.initialPage.value!!].name)

        // A delete asks first, until "don't ask again" is ticked in that dialog.
        until { viewModel.deleteConfirmationEnabled.value }
        viewModel.setWorking(true)
        until { !viewModel.deleteConfirmationEnabled.value }
        // The preference store lives as long as the process: ask again, as other tests expect.
        viewModel.setWorking(false)
        until { viewModel.deleteConfirmationEnabled.value }
    }
}
