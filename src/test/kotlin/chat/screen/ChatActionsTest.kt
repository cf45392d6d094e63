/*
 * Exercises deleting from the UI through a UserSession and checks the result in the message store
 * that CaptureParts exposes. Both tests start from the same fixture of three messages in two chats
 * of one messenger package.
 */
package chat.screen

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.chat2.ChatMessage
import app.notify.CaptureParts
import app.notify.onIo
import app.resources.StringRes
import app.ui.dialogs2.click
import app.ui.dialogs2.nodeText
import app.ui.dialogs2.texts
import chat.MessengerApp
import com.taldelia.nobluetick.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import vq.BottomSheetController

/** A chat's messages and the chat itself, deleted as the user does it from the home screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatActionsTest {
    private val session = UserSession()
    private val parts = CaptureParts(session.app) // empties the databases that the app's Koin reads
    private val wa = MessengerApp.WhatsApp.packageName
    private fun text(id: Int) = session.app.getString(id)

    /**
     * Ann's chat gets two messages and Bob's one, so deleting one message or one whole chat leaves
     * a known remainder to compare.
     */
    private fun storeChats() = onIo {
        parts.dao.insertAll(listOf(
            ChatMessage("a1", wa, "Ann", "first", 1_000L, null, null, true),
            ChatMessage("a2", wa, "Ann", "second", 2_000L, null, null, true),
            ChatMessage("b1", wa, "Bob", "other chat", 3_000L, null, null, true),
        ))
    }

    @Test
    fun deletingAChatsMessageTellsTheUserOnTheMainScreen() {
        storeChats()
        session.startToHome().tap("Ann")
        session.longPress("first")
        // The selection's toolbar: its count, then the delete button.
        session.nodes().dropWhile { nodeText(it) != "1" }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        session.tap(text(StringRes.deleteDialogConfirm))
        session.awaitText(text(StringRes.deletedOneMessage))
        // Sorting makes the check independent of the order the two loadChat reads return rows in.
        // a1 must be gone while a2 and b1 stay.
        assertEquals(listOf("a2", "b1"), onIo { parts.dao.loadChat(wa, "Ann", null, 10, 0) + parts.dao.loadChat(wa, "Bob", null, 10, 0) }.map { it.id }.sorted())
    }

    @Test
    fun deletingAChatFromItsOptionsRemovesItAndClosesTheSheet() {
        storeChats()
        session.startToHome().longPress("Ann")
        session.tap(text(StringRes.deleteContact))
        session.tap(text(StringRes.deleteDialogConfirm))
        // Bob appearing again means the home list is back after the delete.
        session.awaitText("Bob")
        // The sheet may take several frames to close, so the test settles up to ten times and
        // stops settling once it is gone.
        repeat(10) { if (BottomSheetController.sheet.value != null) session.settle() }
        assertEquals(null, BottomSheetController.sheet.value)
        // The failure message prints all visible texts. Neither a loading label nor Ann's chat may
        // remain on screen.
        assertFalse(texts(session.nodes()).toString(), text(StringRes.loadingLabel) in texts(session.nodes()) || "Ann" in texts(session.nodes()))
        assertEquals(listOf("b1"), onIo { parts.dao.loadChat(wa, "Ann", null, 10, 0) + parts.dao.loadChat(wa, "Bob", null, 10, 0) }.map { it.id })
    }
}
