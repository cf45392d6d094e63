/*
 * Draws the normal chat toolbar from a lazily read ToolbarData: an avatar, the display name, then
 * the icon buttons. The data lambda is read during composition and its value drives an
 * AnimatedContent, so the whole row animates in when the data first arrives and animates again
 * whenever a different value is supplied.
 */
package app.messages.toolbars

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.ui.avatar.AvatarWithLazyBitmapLoadingUI
import chat.MessengerApp
import message.ToolbarData

/**
 * The chat's toolbar: avatar, name, then the chat app's media (WhatsApp only), the second action and
 * the selection-mode toggle. Nothing shows until the toolbar data is loaded.
 */
@Composable
fun MessagesListNormalToolbar(
    toolbarData: () -> ToolbarData?,
    onAvatarClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
    onCallClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    // A null value renders an empty slot, so no part of the row appears until data is loaded.
    AnimatedContent(toolbarData(), label = "") { data ->
        if (data != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The chat app's icon resource, or the placeholder when it is null, is passed as
                // showOnlineIndicatorColor.
                AvatarWithLazyBitmapLoadingUI(
                    avatarBitmap = data.senderBitmap,
                    firstLetters = data.initials,
                    backgroundColor = data.senderInitialsBackgroundColor,
                    lettersColor = data.senderInitialsTextColor,
                    onClick = onAvatarClick,
                    showOnlineIndicatorColor = data.chatAppIconDrawableRes ?: DrawableRes.appIconPlaceholder,
                )
                // Weight 1f makes the name take all the space left by the avatar and buttons,
                // pushing the buttons to the end; a null name shows as empty text, and a long one
                // ends in an ellipsis on a single line.
                Text(
                    data.displayName ?: "",
                    Modifier.weight(1f).padding(horizontal = 8.dp),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The WhatsApp button appears only when matchesPackage accepts the data's package
                // name for WhatsApp; the call and more buttons always show.
                if (MessengerApp.matchesPackage(data.packName, MessengerApp.WhatsApp)) {
                    ActionButton(painterResource(DrawableRes.icWhatsApp), onWhatsAppClick)
                }
                ActionButton(painterResource(DrawableRes.toolbarCallIcon), onCallClick)
                ActionButton(painterResource(DrawableRes.toolbarMoreIcon), onMoreClick)
            }
        }
    }
}
