/*
 * Drives a problem report from the view model's submit call to the started activity that carries
 * the mail, building the real report builder and mailer over the Robolectric application. The
 * report builder is assembled from the same parts the app uses: notification access, battery
 * optimisation, the selection repository and the notification permission. The test then unwraps
 * the mail from the started intent and checks its subject, its body and the view model's loading
 * flag.
 */
package screens.reportProblem

import android.app.Application
import android.content.Intent
import app.batteryopt.BatteryOptimizationHelper
import app.datastore.ChatAppSelectionRepository
import app.feedback.FeedbackController
import app.feedback.FeedbackMailer
import app.feedback.ReportBuilder
import app.notify.CaptureParts
import app.notify.waitUntil
import app.permission.NotificationAccessChecker
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.problem.ProblemType
import app.support.ActivityTracker
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {

    @Test
    fun submittedProblemBecomesAMailWithTheReportAndTheUsersText() {
        val parts = CaptureParts(androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>())
        val app = parts.context as Application
        val builder = ReportBuilder(
            NotificationAccessChecker(app), BatteryOptimizationHelper(app), parts.helper,
            ChatAppSelectionRepository(app, parts.helper, GeneralDataStore(app)), app,
            PostNotificationPermission(app, ActivityTracker(app), PermissionPreferences(app))
        )
        // The view model gets only the controller, which pairs the mailer with the builder, so
        // this one call path covers building the report and starting the mail.
        val viewModel = ReportProblemViewModel(FeedbackController(FeedbackMailer(app), builder))

        viewModel.submitProblem(ProblemType.Another, "Messages stopped")
        var started: Intent? = null
        // The submit returns before the mail is started, so the test polls Robolectric's queue of
        // started activities; nextStartedActivity removes the entry it returns, which is why the
        // first non-null one is kept in started.
        waitUntil { shadowOf(app).nextStartedActivity.also { started = it } != null }

        // The started intent wraps the mail in EXTRA_INTENT; the untyped getParcelableExtra is
        // deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val mail = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The subject joins the package name and the problem type's name, e.g. "Problem:
        // <package>: Another" for ProblemType.Another.
        assertEquals("Problem: ${app.packageName}: Another", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // The user's text must lead the body, with the report after it; the body is the assertion
        // message, so a failure prints all of it.
        assertTrue(body, body.startsWith("Messages stopped"))
        // Under Robolectric the report is expected to name the brand as Other with no auto-start
        // screen available.
        assertTrue(body, body.contains("AutoStart: brand: Other, available: false"))
        assertTrue(body, body.contains("Selected apps: "))
        // Loading must be back to false once the mail has gone out.
        assertEquals(false, viewModel.loading.value)
    }
}
