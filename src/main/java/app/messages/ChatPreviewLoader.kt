/*
 * Builds the ToolbarData for a chat header: sender initials, colours that timeFormatter derives
 * from those initials, and the messenger app's icon and background resource. loadChat is the entry
 * point. In legacy mode it returns a fixed WhatsApp sample contact from buildSampleContact.
 * Otherwise it reads the chat from repository, the sender picture from contactRepository and the
 * app icon from mediaLoader.
 */
package app.messages

import android.graphics.drawable.Drawable
import app.chat2.ChatMessage
import chat.MessengerApp
import app.media5.isLegacyModeActive
import app.model2.ColorPicker
import data.store.MediaRepository
import data.store.RemoteMediaSource
import message.ToolbarData
import repository.ItemRepository

class ChatPreviewLoader(
    private val repository: MediaRepository,
    private val contactRepository: RemoteMediaSource,
    private val mediaLoader: ItemRepository,
    private val timeFormatter: ColorPicker
) {
    /**
     * Takes the uppercased first letter of each of the first two space-separated words: "Sarah
     * Johnson" gives "SJ", "sarah" gives "S" and a blank string gives "". Splitting is on single
     * spaces, so "Ann  Lee" has an empty second part and yields only "A".
     */
    fun toInitials(s: String): String {
        val parts = s.trim().split(" ")
        val first = parts.getOrNull(0)?.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        val second = parts.getOrNull(1)?.firstOrNull()?.uppercaseChar()?.toString() ?: ""
        return first + second
    }

    suspend fun buildSampleContact(): ToolbarData {
        val initials = toInitials("Sarah Johnson")
        val backgroundColor = timeFormatter.colorForName(initials)
        val textColor = timeFormatter.contrastingTextColor(backgroundColor)
        val whatsAppPackageName = MessengerApp.WhatsApp.packageName
        // Null when refreshById returns something other than a Drawable, and ToolbarData then gets
        // no icon.
        val chatAppIcon = mediaLoader.refreshById(whatsAppPackageName) as? Drawable
        return ToolbarData(
            initials = initials,
            senderBitmap = null,
            chatAppIcon = chatAppIcon,
            chatAppIconDrawableRes = MessengerApp.WhatsApp.backgroundResId,
            displayName = "Sarah Johnson",
            packName = whatsAppPackageName,
            senderInitialsBackgroundColor = backgroundColor,
            senderInitialsTextColor = textColor
        )
    }

    // In legacy mode a fixed sample contact is shown instead of the stored chat
    suspend fun loadChat(chatId: String): ToolbarData? = if (isLegacyModeActive()) {
        buildSampleContact()
    } else {
        // Returns null when no ChatMessage is stored under chatId, which includes a stored item of
        // another type.
        val chat = repository.findById(chatId) as? ChatMessage ?: return null
        // The sender picture is looked up by the chat id, not by the sender.
        val senderBitmap = contactRepository.loadCachedDrawable(chatId)
        val chatAppIcon = mediaLoader.refreshById(chat.appPackageName) as? Drawable
        val initials = chat.getDisplayInitials()
        val backgroundColor = timeFormatter.colorForName(initials)
        val textColor = timeFormatter.contrastingTextColor(backgroundColor)
        ToolbarData(
            initials = initials,
            senderBitmap = senderBitmap,
            chatAppIcon = chatAppIcon,
            chatAppIconDrawableRes = MessengerApp.backgroundResIdFor(chat.appPackageName),
            displayName = chat.getTitle(),
            packName = chat.appPackageName,
            senderInitialsBackgroundColor = backgroundColor,
            senderInitialsTextColor = textColor
        )
    }
}
