package app.inbox

import data.store.MediaRepository
import message.ChatMessage
import target.ChatTarget
import result.Outcome

class FakeMessageSource : MediaRepository {

    /**
     * Timestamps are epoch milliseconds; both messages start unfavorited.
     */
    private val messages = listOf(
        ChatMessage(
            id = "msg-001",
            source = "com.whatsapp",
            sender = "أحمد يوسف",
            body = "كيف حالك اليوم؟",
            timestamp = 1743612000000L,
            null,
            groupName = null,
            isFavorite = false
        ),
        ChatMessage(
            id = "msg-002",
            source = "com.telegram",
            sender = "سارة",
            body = "سنلتقي في الساعة السابعة مساءً.",
            timestamp = 1743694800000L,
            null,
            groupName = "الأصدقاء",
            isFavorite = false
        )
    )

    /**
     * Ignores source and picks either fixed message at random, so results differ between calls.
     */
    override suspend fun randomMessage(source: String): ChatMessage? =
        messages.random()

    override suspend fun syncState(target: ChatTarget): Outcome<Int> =
        Outcome.Success(1)

    /**
     * Returns the same count whatever source, filter or query is given.
     */
    override suspend fun getCachedCount(source: String, filter: String, query: String): Int = 749

    /**
     * Always returns an empty list, so nothing is ever reported as pruned.
     */
    override suspend fun pruneMessages(days: List<ChatMessage>): List<ChatMessage> = emptyList()
}
