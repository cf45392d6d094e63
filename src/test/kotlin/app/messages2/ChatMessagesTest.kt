package app.messages2

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.core.MessageExporter
import app.feedback.FeedbackMailer
import app.haptics.VibratorController
import app.media2.DrawableLoader
import app.media2.MessageDataSource
import app.messages.ChatPreviewLoader
import app.messages.MessageActions
import app.messages.repository.MessageRepositoryImpl
import app.model2.ColorPicker
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.startFirebase
import app.notify.waitUntil
import chat.MessengerApp
import cleanup.BitmapRepository
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import export.ExportHeader
import export.HtmlExporter
import export.PdfExporter
import export.TextExporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import mapping.ChatMapper
import message.Date
import message.MessageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ItemRepository

@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var parts: CaptureParts
    private val wa = MessengerApp.WhatsApp.packageName
    private val day = 24 * 60 * 60 * 1000L
    private val now = System.currentTimeMillis()

    // The chat app's icon for the toolbar, as the sample-chats source hands it on.
    private val appIcons = object : ItemRepository {
        override fun observeAll(): Flow<*> = emptyFlow<Any>()
        override fun observeById(id: String?): Flow<*> = emptyFlow<Any>()
        override suspend fun refreshById(id: String?): Any? = parts.helper.loadIcon(id!!)
    }

    @Before
    fun store() {
        parts = CaptureParts(context)
        startFirebase(context)
        onIo {
            parts.dao.insertAll(listOf(
                ChatMessage("a1", wa, "Ann", "first", now - 2 * day, null, null, true),
                ChatMessage("a2", wa, "Ann", "second", now - 60_000, null, null, true),
                ChatMessage("a3", wa, "Ann", "third", now, null, null, true),
                ChatMessage("b1", wa, "Bob", "other chat", now, null, null, true),
            ))
        }
    }

    private fun viewModel(): MessagesViewModel {
        val source = MessageDataSource(parts.packs, BitmapRepository(parts.dao, parts.messages.getMessageQueryDao()), parts.dao)
        val header = ExportHeader(context)
        val mailer = FeedbackMailer(context)
        return MessagesViewModel(
            "a3",
            VibratorController(context),
            MessageRepositoryImpl(parts.packs, parts.helper, GeneralDataStore(context), ChatMapper(context), parts.dao),
            ChatPreviewLoader(source, DrawableLoader(parts.bitmaps, parts.packs, context), appIcons, ColorPicker()),
            MessageActions(source, MessageExporter(context, mailer, HtmlExporter(header), PdfExporter(context, header), TextExporter(header)), parts.helper, context),
            mailer,
        )
    }

    @Test
    fun chatShowsItsMessagesNewestFirstUnderDayHeadersWithItsToolbarAndReply() {
        val vm = viewModel()
        waitUntil { vm.messages.value.isNotEmpty() && vm.chat.value != null && vm.searchQuery.value.isNotEmpty() }

        val rows = vm.messages.value
        assertEquals(listOf("third", "second"), rows.take(2).map { (it as MessageData).displayMessage })
        assertEquals(true, rows[2] is Date)
        assertEquals("first", (rows[3] as MessageData).displayMessage)
        assertEquals("Ann", vm.chat.value!!.displayName)
        assertEquals("Ann", vm.searchQuery.value)
        assertEquals(MessengerApp.WhatsApp.iconRes, vm.error.value)
    }

    @Test
    fun chosenMessagesAreCopiedThenDeleted() {
        val vm = viewModel()
        waitUntil { vm.messages.value.isNotEmpty() }

        vm.toggleSelection("a3")
        vm.toggleSelection("a1")
        vm.shareSelected()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        waitUntil { clipboard.primaryClip != null }
        assertEquals("Ann: third\nAnn: first", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying ends the selection.
        waitUntil { vm.selectedIds.value.isEmpty() }

        vm.toggleSelection("a3")
        vm.toggleSelection("a1")
        vm.deleteMessages(null)
        waitUntil { vm.messages.value.filterIsInstance<MessageData>().size == 1 }
        assertEquals(listOf("second"), vm.messages.value.filterIsInstance<MessageData>().map { it.displayMessage })
        assertEquals(listOf(null, null), listOf("a1", "a3").map { onIo { parts.dao.findById(it) } })
        assertEquals(2, onIo { parts.dao.countByPackage(wa) })
    }

    @After
    fun stopFirebase() = com.google.firebase.FirebaseApp.getApps(context).forEach { it.delete() }
}
