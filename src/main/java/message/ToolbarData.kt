package message

import android.graphics.drawable.Drawable
import graphics.Color2

/**
 * All display fields are nullable; packName and both initials colors are always given.
 */
data class ToolbarData(
    val initials: String?,
    val senderBitmap: Drawable?,
    val chatAppIcon: Drawable?,
    val chatAppIconDrawableRes: Int?,
    val displayName: String?,
    val packName: String,
    val senderInitialsBackgroundColor: Color2,
    val senderInitialsTextColor: Color2
)
