/*
 * Holds the ready-to-render fields for one chat message: its texts and timestamp, a sender
 * drawable or initial with colors, an app icon resource, and lock and pin flags.
 */
package io

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

data class DisplayChatMessage(
    val displayGroupOrSenderName: String,
    val timeStampMillis: Long,
    val displayMessageBody: String,
    val displayTime: String,
    val messageId: String,
    val senderBitmap: Drawable? = null,
    val senderInitial: String?,
    val senderInitialBackground: Color,
    val senderInitialTextColor: Color,
    val appPackageIconDrawableRes: Int,
    val isMessageLockApplied: Boolean,
    val isMessagePinned: Boolean,
    val senderName: String?,
    val groupName: String?,
    val packName: String
)
