/*
 * Date label whose key is a simple id made from its text.
 */
package message

data class Date(val value: String): MessageKey(KeyId.Simple(value))
