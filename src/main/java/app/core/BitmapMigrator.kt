/*
 * Copies contact avatars from the pack store into the bitmap table, then removes each handled
 * message from the old store, all in one coroutine on Dispatchers.IO. Ids come from storedIds and
 * each one is looked up with findContact. Crashlytics logs give the sizes before and after the
 * loop.
 */
package app.core

import app.datastore.PreferencesRepository
import app.media5.CrashReporter
import app.media5.firstFromFlow
import app.chat2.ContactBitmapData
import chat.KeyBuilder
import cleanup.BitmapDao
import cleanup.BitmapRepository
import cleanup.PackRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BitmapMigrator(
    private val contactDao: PackRepository,
    private val bitmapDao: BitmapDao,
    private val bitmapRepository: BitmapRepository,
    private val logger: PreferencesRepository
) {

    /**
     * Any exception from the lookup becomes null, which the loop treats like a contact without
     * sender or avatar and skips.
     */
    private fun findContact(messageId: String) =
        try {
            contactDao.findPackByName(messageId)
        } catch (e: Exception) {
            null
        }

    /** The ids of the stored messages, app by app. */
    private suspend fun storedIds(): List<String> = contactDao.fetchRequests().flatMap { packageName ->
        (0 until contactDao.getPackStatus(packageName)).mapNotNull { contactDao.getPackValue(packageName, it) }
    }

    fun migrateBitmaps(
        appScope: CoroutineScope
    ) {
        appScope.launch(Dispatchers.IO) {
            FirebaseCrashlytics.getInstance()
                .log("start migrating bitmaps, app launches count: ${logger.launchCountFlow.firstFromFlow()}")


            // If reading the ids fails, the error is recorded and the list is empty, so the loop
            // and the after log are both skipped.
            val messagesIds = try {
                storedIds()
            } catch (e: Exception) {
                CrashReporter.recordError(
                    FirebaseCrashlytics.getInstance(),
                    e,
                    "crash getting bitmaps messages ids ${e}"
                )
                emptyList<String>()
            }

            val contactSizeBitmap = bitmapDao.count()

            FirebaseCrashlytics.getInstance()
                .log("Before migrating ---> ids size to migrate: ${messagesIds.size}, contacts bitmaps db size: $contactSizeBitmap")

            var count = 0
            messagesIds.forEach { messagesId ->

                val contact = findContact(messagesId)
                val senderId = contact?.senderName
                val avatar = contact?.bitmapString

                // Entries missing either value stay in the old store, because this return also
                // skips the removal below.
                if (senderId == null || avatar == null) return@forEach

                // The id depends only on sender, package and group, so two messages from the same
                // sender in the same app and group share one row, and the first one inserted keeps
                // its avatar.
                val map = ContactBitmapData(
                    senderName = senderId,
                    packName = contact.appPackageName,
                    groupName = contact.groupName,
                    bitmapString = avatar,
                    id = KeyBuilder.encodeString(
                        senderId + contact.appPackageName + contact.groupName
                    )
                )

                // make sure it is not exist before inserting
                if (!bitmapDao.exists(map.id))
                    bitmapDao.insert(map)
                // Removal runs even when the row already existed, and a failed removal is only
                // counted, so the loop goes on with the next id.
                try {
                    synchronized(this) {
                        bitmapRepository.removeContact(messagesId)
                    }
                } catch (e: Exception) {
                    count += 1
                }
            }

            if (count > 0) CrashReporter.logMessage(
                FirebaseCrashlytics.getInstance(),
                "Failed to remove count => $count"
            )


            // Only after a non-empty run are the ids and the bitmap table counted again for the
            // after log.
            if (messagesIds.isNotEmpty()) {
                val newOldContactSize = storedIds()
                val newContactSizeBitmap = bitmapDao.count()
                FirebaseCrashlytics.getInstance()
                    .log("After migrating ---> size from old now: ${newOldContactSize.size}, contacts bitmap db size now: $newContactSizeBitmap")
            }

        }
    }

}
