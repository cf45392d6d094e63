/*
 * Builds StatusViewModel from the app's Koin modules, with the ads service replaced by noAds, and
 * checks its two tabs. The Downloaded tab lists files written into the saved-statuses directory,
 * newest first under a header, and narrows them by media type. The preview tab reports whether the
 * chat app's status folder exists. Koin is restarted before each test and stopped after it. The
 * await helper polls the view model's state flows while running the main looper.
 */
package app.settings3

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.data.StatusActions
import app.media7.restartKoin
import app.notify.startFirebase
import app.statussaver.SavedStatusLister
import app.statussaver.WhatsAppStatusFolder
import folderaccess.FolderAccessState
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.di.sharedModule
import status.model.GroupHeader
import status.model.ListItem
import status.model.MediaType
import status.model.StatusModel
import app.di.module.AppModule.module as statusesModule
import app.di2.AppModule2.module as appModule2
import app.di2.AppModule3.module as appModule3

/** The statuses screen's view model, as AppModule builds it over MediaRepository. */
@RunWith(RobolectricTestRunner::class)
class StatusViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()


    @Before
    fun startKoin() {
        // Crashlytics takes the report that the chat app's folder (absent here) can't be watched.
        startFirebase(app)
        // CoreModule2 (the ads service) is not in the build yet.
        val notYetInBuild = module { single<StatusActions> { noAds } }
        // restartKoin gets every module the view model's graph needs; the local module supplies
        // StatusActions.
        restartKoin(statusesModule, appModule2, appModule3, sharedModule, notYetInBuild)
    }

    @After
    fun stop() = stopKoin()

    /**
     * Up to 500 polls 10 ms apart (about 5 s), idling the main looper first. On timeout it returns
     * the last value, so the assertion after it shows what was reached.
     */
    private fun <T> StateFlow<T>.await(check: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(value)) return value
            Thread.sleep(10)
        }
        return value
    }

    /**
     * Keeps only data rows whose payload is a StatusModel, so group headers and other rows drop
     * out of name comparisons.
     */
    private fun List<ListItem>.names() = mapNotNull { ((it as? ListItem.DataItem)?.sealedStatusData as? StatusModel)?.name }

    @Test
    fun savedStatusesFillTheDownloadedTabAndTheTypeFilterNarrowsThem() {
        // The files go into the directory the app lists saved statuses from; timestamps one second
        // apart fix the order new.jpg, then old.mp4.
        val saved = SavedStatusLister(app).savedDirectory()!!.apply { mkdirs() }
        File(saved, "new.jpg").apply { writeBytes(ByteArray(10)); setLastModified(System.currentTimeMillis()) }
        File(saved, "old.mp4").apply { writeBytes(ByteArray(20)); setLastModified(System.currentTimeMillis() - 1000) }
        val vm = get<StatusViewModel>(StatusViewModel::class.java)

        vm.onResume()
        val both = vm.downloadedMedia.await { it.names().size == 2 }
        assertEquals(listOf("new.jpg", "old.mp4"), both.names())
        // The list opens with a header row, which names() skips.
        assertEquals(true, (both.first() as ListItem.DataItem).sealedStatusData is GroupHeader)
        // The refresh that the resume started ends once the statuses are in.
        assertEquals(false, vm.isRefreshing.await { !it })

        // The spinner's Videos entry switches videos off; the stored filter then keeps images only.
        vm.applyFilter(MediaType.Videos)
        val images = vm.downloadedMedia.await { it.names() == listOf("new.jpg") }
        assertEquals(listOf("new.jpg"), images.names())
        // The stored filter names the types still shown: applying Videos leaves only Images.
        assertEquals(listOf(MediaType.Images), vm.selectedFilter.value)
    }

    @Test
    fun thePreviewTabAsksToSearchWithoutTheFolderAndForAccessWhenItIsThere() {
        val vm = get<StatusViewModel>(StatusViewModel::class.java)
        vm.onResume()
        // Without the folder the state is FolderNotExists; null means the view model has not
        // answered yet.
        assertEquals(FolderAccessState.FolderNotExists, vm.allStatuses.await { it != null })

        File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").mkdirs()
        // A second onResume makes the view model look again now that the folder exists.
        vm.onResume()
        val state = vm.allStatuses.await { it is FolderAccessState.FolderExists }
        assertEquals(FolderAccessState.FolderExists(WhatsAppStatusFolder.buildDocumentUri()), state)
    }
}
