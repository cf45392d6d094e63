/*
 * Wraps ChatStorage and builds each row's id from sender, package and group, so save and
 * fetchEncoded find the same row for the same three values.
 */
package cleanup

import app.chat2.ContactBitmapData
import chat.ChatStorage
import chat.KeyBuilder

/** The senders' pictures, one per sender of a chat, keyed by the hash of sender, package and group. */
class BitmapDao(private val storage: ChatStorage) {

    fun insert(entity: ContactBitmapData) = storage.insert(entity)

    fun exists(id: String): Boolean = storage.exists(id)

    fun count(): Int = storage.count()

    /** Keeps the sender's picture (Base64 text). */
    fun save(senderName: String, packageName: String, groupName: String?, bitmapString: String) =
        insert(ContactBitmapData(senderName, packageName, groupName, bitmapString, keyOf(senderName, packageName, groupName)))

    /** The sender's picture as Base64 text, or null. */
    fun fetchEncoded(senderName: String?, packageName: String, groupName: String?): String? =
        storage.findBitmapString(keyOf(senderName, packageName, groupName))

    /**
     * A null sender or group is written as the text null in the input; for example, Ann, p and
     * null give Annpnull. ChatRepository.edit builds its keys from the same input.
     */
    private fun keyOf(senderName: String?, packageName: String, groupName: String?) =
        KeyBuilder.encodeString("$senderName$packageName$groupName")
}
