/*
 * Checks that FeedbackMailer opens a chooser wrapping a mailto send intent that carries the
 * subject, the user's text at the start of the body and a single recipient. A second test checks
 * that a toast is shown when no activity can handle the intent.
 */
package app.feedback

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.resources.ResolvableText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackMailerTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun mailCarriesSubjectAndTheUsersText() {
        FeedbackMailer(application).sendFeedbackEmail(ResolvableText.LiteralText("Problem: test"), "The app stopped saving", false)

        // The mail intent is wrapped in a chooser, so its details are read from EXTRA_INTENT.
        val chooser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Problem: test", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the start of the body is fixed, and more text may follow the user's words.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The app stopped saving"))
        assertEquals(listOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun withoutAMailAppAToastSaysSo() {
        // With activity checking on, Robolectric refuses to start an intent that nothing resolves,
        // and that refusal is what leads to the toast.
        shadowOf(application).checkActivities(true)

        // A null subject and null text are accepted.
        FeedbackMailer(application).sendFeedbackEmail(null, null, false)

        assertEquals("No e-mail app found", ShadowToast.getTextOfLatestToast())
    }
}
