/*
 * Declares the storage calls for per-contact settings. Each row is found by sender name and
 * package name, and the group variants add a group name to tell group chats apart. Reads come
 * either as Flows or as single lookups with nullable results, so callers must handle a missing
 * contact.
 */
package app.contact.data

import app.chat2.ContactInfo
import kotlinx.coroutines.flow.Flow

/** The ContactInfo table: per-chat settings; [ContactInfoDao2] is Room's class for it. */
interface ContactInfoDao {
    fun upsert(contactInfo: ContactInfo)

    fun deleteBySender(senderName: String, packageName: String)

    fun deleteByGroup(groupName: String, packageName: String)

    /**
     * The flag is nullable, so callers must treat null separately from false.
     */
    fun observeNotificationMuted(senderName: String, packageName: String): Flow<Boolean?>

    fun getAll(): Flow<List<ContactInfo>>

    fun observeRemoveOriginalChatAppNotification(senderName: String, packageName: String): Flow<Boolean?>

    fun observeRemoveOriginalInGroup(senderName: String, packageName: String, groupName: String): Flow<Boolean?>

    fun findIndividual(senderName: String, packageName: String): ContactInfo?

    fun findByGroup(senderName: String, packageName: String, groupName: String): ContactInfo?

    fun observeNotificationMutedInGroup(senderName: String, packageName: String, groupName: String): Flow<Boolean?>

    fun observeLockedContacts(): Flow<List<ContactInfo>>

    /**
     * Unlike the per-contact flags, this flow carries a non-null Boolean.
     */
    fun observeHasLockedContacts(): Flow<Boolean>
}
