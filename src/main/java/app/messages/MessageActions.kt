package app.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.core.MessageExporter
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.messaging.MessengerAppHelper
import app.messaging.SessionStateHolder
import app.model.ChatMessage
import app.resources.ResolvableText
import app.resources.StringRes
import app.share.AttachmentShareTarget
import app.share.ShareTarget
import app.target.ChatTarget
import data.store.MediaRepository
import export.ExportResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageActions(
    private val repository: MediaRepository,
    private val sender: MessageExporter,
    private val textCopier: MessengerAppHelper,
    private val context: Context
) {
    suspend fun copyMessages(selectedMessages: List<ChatMessage>) {
        withContext(Dispatchers.IO) {
            // The clipboard text is built from what insertAll returns, not from selectedMessages,
            // so the lines copied are the inserted records.
            val inserted = repository.insertAll(selectedMessages)
            val lines = inserted.map { "${it.name}: ${it.text}" }
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Each line is "name: text", joined by newlines; one selected message gives a single
            // line with no trailing newline.
            val clip = ClipData.newPlainText("Messages", lines.joinToString("\n"))
            clipboard.setPrimaryClip(clip)
            // The copy notice is skipped when FileShareHelper says so; the clipboard is still
            // written either way.
            if (!FileShareHelper.shouldSkipCopyNotice()) {
                // A single line picks the singular notice; any other count, including zero, uses
                // the plural form with the count.
                val message =
                    if (lines.size ==
                        1
                    ) {
                        ResolvableText.ConstantPayload(StringRes.messageCopied)
                    } else {
                        ResolvableText.ConstantPayload(StringRes.messagesCopied, lines.size)
                    }
                SessionStateHolder.instance.update(message)
            }
        }
    }

    suspend fun copyMessage(target: ChatTarget) = repository.save(target)

    fun copyText(text: String) {
        textCopier.copy(text)
    }

    suspend fun shareAttachment(
        shareTarget: ShareTarget,
        chatTarget: ChatTarget,
        onError: (Exception) -> Unit,
        onCancel: () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val messages = repository.getMessages(chatTarget)
            if (shareTarget is AttachmentShareTarget) {
                // Only attachment share targets are exported; any other ShareTarget loads the
                // messages and then does nothing, calling neither onError nor onCancel.
                sender.exportMessages(
                    context = this,
                    format = shareTarget,
                    messages = messages
                ) { result ->
                    when (result) {
                        is ExportResult.ExportFailure -> {
                            onError(result.error)
                        }

                        is ExportResult.ExportSuccess -> {
                            val file = result.file
                            try {
                                sender.shareFile(file)
                            } catch (e: Exception) {
                                // A failure to share the exported file is reported to Crashlytics
                                // and then passed to onError, so the caller still sees it.
                                val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                                CrashReporter.recordException(
                                    crashlytics = crashlytics,
                                    exception = e,
                                    context = "while sharing file"
                                )
                                onError(e)
                            }
                        }

                        // Cancellation is forwarded separately from failure so callers can tell a
                        // user abort from an error.
                        ExportResult.Cancelled -> {
                            onCancel()
                        }
                    }
                }
            }
        }
    }
}
