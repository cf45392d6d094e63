/*
 * Drives the player that Koin builds for one voice note through the callbacks its controller would
 * send, then checks the flows the sheet reads, the completion signal and sharing. The steps rely
 * on their order: the first onEnded sees hide-on-completion at its starting value, and the toggle
 * changes what the second onEnded does. Sharing is checked through the activity Robolectric
 * records and the copy left in the cache dir.
 */
package app.folder

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.media.VoiceNoteData
import app.media7.restartKoin
import app.notify.waitUntil
import di.featuresModule
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The voice-note sheet's player as the app's Koin module builds it for a tapped note. */
@RunWith(RobolectricTestRunner::class)
class VoiceNotePlayerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theSheetFollowsThePlayerClosesAtTheEndUnlessToldNotToAndSharesTheNote() {
        // The note holds the text voice, so the shared copy can be compared by its content at the
        // end.
        val note = File(app.filesDir, "PTT-1.opus").apply { writeText("voice") }
        val data = VoiceNoteData("PTT-1.opus", 5L, 1_700_000_000_000L, Uri.fromFile(note), 3_000L)
        val koin = restartKoin(featuresModule)
        // parametersOf hands the note to the definition Koin holds for VoiceNotePlayer.
        val player = koin.get<VoiceNotePlayer> { parametersOf(data) }

        // The controller reports as its player does.
        player.onReady()
        player.onDurationChanged(3_000L)
        player.onPlayingChanged(true)
        player.onPositionChanged(1_200L)
        assertTrue(player.visibleFlag.value && player.hideFlag.value)
        // sliderWidth carries the reported duration, 3000, and progress the position, 1200.
        assertEquals(3_000L to 1_200L, player.sliderWidth.value to player.progress.value)

        // "Hide on completion" is on at first: the end closes the sheet.
        val closed = CoroutineScope(Dispatchers.Unconfined).async { player.completion.first() }
        player.onEnded()
        // With Dispatchers.Unconfined the collector is already waiting when onEnded runs, so the
        // emission completes it at once, with no looper stepping.
        assertTrue(closed.isCompleted)
        assertFalse(player.hideFlag.value)
        // Turns hide-on-completion off, so the next end must not emit on completion.
        player.toggleMediaFlag()
        val closedAgain = CoroutineScope(Dispatchers.Unconfined).async { player.completion.first() }
        player.onEnded()
        assertFalse(closedAgain.isCompleted)
        // The collector is still waiting and is cancelled so it does not outlive the test.
        closedAgain.cancel()

        // Share hands a copy of the note to the chooser.
        player.shareVoiceNote()
        var chooser: Intent? = null
        // Polls because the chooser need not be started by the time shareVoiceNote returns.
        waitUntil { shadowOf(app).nextStartedActivity?.also { chooser = it } != null }
        // The chooser carries the send intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        // The copy sits in the cache dir under the note's own name.
        assertEquals("voice", File(app.cacheDir, "PTT-1.opus").readText())
        player.dispose()
    }
}
