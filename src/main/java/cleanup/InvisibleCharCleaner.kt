/*
 * Walks every stored message of every app by index and strips Cf characters from its sender and
 * group names. Only messages whose names changed are rewritten, under the same id; null names stay
 * null.
 */
package cleanup

/**
 * Strips invisible format characters (Unicode category Cf, such as the direction marks that chat
 * apps put around names) from the stored messages' sender and group names, so that a chat's
 * messages are grouped under one name. Runs at start.
 */
class InvisibleCharCleaner(private val packs: PackRepository, private val records: RecordSource) {

    /** Returns how many messages were rewritten. */
    suspend fun cleanInvisibleChars(): Int {
        var cleaned = 0
        for (packageName in packs.fetchRequests()) {
            // Indexes run from 0 up to the app's message count; an index with no id, or an id with
            // no message, is skipped.
            for (index in 0 until packs.getPackStatus(packageName)) {
                val id = packs.getPackValue(packageName, index) ?: continue
                val message = packs.findPackByName(id) ?: continue
                val sender = message.senderName?.let(::stripInvisible)
                val group = message.groupName?.let(::stripInvisible)
                if (sender != message.senderName || group != message.groupName) {
                    records.update(id, message.copy(senderName = sender, groupName = group))
                    cleaned++
                }
            }
        }
        return cleaned
    }

    /**
     * Works per char. A name made of a left-to-right mark, Ann and another mark becomes Ann, and a
     * name made only of such marks becomes empty, not null.
     */
    private fun stripInvisible(text: String): String =
        text.filterNot { Character.getType(it) == Character.FORMAT.toInt() }
}
