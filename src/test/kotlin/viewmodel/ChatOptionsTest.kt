package viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.biometric.BiometricHelper
import app.chat2.ChatMessage
import app.di2.ScanVmFactory
import app.media2.DrawableLoader
import app.media2.MessageDataSource
import app.messaging.TripleMapper
import app.model2.ColorPicker
import app.notify.CaptureParts
import app.notify.onIo
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import app.support.ActivityTracker
import chat.MessengerApp
import cleanup.BitmapRepository
import data.store.MediaRepository
import data.store.RemoteMediaSource
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tormemex.TormeMexAction

/** The chat options sheet's view model: the chat's card, its switches, and deleting the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatOptionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val wa = MessengerApp.WhatsApp.packageName

    @After
    fun stop() = stopKoin()

    private fun awaitMain(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    @Test
    fun switchesChangeTheChatsSettingsAndDeleteRemovesTheChat() {
        val parts = CaptureParts(app)
        stopKoin() // the app's own Koin, started by the manifest's Application
        val koin = startKoin {
            androidContext(app)
            modules(module {
                single { parts.helper }
                single { parts.chats }
                single { TripleMapper() }
                single { BiometricHelper(ActivityTracker(app), MainScope()) }
                single { ColorPicker() }
                single { BitmapRepository(parts.dao, parts.messages.getMessageQueryDao()) }
                single<MediaRepository> { MessageDataSource(parts.packs, get(), parts.dao) }
                single<RemoteMediaSource> { DrawableLoader(parts.bitmaps, parts.packs, app) }
                factory { ScanVmFactory().create(this, it) as ChatOptionsViewModel }
            })
        }.koin
        onIo {
            parts.dao.insertAll(listOf(
                ChatMessage("a1", wa, "Ann", "old", 1_000L, null, null, true),
                ChatMessage("a2", wa, "Ann", "new", 2_000L, null, null, true),
                ChatMessage("b1", wa, "Bob", "other", 3_000L, null, null, true),
            ))
        }
        val vm = koin.get<ChatOptionsViewModel> { parametersOf("a2") }
        awaitMain { vm.contact.value != null && vm.menuItems.value.size == 5 }
        assertEquals("Ann" to 2, vm.contact.value!!.senderDisplayName to vm.contact.value!!.messagesCount)

        vm.onMenuAction(TormeMexAction.FlipMuteNotification)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.isNotificationMuted == true }
        vm.onMenuAction(TormeMexAction.FlipPinnedContact)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.let { it.isNotificationMuted && it.isPinned } == true }
        awaitMain { vm.menuItems.value.first { it.action == TormeMexAction.FlipMuteNotification }.isChecked == true }
        vm.onMenuAction(TormeMexAction.FlipMuteNotification)
        awaitMain { onIo { parts.chats.find("Ann", wa, null) }?.isNotificationMuted == false }

        // Delete asks first; confirming deletes the chat's messages and settings, and says how many went.
        vm.onMenuAction(TormeMexAction.Delete)
        assertTrue(vm.updatingFlow.value)
        vm.clearUpdating()
        vm.refreshContact()
        awaitMain { onIo { parts.dao.observeAll().first() }.map { it.id } == listOf("b1") }
        awaitMain { onIo { parts.chats.find("Ann", wa, null) } == null }
        val told = runBlocking { withTimeout(5_000) { RequestQueue.requests.first() } }.message as ResolvableText.ConstantPayload
        assertEquals(StringRes.refreshResultMany to listOf(2), told.id to told.args.toList())
    }
}
