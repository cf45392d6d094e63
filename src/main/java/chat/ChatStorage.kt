/*
 * ChatStorageImpl implements it over Room, ContactInfoDatabase.getChatStorage returns it, and
 * BitmapDao calls through it.
 */
package chat

import app.chat2.ContactBitmapData

/** The ContactBitmapData table: one picture per sender of a chat, keyed by [ContactBitmapData.id]. */
interface ChatStorage {
    fun insert(entity: ContactBitmapData)

    fun exists(id: String): Boolean

    fun count(): Int

    fun findBitmapString(id: String): String?
}
