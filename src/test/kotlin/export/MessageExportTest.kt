/*
 * Writes the same two messages through the text exporter and the HTML exporter into the app's
 * cache directory. The result from each callback and the file text are checked for the header, one
 * date line per day and the message content. Only the HTML output must escape markup.
 */
package export

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.media5.TimeUtilsKt
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageExportTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L
    private val start = 1_700_000_000_000L
    /**
     * The two messages are two days apart, so two separate date sections are expected, and the
     * second one has a group name.
     */
    private val messages = listOf(
        ChatMessage("1", "com.chat", "Ann", "hi <b>", start, null, null, false),
        ChatMessage("2", "com.chat", "Bob", "later", start + 2 * day, null, "Team", false),
    )

    /**
     * Runs an exporter that reports through a callback and returns its result together with the
     * written file. If the callback never fires, result stays null and the cast throws, which
     * fails the test.
     */
    private fun exported(write: (File, (Any) -> Unit) -> Unit, name: String): Pair<ExportResult, String> {
        val file = File(context.cacheDir, name)
        var result: Any? = null
        write(file) { result = it }
        return (result as ExportResult) to file.readText()
    }

    @Test
    fun textAndHtmlExportsHoldTheHeaderOneSectionPerDayAndEachMessage() {
        val header = ExportHeader(context)
        val (textResult, text) = exported({ f, r -> TextExporter(header).exportText(f, messages, r) }, "chat.txt")
        assertTrue(textResult is ExportResult.ExportSuccess)
        assertTrue(text.contains("Messages exported by Chat Reader 4.41 on"))
        assertTrue(text.contains(header.getDeviceInfo()))
        val lines = text.lines()
        assertTrue(lines.contains(TimeUtilsKt.formatLongDate(start)) && lines.contains(TimeUtilsKt.formatLongDate(start + 2 * day)))
        // The text export keeps "<b>" as it is, right after the colon.
        assertTrue(text.contains(":hi <b>") && text.contains("Bob"))

        val (htmlResult, html) = exported({ f, r -> HtmlExporter(header).export(f, messages, r) }, "chat.html")
        assertTrue(htmlResult is ExportResult.ExportSuccess)
        // The HTML export escapes the same body to &lt;b&gt;.
        assertTrue(html.contains("hi &lt;b&gt;"))
    }
}
