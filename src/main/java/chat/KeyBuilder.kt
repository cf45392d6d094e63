/*
 * Hashes the sender, package and group names plus a group id into a SHA-256 hex key, after
 * lowercasing the names and stripping their spaces.
 */
package chat

import java.nio.charset.StandardCharsets
import java.util.Locale

object KeyBuilder {
    fun buildKey(groupName: String?, senderName: String?, packName: String?, groupId: Long): String {
        return encodeString(
            normalize(senderName) + "_" + normalize(packName) + "_" + normalize(groupName) + "_" + groupId
        )
    }

    fun encodeString(string: String): String {
        return com.google.common.hash.Hashing.sha256().hashString(string, StandardCharsets.UTF_8).toString()
    }

    fun normalize(value: String?): String {
        // Null becomes a single space, which no normalized non-null name can equal.
        var value = value ?: return " "
        value = value.replace(" ", "").trim().lowercase(Locale.getDefault())
        return value
    }
}
