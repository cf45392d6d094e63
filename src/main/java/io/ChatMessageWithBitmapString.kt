/*
 * Pairs a chat message with an optional bitmap string.
 */
package io

import app.chat2.ChatMessage

data class ChatMessageWithBitmapString(val chatMessage: ChatMessage, val bitmapString: String?)
