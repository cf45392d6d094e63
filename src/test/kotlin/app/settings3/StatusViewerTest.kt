/*
 * Builds MediaListViewModel through the app's Koin modules, with a key for one saved file and the
 * Downloaded tab. The test checks the preview order and selection, deletes the selected file, and
 * reads the delete-confirmation preference back through busy. The files are written before Koin
 * starts, so the view model finds them on its first load. RequestQueue is process-wide, so the
 * test drains it before the delete to make sure the message it reads comes from that delete.
 */
package app.settings3

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.media7.restartKoin
import app.media7.until
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import app.statussaver.SavedStatusLister
import di.featuresModule
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import status.model.MediaCategory
import status.model.StatusesTab
import app.di2.AppModule3.module as appModule3
import app.di2.AppModule2.module as appModule2
import app.di2.AppModule4.module as appModule4

/** The status viewer's view model as the app's Koin modules build it for the Downloaded tab. */
@RunWith(RobolectricTestRunner::class)
class StatusViewerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun savedStatusesAreListedNewestFirstAndOneIsDeletedFromTheViewer() {
        val directory = SavedStatusLister(app).savedDirectory()!!.apply { mkdirs() }
        // Modification times of 1 000 000 and 2 000 000 ms make new.jpg the newer of the two.
        File(directory, "old.jpg").apply { writeText("old") }.setLastModified(1_000_000L)
        val chosen = File(directory, "new.jpg").apply { writeText("new") }
        chosen.setLastModified(2_000_000L)
        val koin = restartKoin(appModule3, appModule2, appModule4, featuresModule)
        // The key is the encoded file URI, the same form a status model carries beside its plain
        // URI.
        val key = Uri.encode(Uri.fromFile(chosen).toString())
        val viewModel = koin.get<MediaListViewModel> { parametersOf(key, StatusesTab.Downloaded) }

        until { viewModel.previewItems.value.size == 2 && viewModel.selectedIndex.value != null }
        assertEquals(listOf("new.jpg", "old.jpg"), viewModel.previewItems.value.map { it.name })
        // new.jpg is both the chosen file and the newest one, so it sits at index 0.
        assertEquals(0, viewModel.selectedIndex.value)

        // Messages other tests left in the app-wide queue are taken first.
        runBlocking { while (withTimeoutOrNull(100) { RequestQueue.requests.first() } != null) Unit }
        viewModel.showDialog(MediaCategory.Delete, viewModel.previewItems.value[0])
        until { viewModel.previewItems.value.map { it.name } == listOf("old.jpg") }
        assertFalse(chosen.exists())
        // Waits up to 5 s for the delete's message; if none arrives, the !! fails the test.
        val message = runBlocking { withTimeoutOrNull(5_000) { RequestQueue.requests.first() } }!!.message
        assertEquals(StringRes.primaryActionMessage, (message as ResolvableText.ConstantPayload).id)

        // Delete asks first until "don't ask again" is ticked in its dialog.
        until { viewModel.busy.value }
        viewModel.updateDeleteConfirmation(true)
        // busy follows the opposite of the stored choice: true after false, false after true.
        until { !viewModel.busy.value }
        // The preference store lives as long as the process: ask again, as other tests expect.
        viewModel.updateDeleteConfirmation(false)
        until { viewModel.busy.value }
    }
}
