/*
 * Deletes stored files for every entry except the last one in each conversation of every known
 * messaging app. cleanAsync starts an IO coroutine that collects sender package names.
 * cleanSenders walks each sender's conversation ids. cleanOldMessages keeps the last summary,
 * deletes the rest that pass isPackReady through the RecordSource, and reports the count. The
 * callback runs once per conversation with summaries, so callers get several counts, zeros
 * included, instead of one total.
 */
package app.core

import app.media5.CrashReporter
import chat.MessengerApp
import cleanup.PackRepository
import cleanup.RecordSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CacheCleaner(
    private val messageStore: PackRepository,
    private val fileCleaner: RecordSource
) {
    /**
     * onCleaned runs on the IO dispatcher. Failures other than cancellation go to Crashlytics and
     * never reach the caller.
     */
    fun cleanAsync(scope: CoroutineScope, onCleaned: (Int) -> Unit) {
        // The outer catch covers launching; the inner catch reports failures inside the IO coroutine.
        try {
            scope.launch(Dispatchers.IO) {
                try {
                    val senderNames = MessengerApp.all().map(MessengerApp::packageName)
                    cleanSenders(senderNames, onCleaned)
                } catch (e: CancellationException) {
                    // CancellationException is an Exception, so without this rethrow the next
                    // catch would swallow scope cancellation.
                    throw e
                } catch (e: Exception) {
                    CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "cleaning old bitmaps ... ")
                }
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "cleaning old bitmaps ... ")
        }
    }

    private fun cleanSenders(senders: List<String>, callback: (Int) -> Unit) {
        for (sender in senders) {
            // Null ids are dropped, and a sender with no ids is skipped.
            val conversationIds = messageStore.getPackInfos(sender).filterNotNull()

            for (id in conversationIds) {
                log { "check for sender name: $id" }

                val messages = messageStore.getPackSummaries(id, sender)
                if (messages.isNotEmpty()) {
                    log { "clean for messages" }
                    cleanOldMessages(messages, callback)
                }
            }
        }
    }

    private fun cleanOldMessages(messages: List<String>, callback: (Int) -> Unit) {
        // For 3 summaries this keeps 2 candidates, and for 1 summary it keeps none. The caller
        // only passes non-empty lists, so the take count is never negative.
        val toClean = messages.take(messages.size - 1)

        val filtered = toClean.filter(messageStore::isPackReady)

        if (filtered.isNotEmpty()) {
            log { "all message size: ${messages.size}" }
            log { "all but most recent size: ${toClean.size}, with bitmap size: ${filtered.size}" }
        }

        log { "message size to clean: ${filtered.size}" }
        if (filtered.isNotEmpty()) {
            log { "will clean: ${filtered.size}" }
        }
        for (fileId in filtered) {
            fileCleaner.delete(fileId)
        }
        // This runs even when nothing was deleted, passing 0.
        callback(filtered.size)
    }

    // No-op log sink; the message is never evaluated.
    private fun log(message: () -> String) {}
}
