/*
 * Checks ListDataSource's sample conversation. Page 0 holds 15 messages grouped by day, each group
 * newest first and followed by its Date row, and loadText returns the sample_text string whatever
 * chat name is passed.
 */
package app.list

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import message.Date
import message.MessageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleChatsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun legacyModeChatIsTheSampleMessagesGroupedByDayNewestFirst() = runBlocking {
        val rows = ListDataSource(context).loadTextPage("any chat", 0)

        val messages = rows.filterIsInstance<MessageData>()
        assertEquals(15, messages.size)
        // Each day's messages, newest first, then that day's header.
        assertTrue(rows.last() is Date)
        // dayStart is the first row after the previous header. For rows m, m, D, m, D the groups
        // are rows 0 to 1 and row 3; casting every row between headers to MessageData makes any
        // other row type fail.
        var dayStart = 0
        rows.forEachIndexed { index, row ->
            if (row is Date) {
                val ofDay = rows.subList(dayStart, index).map { (it as MessageData).timeStamp }
                assertEquals(ofDay.sortedDescending(), ofDay)
                dayStart = index + 1
            }
        }
        // A second instance is used, and the chat name is ignored in this mode.
        assertEquals(context.getString(com.taldelia.nobluetick.R.string.sample_text), ListDataSource(context).loadText("any chat"))
    }
}
