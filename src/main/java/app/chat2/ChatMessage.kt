/*
 * Holds one captured chat message as a Room entity and derives the strings shown for it: a title
 * that prefers the group name over the sender, notification text, times formatted through
 * TimeUtilsKt, and avatar initials. Initials go from getDisplayInitials through getSafeInitials,
 * which wraps extractInitials and falls back to the whole name on any exception.
 * toNotificationModel packs the message into a MessageData, picking the text by whether a group
 * name is set and the time format by the caller's isGroupChat flag.
 */
package app.chat2

import android.content.Context
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.media5.TimeUtilsKt
import app.resources.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import message.MessageData

/**
 * Room table keyed by id, with a unique index on the same column.
 */
@Entity(indices = [Index(value = ["id"], unique = true)])
data class ChatMessage(
    @PrimaryKey val id: String,
    val appPackageName: String,
    var senderName: String?,
    val messageBody: String?,
    val timeStamp: Long,
    val bitmapString: String?,
    var groupName: String?,
    val isIdHashed: Boolean?
) : Serializable {

    /**
     * Returns null only when both groupName and senderName are null.
     */
    fun getTitle(): String? = groupName ?: senderName

    /**
     * When getTitle is null, the name comes from the string resource that
     * FileShareHelper.getStoreNameRes returns.
     */
    fun getDisplayName(context: Context): String = getTitle() ?: context.getString(FileShareHelper.getStoreNameRes())

    /**
     * A message with a group name gets the sender prefixed as "sender: body"; otherwise the bare
     * body is returned.
     */
    fun getNotificationText(): String? =
        groupName?.let { senderName + ": " + messageBody } ?: messageBody

    fun getShortTime(): String = TimeUtilsKt.formatTime(timeStamp)

    fun getFullTime(): String = TimeUtilsKt.formatTime12Hour(timeStamp)

    fun getFormattedTime(context: Context): String = TimeUtilsKt.formatRelativeDay(timeStamp, context)

    /**
     * Initials that already contain a space are returned as they are; otherwise the string is
     * split into its characters and joined with spaces.
     */
    fun getDisplayInitials(): String? {
        return getTitle()?.let { name ->
            getSafeInitials(name).let { initials ->
                if (initials.contains(" ")) initials else initials.split("").joinToString(" ")
            }
        }
    }

    /**
     * Any exception from extractInitials is passed to CrashReporter with the sender name in the
     * message, and the full name is then used as the initials.
     */
    fun getSafeInitials(name: String): String = try {
        extractInitials(name)
    } catch (e: Exception) {
        CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "Exception while slicing sender name $name")
        name
    }

    // Picks up to two letters or digits for the avatar, falling back to the first character
    fun extractInitials(name: String): String {
        return if (name.isEmpty()) {
            name
        } else if (name.contains(" ")) {
            name.split(" ").takeIf { it.size >= 2 }?.let { words ->
                val firstWord = words[0]
                val secondWord = words[1]

                val firstChar = firstWord.getOrNull(0)
                val secondChar = secondWord.getOrNull(0)

                if (firstChar?.isLetterOrDigit() == true && secondChar?.isLetterOrDigit() == true)
                    "$firstChar$secondChar"
                else if (firstChar?.isLetterOrDigit() == true && firstWord.getOrNull(1)
                        ?.isLetterOrDigit() == true
                )
                    "$firstChar ${firstWord.getOrNull(1)}"
                else
                    name[0].toString()
            } ?: name[0].toString()
        } else {
            // With no space, the first letter or digit is taken, and the second comes from the
            // text after that character up to its next occurrence, case-sensitively; for example
            // "Alice" splits on 'A' into "" and "lice", giving "A l". A name with no letters or
            // digits, such as "!!!", falls back to "!".
            name.firstOrNull { it.isLetterOrDigit() }?.let {
                val firstChar = it
                val secondChar = name.split(it).getOrNull(1)?.firstOrNull { char ->
                    char.isLetterOrDigit()
                }
                if (secondChar == null) "$firstChar" else "$firstChar $secondChar"
            } ?: name[0].toString()
        }
    }

    fun hasGroupName() = groupName != null

    /**
     * Group messages are formatted through the senderMessageFormat resource, and a null body
     * becomes an empty string; isGroupChat picks getShortTime over getFullTime independently of
     * whether a group name is set.
     */
    fun toNotificationModel(context: Context, isGroupChat: Boolean): MessageData =
        MessageData(
            id,
            (if (hasGroupName()) context.getString(
                StringRes.senderMessageFormat,
                senderName,
                messageBody
            ) else messageBody) ?: "",
            if (isGroupChat) getShortTime() else getFullTime(),
            timeStamp,
            senderName.orEmpty(),
            groupName,
            appPackageName
        )

}
