/*
 * Holds what drawing a sender needs: an optional avatar drawable or initials with colours, an
 * optional app icon, name and message count.
 */
package app.chat

import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color

data class TormeMexScreenUIState(
    val senderDrawable: Drawable?,
    val senderInitials: String,
    val chatAppIconDrawableRes: Int?,
    val senderDisplayName: String,
    val senderInitialBackgroundColor: Color,
    val senderInitialsFontColor: Color,
    val messagesCount: Int
)
