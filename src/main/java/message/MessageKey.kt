/*
 * Base for keyed message list items; Date and MessageData extend it.
 */
package message

sealed class MessageKey(val key: KeyId)
