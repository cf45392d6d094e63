/*
 * Shows the chat-head permission dialog with callbacks that record their names, checks its bubble
 * text, then taps Allow and Dismiss and expects permissionClick followed by onCancel.
 */
package app.ui.dialogs2

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatHeadRequestPermissionDialogTest {

    @Test
    fun allowAsksForTheBubblePermissionAndDismissCancels() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChatHeadRequestPermissionDialog(onCancel = { calls += "cancel" }, permissionClick = { calls += "permission" })
        }
        // Idling the main looper lets the dialog compose before its nodes are read.
        shadowOf(Looper.getMainLooper()).idle()

        // From Android 10 on chat heads are bubbles, so the text names the bubble setting.
        assertTrue(latestDialogNodes().any { nodeText(it).startsWith("Chat heads show as bubbles") })
        clickDialogButton("Allow")
        clickDialogButton("Dismiss")
        // The order holds because each click is run to idle before the next one.
        assertEquals(listOf("permission", "cancel"), calls)
    }
}
