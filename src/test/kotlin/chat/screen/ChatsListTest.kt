/*
 * Before each test Koin is started by hand over the test's capture parts, tg is added to the
 * chat-app selection when missing, and five messages are stored: Ann's two and a Team group of two
 * under wa, and Dan's one under tg. The view models are then taken from Koin with parameters, and
 * awaitMain pumps the main looper until their state flows show the expected rows. Koin is stopped
 * after each test.
 */
package chat.screen

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.chat2.ChatMessage
import app.core.CacheCleaner
import app.core.MessageExporter
import app.datastore.ChatAppSelectionRepository
import app.di2.ListVmFactory
import app.di2.MainVmFactory
import app.di2.SearchVmFactory
import app.di3.ItemRepositoryDefinition
import app.feedback.FeedbackMailer
import app.loader.ItemLoaderViewModel
import app.loader.SelectionViewModel
import app.media2.SyncService
import app.messaging.TripleMapper
import app.model2.ColorPicker
import app.model2.ItemFetcher
import app.notify.CaptureParts
import app.notify.onIo
import app.notify.startFirebase
import app.packs.PacksViewModel
import app.pages.ListFilter
import app.permission.NotificationAccessChecker
import chat.MessengerApp
import cleanup.BitmapRepository
import cleanup.RecordSource
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import data.store.MediaFlowStore
import export.ExportHeader
import export.HtmlExporter
import export.PdfExporter
import export.TextExporter
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ItemRepository

