/*
 * Room table storing an encoded bitmap string per sender, package and optional group, keyed by id.
 */
package app.chat2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContactBitmapData(
    val senderName: String,
    val packName: String,
    val groupName: String?,
    val bitmapString: String,
    @PrimaryKey val id: String
)
