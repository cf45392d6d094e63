package io

import android.graphics.drawable.Drawable
import j2.s1_2

/**
 * A message prepared for display. The sender bitmap and initial are both nullable, so the view
 * needs a fallback when neither is set.
 */
data class DisplayChatMessage(
    val displayGroupOrSenderName: String,
    val timeStampMillis: Long,
    val displayMessageBody: String,
    val displayTime: String,
    val messageId: String,
    val senderBitmap: Drawable?,
    val senderInitial: String?,
    val senderInitialBackground: s1_2,
    val senderInitialTextColor: s1_2,
    val appPackageIconDrawableRes: Int,
    val isMessageLockApplied: Boolean,
    val isMessagePinned: Boolean,
    val senderName: String?,
    val groupName: String?,
    val packName: String
)
