/*
 * Reads and writes per-chat settings rows, choosing the one-to-one or the group query by whether
 * groupName is null. Observers turn a missing row or a null value into false. edit reads the row,
 * or builds a default one whose key comes from the same input BitmapDao uses, then applies the
 * change and upserts it.
 */
package cleanup

import app.chat2.ContactInfo
import app.contact.data.ContactInfoDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Per-chat settings: mute, remove the chat app's notification, lock, pin. */
class ChatRepository(private val dao: ContactInfoDao) {

    fun observeContacts(): Flow<List<ContactInfo>> = dao.getAll()

    fun observeLockedContacts(): Flow<List<ContactInfo>> = dao.observeLockedContacts()

    fun observeHasLockedContacts(): Flow<Boolean> = dao.observeHasLockedContacts()

    /**
     * Every chat with a group uses findByGroup, even when sender and package also match a
     * one-to-one chat.
     */
    fun find(senderName: String, packageName: String, groupName: String?): ContactInfo? =
        if (groupName == null) dao.findIndividual(senderName, packageName)
        else dao.findByGroup(senderName, packageName, groupName)

    /**
     * it == true maps both false and null, as when no row exists, to false.
     */
    fun observeMuted(senderName: String, packageName: String, groupName: String?): Flow<Boolean> =
        (if (groupName == null) dao.observeNotificationMuted(senderName, packageName)
        else dao.observeNotificationMutedInGroup(senderName, packageName, groupName)).map { it == true }

    fun observeRemoveOriginal(senderName: String, packageName: String, groupName: String?): Flow<Boolean> =
        (if (groupName == null) dao.observeRemoveOriginalChatAppNotification(senderName, packageName)
        else dao.observeRemoveOriginalInGroup(senderName, packageName, groupName)).map { it == true }

    /** Changes the chat's settings, starting from defaults when it has none yet. */
    fun edit(senderName: String, packageName: String, groupName: String?, change: (ContactInfo) -> ContactInfo) {
        val current = find(senderName, packageName, groupName)
            ?: ContactInfo(senderName, packageName, groupName, key = chat.KeyBuilder.encodeString("$senderName$packageName$groupName"))
        dao.upsert(change(current))
    }

    /**
     * In the group branch the sender isn't passed, so only group and package reach the dao.
     */
    fun delete(senderName: String, packageName: String, groupName: String?) =
        if (groupName == null) dao.deleteBySender(senderName, packageName) else dao.deleteByGroup(groupName, packageName)
}
