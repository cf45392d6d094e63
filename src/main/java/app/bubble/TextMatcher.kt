/*
 * Decides whether a chat message passes notification filters by app package, sender name or
 * message body. matchesFilters checks each of the three criteria, containsMatch tests one field
 * against a list of filters, and matches compares a single field with a single filter, ignoring
 * case.
 */
package app.bubble

import app.chat2.ChatMessage
import app.notify2.SelectedPacksForNotification
import java.util.Locale

internal object TextMatcher {

    fun matches(
        text: String,
        filter: String
    ): Boolean {

        debugLog { logComparison(text, filter) }

        // The text is trimmed of spaces and control characters and lowercased with the default
        // locale; the filter is only lowercased, so spaces around it take part in the match.
        val equal = text.trim { it <= ' ' }.lowercase(Locale.getDefault()) ==
                filter.lowercase(Locale.getDefault())

        val matched = text.trim { it <= ' ' }.lowercase(Locale.getDefault())
            .contains(filter.lowercase(Locale.getDefault()))

        debugLog { logEquality(equal, matched) }

        // Substring match: text "  Hello World " with filter "world" gives true, and an empty
        // filter matches any text.
        return matched || equal
    }

    private fun logComparison(
        text: String?, filter: String?
    ) = "comparing fields --> $text, filter: $filter"

    private fun logEquality(
        equalIgnoreCase: Boolean, contained: Boolean
    ) = "equal -- contained ? $equalIgnoreCase -- $contained"

    fun matchesFilters(
        chatMsg: ChatMessage,
        senderMatch: List<String>,
        messageMatch: List<String>,
        selectedPacks: SelectedPacksForNotification
    ): Boolean {

            // An empty pack list never matches, rather than matching every package.
            val packMatch =
                selectedPacks.list.isNotEmpty() &&
                        selectedPacks.list.contains(chatMsg.appPackageName)

            // A null sender or body counts as no match.
            val senderMatch = chatMsg.senderName?.let { senderName ->
                containsMatch(senderName, senderMatch)
            } == true

            val messageMatch = chatMsg.messageBody?.let { text ->
                containsMatch(text, messageMatch)
            } == true

            return packMatch || senderMatch || messageMatch
        }

    /**
     * An empty filter list yields false; otherwise the result is true if any filter matches.
     */
    fun containsMatch(
        text: String,
        filters: List<String>
    ) = filters
        .takeIf { it.isNotEmpty() }
        ?.any { matches(text, it) } == true

    // Logging is disabled: the message is never built.
    fun debugLog(message: () -> String) {}
}