/**
 * Chats list: a tab per selected chat app, and in each tab a row per chat (its newest message);
 * deleting the selected chats. The view models come from the app's Koin factories; the objects
 * they resolve are built as the app's modules build them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatsListTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var parts: CaptureParts
    private lateinit var koin: Koin
    private val wa = MessengerApp.WhatsApp.packageName
    private val tg = MessengerApp.Telegram.packageName

    @Before
    fun start() {
        parts = CaptureParts(context)
        startFirebase(context)
        stopKoin() // the app's own Koin, started by the manifest's Application
        koin = startKoin {
            androidContext(context)
            modules(module {
                single { parts.packs }
                single { parts.chats }
                single { parts.bitmaps }
                single { parts.helper }
                single { BitmapRepository(parts.dao, parts.messages.getMessageQueryDao()) }
                single { GeneralDataStore(get()) }
                single { ListFilter(get(), get(), TripleMapper(), get<Context>().resources, ColorPicker()) }
                // Built by the app's own definition, with the definition parameters passed
                // through.
                single<ItemRepository> { ItemRepositoryDefinition().invoke(this, it) }
                single { ChatAppSelectionRepository(get(), get(), get()) }
                single<MediaFlowStore> { SyncService(get()) }
                single { NotificationAccessChecker(get()) }
                single { FeedbackMailer(get()) }
                single { ExportHeader(get()).let { h -> MessageExporter(get(), get(), HtmlExporter(h), PdfExporter(get(), h), TextExporter(h)) } }
                factory { CacheCleaner(get(), RecordSource(parts.dao)) }
                single { ItemFetcher(get()) }
                // Factories, not singles, so each get with new parameters builds a new view model,
                // one packs view model per app name.
                factory { SearchVmFactory().create(this, it) as PacksViewModel }
                factory { MainVmFactory().create(this, it) as SelectionViewModel }
                factory { ListVmFactory().create(this, it) as ItemLoaderViewModel }
            })
        }.koin
        // The setup runs through onIo; the guard calls toggleSelection only when tg is not yet in
        // the selection and leaves an existing selection as it is.
        onIo {
            val apps = koin.get<ChatAppSelectionRepository>()
            if (tg !in apps.distinctSelection.first()) apps.toggleSelection(tg)
            // Ann's a2 at 4,000 is newer than a1 at 1,000, so her row shows new; t1 and t2 share
            // the group Team, whose row shows Carl's newer see you; d1 at 5,000 is the newest of
            // all.
            parts.dao.insertAll(listOf(
                ChatMessage("a1", wa, "Ann", "old", 1_000L, "pic1", null, true),
                ChatMessage("a2", wa, "Ann", "new", 4_000L, "pic2", null, true),
                ChatMessage("t1", wa, "Bob", "hello team", 2_000L, null, "Team", true),
                ChatMessage("t2", wa, "Carl", "see you", 3_000L, null, "Team", true),
                ChatMessage("d1", tg, "Dan", "hi", 5_000L, null, null, true),
            ))
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Waits up to 10 s, idling the main looper and sleeping 10 ms per turn; on timeout it returns
     * without failing, and the assert after each call reports the problem.
     */
    private fun awaitMain(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun tabsPerSelectedAppAndOneRowPerChat() {
        val selection = koin.get<SelectionViewModel> { parametersOf(SavedStateHandle()) }
        // The "all" tab shows as the display setting says; then one tab per selected app.
        val appTabs = { selection.screenState.value.tabs.map { it.requestPackageName }.filter { it != "ALL_PACKS_REQUESTED" } }
        awaitMain { appTabs() == listOf(wa, tg) }
        assertEquals(listOf(wa, tg), appTabs())

        val whatsApp = koin.get<PacksViewModel> { parametersOf(wa) }
        awaitMain { !whatsApp.state.value.loading }
        // One row per chat: Ann's newest message, and the Team group with its sender in front.
        assertEquals(listOf("Ann" to "new", "Team" to "Carl: see you"),
            whatsApp.state.value.snapshot.map { it.displayGroupOrSenderName to it.displayMessageBody })

        val all = koin.get<PacksViewModel> { parametersOf("ALL_PACKS_REQUESTED") }
        awaitMain { !all.state.value.loading }
        // Across all apps rows come newest first: Dan at 5,000, Ann at 4,000, Team at 3,000.
        assertEquals(listOf("Dan", "Ann", "Team"), all.state.value.snapshot.map { it.displayGroupOrSenderName })

        // The lower-case query keeps the Team row; Ann's row drops out.
        whatsApp.setQuery("team")
        awaitMain { whatsApp.state.value.snapshot.size == 1 }
        assertEquals("Team", whatsApp.state.value.snapshot.single().displayGroupOrSenderName)

        // Opening the list cleans the pictures kept in older messages; the messages stay.
        awaitMain { onIo { parts.dao.findById("a1")?.bitmapString == null } }
        // a1 loses its picture while a2, Ann's newest message, keeps pic2, and all five messages
        // still exist.
        assertEquals(null, onIo { parts.dao.findById("a1") }?.bitmapString)
        assertEquals("pic2", onIo { parts.dao.findById("a2") }?.bitmapString)
        assertEquals(5, onIo { parts.dao.observeAll().first() }.size)
    }

    @Test
    fun deletingSelectedChatsRemovesAllTheirMessages() {
        // The parameters are message ids; the loader's groups come out as one for Ann and one for
        // Dan.
        val loader = koin.get<ItemLoaderViewModel> { parametersOf(listOf("a2", "d1")) }
        awaitMain { loader.groups.value.size == 2 }
        assertEquals(listOf("Ann", "Dan"), loader.groups.value.flatMap { it.sendersList })

        var done = false
        // runImport is the call under test; its callback sets done, which awaitMain waits for.
        loader.runImport { done = true }
        awaitMain { done }
        // All of Ann's and Dan's messages are gone, a1 too although only a2 was passed; the Team
        // messages remain, t2 before t1.
        assertEquals(listOf("t2", "t1"), onIo { parts.dao.observeAll().first() }.map { it.id })
        // The user is told how many messages went.
        val told = runBlocking { withTimeout(5_000) { RequestQueue.requests.first() } }.message as ResolvableText.ConstantPayload
        // 3 counts a1, a2 and d1.
        assertEquals(StringRes.deletedMessagesCount to listOf(3), told.id to told.args.toList())
    }
}
