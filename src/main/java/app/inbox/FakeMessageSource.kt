/*
 * Returns canned data in place of a real message store, holding two hard-coded chat messages and
 * ignoring every argument.
 */
package app.inbox

import data.store.MediaRepository
import app.chat2.ChatMessage
import result.Outcome

class FakeMessageSource : MediaRepository {

    private val messages = listOf(
        ChatMessage(
            id = "msg-001",
            appPackageName = "com.whatsapp",
            senderName = "أحمد يوسف",
            messageBody = "كيف حالك اليوم؟",
            timeStamp = 1743612000000L,
            bitmapString = null,
            groupName = null,
            isIdHashed = false
        ),
        ChatMessage(
            id = "msg-002",
            appPackageName = "com.telegram",
            senderName = "سارة",
            messageBody = "سنلتقي في الساعة السابعة مساءً.",
            timeStamp = 1743694800000L,
            bitmapString = null,
            groupName = "الأصدقاء",
            isIdHashed = false
        )
    )

    /**
     * The name is ignored, and a random pick from the two messages is returned, so the result is
     * never null and can differ between calls.
     */
    override suspend fun findById(name: String): ChatMessage? =
        messages.random()

    /**
     * Reports success with 1, whatever the input.
     */
    override suspend fun save(t: List<String>): Outcome =
        Outcome.Success(1)

    /**
     * Returns 749 for any arguments.
     */
    override suspend fun update(first: String, second: String, third: String?): Int = 749

    override suspend fun insertAll(list: List<Any?>): List<ChatMessage> = emptyList()
}
