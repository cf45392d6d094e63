/*
 * Draws one chat message as a clickable rounded card holding the sender avatar, the group or
 * sender name, the time, the message body and a pin icon for pinned messages. The card background
 * fades between two theme colors as shouldShowOutgoingMessageStyle changes. The avatar image is
 * fetched through an injected RemoteMediaSource on the IO dispatcher and kept in remembered state,
 * so the avatar first draws without it and redraws once it arrives. maxLines and
 * shouldShowOutgoingMessageStyle are lambdas that are called while composing.
 */
package app.sender

import android.graphics.drawable.Drawable
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.ui.avatar.AvatarWithLazyBitmapLoadingUI
import app.ui.commons.HorizontalSpace
import app.ui.commons.VerticalSpace
import data.store.RemoteMediaSource
import io.DisplayChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

@Composable
fun SenderRow(
    modifier: Modifier,
    message: DisplayChatMessage,
    maxLines: () -> Int,
    shouldShowOutgoingMessageStyle: () -> Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onAvatarClick: () -> Unit,
    shouldShowAvatar: Boolean,
){
    val defaultBackgroundColor = MaterialTheme.colorScheme.primary
    val selectedBackgroundColor = MaterialTheme.colorScheme.surfaceVariant
    // When shouldShowOutgoingMessageStyle() returns false the target is surfaceVariant, otherwise
    // primary; animateColorAsState moves between them over time instead of switching at once.
    val backgroundColor by  animateColorAsState(
        targetValue = if (!shouldShowOutgoingMessageStyle()) selectedBackgroundColor else defaultBackgroundColor,
        label = ""
    )

    // Held by remember, so the loaded icon survives recomposition, and a new message in the same
    // row starts again with no icon.
    val loadedDrawable = remember(message) { mutableStateOf<Drawable?>(null) }

    // koinInject resolves the RemoteMediaSource from Koin during composition.
    val source: RemoteMediaSource = koinInject()

    // Loads the sender icon once per message, off the main thread
    LaunchedEffect(message, loadedDrawable.value) {
        // The effect is keyed on the drawable too, so storing a non-null icon restarts it and it
        // stops here without loading again. A null result leaves the key unchanged, so there is no
        // further attempt until the message changes.
        if (loadedDrawable.value == null) {
            withContext(Dispatchers.IO) {
                val loadedDrawableTemp = source.loadDrawableFromSource(message.senderName, message.packName, message.groupName)
                // Writing the state makes the row recompose and hand the icon to the avatar.
                loadedDrawable.value = loadedDrawableTemp
            }
        }
    }


    // Tapping anywhere on the card calls onClick, and a long press calls onLongClick; the caller's
    // modifier is applied before the click handling and the full width.
    Surface(
        modifier = modifier.combinedClickable(
            enabled = true,
            onClick = onClick,
            onLongClick = onLongClick
        ).fillMaxWidth(),
        shape = RoundedCornerShape(size = 8.dp),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
        ) {
            HorizontalSpace(width = 8.dp)
            // avatarBitmap stays null until loading finishes, and the initials and their colors
            // come from the message. The same outgoing-style flag decides whether the online
            // indicator shows, and the message's app package icon resource is passed as its color.
            AvatarWithLazyBitmapLoadingUI(modifier = Modifier, avatarBitmap = loadedDrawable.value, firstLetters = message.senderInitial, backgroundColor = message.senderInitialBackground, lettersColor = message.senderInitialTextColor, showOnlineIndicator = shouldShowOutgoingMessageStyle(), onClick = onAvatarClick, shouldMoveTextToRight = shouldShowAvatar, showOnlineIndicatorColor = message.appPackageIconDrawableRes)
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name all width the time text leaves free, and it is cut
                    // to one ellipsized line. TextDirection.Content lays it out in the direction
                    // of its own text, so right-to-left names align correctly.
                    Text(
                        text = message.displayGroupOrSenderName,
                        style = MaterialTheme.typography.bodyLarge.copy(textDirection = TextDirection.Content),
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = message.displayTime,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp).alpha(0.8f)
                    )
                }
                VerticalSpace(height = 4.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // maxLines() is read on each composition, and weight(1f) leaves space at the
                    // end for the pin icon.
                    Text(
                        text = message.displayMessageBody,
                        style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Content),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).weight(1f),
                        maxLines = maxLines(),
                        overflow = TextOverflow.Ellipsis,
                        fontWeight = FontWeight.Normal
                    )
                    if (message.isMessagePinned){
                        // The icon is decorative, so it has no content description, and it is
                        // tinted with onSurface.
                        Icon(painter = painterResource(DrawableRes.pinnedMessageIcon), contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurface)
                    }
                }
            }
        }
    }

}
