/*
 * Runs StatusFileCopier.handleAction for save, share and delete on one status and checks each
 * result through SavedStatusLister, which reads the saved directory. A second test checks that
 * listing keeps only media files. The run helper reports whether the success callback fired.
 */
package app.statussaver

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.model.MediaCategory
import status.model.MediaType
import status.model.StatusModel
import status.model.WhatsAppStatusModel

@RunWith(RobolectricTestRunner::class)
class StatusSaveTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun run(category: MediaCategory, status: StatusModel): Boolean {
        var ok = false
        // Passing runBlocking's own scope means any coroutine handleAction launches there finishes
        // before runBlocking returns, so ok is final when read. The failure callback is ignored.
        runBlocking { StatusFileCopier(context).handleAction(category, status, { ok = true }, {}, this) }
        return ok
    }

    @Test
    fun savedStatusLandsInTheDownloadedListAndDeleteRemovesIt() {
        val source = File(context.cacheDir, "status.mp4").apply { writeText("clip") }
        val uri = Uri.fromFile(source).toString()
        // The size argument 4 matches the four bytes written, and the last field is the URI
        // encoded as the key.
        val status = WhatsAppStatusModel("status.mp4", 5L, 4L, MediaType.Videos, uri, Uri.encode(uri), 0L)

        assertTrue(run(MediaCategory.Save, status))
        val saved = SavedStatusLister(context).listSavedStatuses().single()
        // The name and size are kept from the source status.
        assertEquals("status.mp4" to 4L, saved.nameAndSize)
        assertEquals(MediaType.Videos, saved.mediaType)

        assertTrue(run(MediaCategory.Share, saved))
        // Share starts a chooser, and the Intent it wraps travels in EXTRA_INTENT.
        val chooser = shadowOf(context as Application).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared stream is a content URI, not the file URI the status was saved from.
        assertEquals("content", sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.scheme)

        assertTrue(run(MediaCategory.Delete, saved))
        assertTrue(SavedStatusLister(context).listSavedStatuses().isEmpty())
    }

    @Test
    fun onlyImagesAndVideosOfTheSavedFolderAreListed() {
        val directory = SavedStatusLister(context).savedDirectory()!!.apply { mkdirs() }
        // A .nomedia file in the same folder must not be listed; only a.jpg comes back, as Images.
        File(directory, ".nomedia").writeText("")
        File(directory, "a.jpg").writeText("x")
        assertEquals(listOf(MediaType.Images), SavedStatusLister(context).listSavedStatuses().map { it.mediaType })
    }
}
