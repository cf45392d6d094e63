/*
 * Wraps one posted StatusBarNotification and derives display fields from its extras: conversation
 * title, sender, message text, self name, large icon and timestamp. Apart from the stored extras
 * and notification, each field is a getter recomputed on every read. The splitting rule depends on
 * origin. For Instagram posts, sender and message come from the text split at its first colon.
 * Otherwise the message is the raw text, and the sender is the whole title, or the part after its
 * last colon when a conversation title exists.
 */
package app.notifications

import android.app.Notification
import android.app.Person
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.graphics.drawable.toBitmap
import app.media5.stripBidiControls
import chat.MessengerApp

class NotificationInfo(val statusBarNotification: StatusBarNotification) {
    val extras = statusBarNotification.notification.extras
    val notification: Notification = statusBarNotification.notification
    /**
     * Member extension: inside this class a no-argument toBitmap() on a Drawable resolves here and
     * delegates to the androidx extension to force ARGB_8888.
     */
    fun Drawable.toBitmap(): Bitmap {
        return this.toBitmap(config = Bitmap.Config.ARGB_8888)
    }
    companion object
    val conversationTitle: String? get() {
        val extras = statusBarNotification.notification.extras
        // Only API 24 through 29 read the conversation-title extra; other levels rebuild the title
        // from the notification title, so it is null there unless the title contains a colon.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)?.let { stripBidiControls(removeParenthetical(it)) }
        } else {
            senderFromTitle?.let { stripBidiControls(it) }
        }
    }
    /**
     * Cuts at the first '(' while senderFromTitle cuts at the last, e.g. "Friends (3)" becomes
     * "Friends".
     */
    private fun removeParenthetical(sequence: CharSequence) : String {
        val string = sequence.toString()
        if ("(" in string) {
            return string.substring(0, string.indexOf("(")).trim()
        }
        return string
    }
    private val title get() = extras?.getString(Notification.EXTRA_TITLE) ?: ""
    /**
     * For "Team (2 messages): Ann" this yields "Ann", and senderFromTitle below yields "Team";
     * both are null when the title has no colon.
     */
    private val titleAfterColon get() =
        if (":" in title) title.substring(title.lastIndexOf(":") + 1).trim() else null
    // Text before the last colon, cut at the last opening parenthesis
    private val senderFromTitle get() =
        if (":" in title) title.substring(0, title.lastIndexOf(":")).trim().let { name ->
            if ("(" in name) name.substring(0, name.lastIndexOf("(")).trim() else name
        } else null

    /**
     * Index of the first colon, or -1 for null text or text without a colon.
     */
    private fun findColonIndex(s: String?): Int {
        return if (s?.contains(":") == true) s.indexOf(":") else -1
    }
    // Falls back to a string conversion when the text extra is not a String
    private val rawText get() = try { extras?.get(Notification.EXTRA_TEXT) as String? } catch (e: ClassCastException) { extras?.get(Notification.EXTRA_TEXT).toString() }
    /**
     * Splits at the first colon, so "ann: hi: there" gives "hi: there"; with no colon, or a colon
     * as the last character, the whole text is returned. The !! runs only after a colon was found,
     * so null text comes back as null.
     */
    private val textAfterColon get() = rawText.let { text ->
        val colonIndex = findColonIndex(text)
        if (colonIndex == -1 || colonIndex >= text!!.length - 1) text else text.substring(colonIndex + 1).trim()
    }
    /**
     * Same rule as textAfterColon but keeps the part before the colon: "ann: hi" gives "ann".
     */
    private val textBeforeColon get() = rawText.let { text ->
        val colonIndex = findColonIndex(text)
        if (colonIndex == -1 || colonIndex >= text!!.length - 1) text else text.substring(0, colonIndex).trim()
    }
    val isFromInstagram get() = with(MessengerApp) { statusBarNotification.packageName.isPackageOf(MessengerApp.Instagram) }
    val sender get() = if (isFromInstagram) textBeforeColon else if (conversationTitle == null) title else titleAfterColon

    val messageText get() = if (isFromInstagram) textAfterColon else rawText
    /**
     * From Tiramisu on, the messaging person's name; null when the notification names no person.
     */
    val selfDisplayName get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras?.getParcelable(Notification.EXTRA_MESSAGING_PERSON, Person::class.java)?.name?.toString() else extras?.getString(Notification.EXTRA_SELF_DISPLAY_NAME)
    /**
     * Loads the drawable through a context for the posting package so its resources resolve there;
     * on any exception, such as an unknown package, it retries with the caller's context. Returns
     * null when there is no large icon.
     */
    fun loadLargeIcon(context: Context, packageName: String?): Bitmap? {
        val icon = notification.getLargeIcon()
        if (icon != null) {
            return try {
                val res = icon.loadDrawable(context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY))
                res?.toBitmap()
            } catch (e: Exception) {
                val res = icon.loadDrawable(context)
                res?.toBitmap()
            }
        }
        return null
    }
    /**
     * The notification's own when timestamp in epoch milliseconds, not the StatusBarNotification
     * post time.
     */
    val postTime get() = notification.`when`
}
