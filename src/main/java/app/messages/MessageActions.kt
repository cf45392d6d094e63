/*
 * Carries out user actions on chat messages: copying selected messages or plain text to the
 * clipboard, opening the messenger app, and sharing messages as an exported file. Selected ids are
 * resolved through repository by getMessages, so ids with no message are dropped without notice.
 * copyMessages and shareAttachment move their work to Dispatchers.IO. shareAttachment has sender
 * export the messages and then share the resulting file, and it reports problems only through its
 * onError and onCancel callbacks.
 */
package app.messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.core.MessageExporter
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.messaging.MessengerAppHelper
import app.messaging.MessageDuration
import app.messaging.SessionStateHolder
import result.Outcome
import app.chat2.ChatMessage
import app.resources.ResolvableText
import app.resources.StringRes
import share.ShareTarget
import share.ShareTargetOption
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
    /** The stored messages of the given ids, in the given order; ids with no message are skipped. */
    private suspend fun getMessages(ids: List<String>): List<ChatMessage> =
        ids.mapNotNull { repository.findById(it) as? ChatMessage }

    suspend fun copyMessages(selectedIds: List<String>) {
        withContext(Dispatchers.IO) {
            // Writes one line per message as "sender: body" and joins the lines with newlines, so
            // two messages give "Ann: hi\nBob: ok".
            val lines = getMessages(selectedIds).map { "${it.senderName}: ${it.messageBody}" }
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Messages", lines.joinToString("\n"))
            clipboard.setPrimaryClip(clip)
            // The copy notice is skipped from Android 13 on, where the system shows its own; the
            // clipboard is written either way.
            if (!FileShareHelper.isAtLeastTiramisu()) {
                // Exactly one line uses the singular string. Any other count uses the plural
                // string with that count, including zero when none of the ids matched.
                val message =
                    if (lines.size ==
                        1
                    ) {
                        ResolvableText.ConstantPayload(StringRes.messageCopied)
                    } else {
                        ResolvableText.ConstantPayload(StringRes.messagesCopied, lines.size)
                    }
                SessionStateHolder.INSTANCE.update(message, MessageDuration.Short)
            }
        }
    }

    /**
     * Passes the id list straight to repository.save. The cast throws ClassCastException if save
     * returns anything that is not an Outcome.
     */
    suspend fun copyMessage(target: List<String>) = repository.save(target) as Outcome

    fun copyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Messages", text))
    }

    /** Opens the chat app; MessengerAppHelper shows a toast when it can't. */
    fun openChatApp(packageName: String) = textCopier.launchApp(packageName)

    suspend fun shareAttachment(
        shareTarget: ShareTarget,
        chatTarget: List<String>,
        onError: (Exception) -> Unit,
        onCancel: () -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val messages = getMessages(chatTarget)
            // Only ShareTargetOption carries a format to export with. For any other target nothing
            // is exported and neither callback fires.
            if (shareTarget is ShareTargetOption) {
                // The withContext scope is passed as the export's coroutine scope, and the lambda
                // receives the export's results.
                sender.exportMessages(
                    scope = this,
                    format = shareTarget.format,
                    messages = messages
                ) { result ->
                    when (result) {
                        is ExportResult.ExportFailure -> {
                            onError(result.exception)
                        }

                        is ExportResult.ExportSuccess -> {
                            val file = result.file
                            try {
                                // If sharing the exported file throws, the error is recorded to
                                // Crashlytics with the note "while sharing file" and then passed
                                // to onError. The caller therefore sees export and share failures
                                // through the same callback.
                                sender.shareFile(file)
                            } catch (e: Exception) {
                                val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                                CrashReporter.recordError(crashlytics, e, "while sharing file")
                                onError(e)
                            }
                        }

                        ExportResult.Cancelled -> {
                            onCancel()
                        }

                        // Progress results are ignored. A successful share also triggers no
                        // callback, so the caller hears only of failures and cancellation.
                        ExportResult.InProgress -> Unit
                    }
                }
            }
        }
    }
}
