/*
 * Carries out one save, share or delete on a status and reports back through two callbacks.
 * handleAction launches in the caller's scope and does the work on the IO dispatcher. Every helper
 * signals failure by throwing, through error(), a null, or a platform call. handleAction reports
 * any such exception to crash reporting and turns it into onFail. Saved statuses are told apart by
 * being SavedStatusModel, whose URI is read as a plain file path.
 */
package app.statussaver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import app.media5.CrashReporter
import app.media5.FileShareHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import status.model.MediaCategory
import status.model.SavedStatusModel
import status.model.StatusModel

/**
 * Saves, shares or deletes one status; onOk or onFail runs on the caller's dispatcher afterwards.
 */
class StatusFileCopier(private val context: Context) {

    fun handleAction(
        category: MediaCategory,
        status: StatusModel,
        onOk: () -> Unit,
        onFail: () -> Unit,
        scope: CoroutineScope,
    ) {
        scope.launch {
            val done = try {
                // Only the chosen action runs on IO. When withContext returns, control is back in
                // the scope's own context, so onOk or onFail below runs there and not on IO.
                withContext(Dispatchers.IO) {
                    when (category) {
                        MediaCategory.Save -> save(status)
                        MediaCategory.Share -> share(status)
                        MediaCategory.Delete -> delete(status)
                    }
                }
                true
            } catch (e: Exception) {
                CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while running $category on a status")
                false
            }
            // Exactly one callback runs per call, decided by whether the block above finished or
            // threw.
            if (done) onOk() else onFail()
        }
    }

    private fun save(status: StatusModel) {
        // A null saved folder aborts the save through error(), which ends in onFail. mkdirs does
        // nothing when the folder already exists.
        val directory = SavedStatusLister(context).savedDirectory() ?: error("no storage for saved statuses")
        directory.mkdirs()
        // The copy keeps the status's own name, so saving the same status again writes over the
        // earlier copy.
        val target = File(directory, status.name)
        val input = context.contentResolver.openInputStream(Uri.parse(status.decodedUri))
            ?: error("status can't be read")
        // Both streams are closed by use, even when copyTo throws partway.
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
    }

    private fun share(status: StatusModel) {
        // Saved copies are plain files handed to FileShareHelper. Other statuses are shared by
        // their content URI through a chooser.
        if (status is SavedStatusModel) {
            FileShareHelper.shareFile(context, savedFile(status))
            return
        }
        // The read grant travels with the intent, so the receiving app can open the content URI.
        val intent = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(Uri.parse(status.decodedUri)))
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(status.decodedUri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets startActivity work when the context is not an Activity.
        val chooser = Intent.createChooser(intent, context.getString(R.string.share_chooser_title))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    private fun delete(status: StatusModel) {
        // Both branches yield a Boolean. A false one becomes an error below, so a failed delete
        // reaches onFail rather than onOk.
        val deleted = if (status is SavedStatusModel) {
            savedFile(status).delete()
        } else {
            DocumentsContract.deleteDocument(context.contentResolver, Uri.parse(status.decodedUri))
        }
        if (!deleted) error("status not deleted")
    }

    /**
     * The URI's path becomes the file. A URI with no path makes !! throw, which again ends in
     * onFail.
     */
    private fun savedFile(status: StatusModel): File = File(Uri.parse(status.decodedUri).path!!)
}
