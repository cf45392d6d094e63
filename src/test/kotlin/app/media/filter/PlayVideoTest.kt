/*
 * Composes PlayVideo behind a state flag, finds the PlayerView it adds to the activity's view
 * tree, and checks the player's media item and autoplay setting. It then clears the flag and steps
 * frames until the view has left the tree.
 */
package app.media.filter

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayVideoTest {

    /**
     * A PlayerView is returned without searching inside it; any other ViewGroup is searched child
     * by child, depth first.
     */
    private fun View.playerViews(): List<PlayerView> = when (this) {
        is PlayerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).playerViews() }
        else -> emptyList()
    }

    @Test
    fun theVideoPlaysInAPlayerViewThatGoesAwayWithTheScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Nothing resolves this URI; it is only compared with the player's media item.
        val uri = Uri.parse("content://media/external/video/media/7")
        // Compose state, so setting shown to false recomposes and drops PlayVideo.
        var shown by mutableStateOf(true)
        activity.setContent { if (shown) PlayVideo(uri = uri, autoPlay = false) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // single() fails if there are no PlayerViews or several.
        val view = activity.window.decorView.playerViews().single()
        val player: Player = assertNotNullPlayer(view)
        assertEquals(uri, player.currentMediaItem?.localConfiguration?.uri)
        // autoPlay = false shows up as playWhenReady false.
        assertEquals(false, player.playWhenReady)

        shown = false
        // The removal reaches the view tree within a few frames; on a busy machine it takes more
        // than one 200 ms step, so the test steps on until it is seen or 10 s have passed.
        val end = System.currentTimeMillis() + 10_000
        // The do-while steps at least once after the flag changes, then stops on the first check
        // that finds no PlayerView.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        } while (activity.window.decorView.playerViews().isNotEmpty() && System.currentTimeMillis() < end)
        // Asserted after the loop, so a timeout fails here.
        assertNull(activity.window.decorView.playerViews().firstOrNull())
    }

    /**
     * Asserts first, so the !! below is never reached on null.
     */
    private fun assertNotNullPlayer(view: PlayerView): Player {
        assertNotNull(view.player)
        return view.player!!
    }
}
