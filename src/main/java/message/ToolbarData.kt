/*
 * Toolbar contents for a conversation: sender initials or image, chat app icon as drawable or
 * resource, display name and initials colors.
 */
package message

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

data class ToolbarData(
    val initials: String?,
    val senderBitmap: Drawable?,
    val chatAppIcon: Drawable?,
    val chatAppIconDrawableRes: Int?,
    val displayName: String?,
    val packName: String,
    val senderInitialsBackgroundColor: Color,
    val senderInitialsTextColor: Color
)
