/*
 * Writes chat messages to a file in the cache directory as HTML, plain text or PDF, and reports
 * progress through an ExportResult callback. exportMessages builds the file name from the package
 * name, a short date-time stamp and the format's suffix, then hands the file to the matching
 * exporter. Only the PDF exporter runs in a coroutine on the main dispatcher with its own error
 * handling. startExport exports nothing itself: it queues a long snackbar request with an export
 * error message and a report action that emails feedback naming the format.
 */
package app.core

import android.content.Context
import app.feedback.FeedbackMailer
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.media5.TimeUtilsKt.formatShortDateTime
import app.chat2.ChatMessage
import androidx.compose.material3.SnackbarDuration
import app.resources.ResolvableText
import app.resources.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import export.ExportResult
import export.HtmlExporter
import export.PdfExporter
import export.TextExporter
import format.ExportFormat
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.requests.Request
import app.requests.RequestAction
import app.requests.RequestQueue

class MessageExporter(
    private val context: Context,
    private val logger: FeedbackMailer,
    private val htmlExporter: HtmlExporter,
    private val pdfExporter: PdfExporter,
    private val textExporter: TextExporter
) {
    fun startExport(format: ExportFormat, scope: CoroutineScope) {
        // The text is resolved on the caller's thread before launching, with the format name (for
        // example PDF) filled in, then embedded in the queued request.
        val errorMsg = context.getString(StringRes.exportErrorDetails, format.name)
        scope.launch {
            val error = RequestAction(ResolvableText.ConstantPayload(StringRes.reportAction)) {
                logger.sendFeedbackEmail(ResolvableText.LiteralText("Creating file error, file type: ${format.name}"), null, true)
            }
            val request = Request(
                message = ResolvableText.ConstantPayload(StringRes.exportErrorMessage, errorMsg),
                duration = SnackbarDuration.Long,
                action = error
            )
            RequestQueue.enqueue(request)
        }
    }

    fun shareFile(file: File) = FileShareHelper.shareFile(context, file)

    fun exportMessages(
        scope: CoroutineScope,
        format: ExportFormat,
        messages: List<ChatMessage>,
        onResult: (ExportResult) -> Unit
    ) {

        // Callers get InProgress before any file work starts, so it always precedes the exporter's
        // own result for this call.
        onResult(ExportResult.InProgress)

        val suffix = when (format) {
            ExportFormat.HTML -> ".html"
            ExportFormat.TXT -> ".txt"
            ExportFormat.PDF -> ".pdf"
        }
        // For HTML the name has the form <packageName>_messages_<stamp>.html. Two exports of the
        // same format that produce the same stamp resolve to the same path.
        val fileName = context.packageName + "_messages_" + formatShortDateTime(System.currentTimeMillis()) + suffix

        // This only builds a path in the cache directory; no file is created here.
        val file = File(context.cacheDir, fileName)
        log { "is file null? ${file.length()}" }

        // The HTML and TXT exporters run on the calling thread without a catch, so their
        // exceptions propagate to the caller, unlike the PDF branch.
        when (format) {
            ExportFormat.HTML -> htmlExporter.export(file, messages, onResult)
            ExportFormat.TXT -> textExporter.exportText(file, messages, onResult)
            // The catch runs inside the coroutine, so an exception thrown by exportPdf on the main
            // dispatcher is reported and delivered as a failure result.
            ExportFormat.PDF -> scope.launch(Dispatchers.Main) {
                try {
                    pdfExporter.exportPdf(file, messages, onResult)
                } catch (e: Exception) {
                    CrashReporter.recordError(
                        FirebaseCrashlytics.getInstance(),
                        e,
                        "Could not create pdf file, list size: ${messages.size}"
                    )
                    // This failure result comes from the main dispatcher after InProgress has
                    // already been delivered synchronously.
                    onResult(ExportResult.ExportFailure(e))
                }
            }
        }
    }

    // No-op log sink; the message is never evaluated.
    private fun log(message: () -> String) {}

}
