/*
 * Builds a plain-text diagnostic report of device and app state for feedback mail, plus a subject
 * line for each problem type. buildReport reads the notification listener, battery, permission and
 * selected-app sources, then writes them line by line. It ends with a separator and a prompt for
 * the user's own message.
 */
package app.feedback

import android.content.Context
import app.autostart.AutoStartHelper
import app.batteryopt.BatteryOptimizationHelper
import app.datastore.ChatAppSelectionRepository
import app.media5.firstFromFlow
import app.messaging.MessengerAppHelper
import app.permission.NotificationAccessChecker
import app.permission.PostNotificationPermission
import app.problem.ProblemType
import app.support.DeviceInfo

class ReportBuilder(
    private val settings: NotificationAccessChecker,
    private val batteryStatus: BatteryOptimizationHelper,
    private val countProvider: MessengerAppHelper,
    private val selectedApps: ChatAppSelectionRepository,
    private val context: Context,
    private val permissions: PostNotificationPermission
) {

    /**
     * Suspends while it reads the first emission of the selected-app flow. Each selected value
     * becomes a display name, and the names are joined with the default ", " separator.
     */
    suspend fun buildReport(): String {
        val byPackage = settings.hasOwnPackageListener()
        val byClass = settings.isComponentEnabled()
        val isTotal = settings.isAppListenerEnabled()
        val batteryIgnored = batteryStatus.isIgnoringBatteryOptimizations()
        val withCounts = countProvider.buildPackList()
        val selected =
            selectedApps.distinctSelection.firstFromFlow()
                .joinToString(transform = ::formatSelectedApp)

        return buildString {
            append("Device Info: ")
            append(DeviceInfo.describeDevice())
            appendLine()
            append(autoStartStatus())
            appendLine()
            append("Service: ")
            append("byPackage: $byPackage, byClass: $byClass, isTotal: $isTotal,")
            appendLine()
            append("Is notification permission granted: ${permissions.hasPostNotificationPermission()}, ")
            append("are enabled:${permissions.areNotificationsEnabled2()}, ")
            append("battery_ignored: $batteryIgnored")
            appendLine()
            append("Selected apps: $selected")
            appendLine()
            append(", withCounts: $withCounts")
            appendLine()
            // The separator and the prompt close the report, so the user types their message after
            // them at the end of the body.
            append("-----------------------------------------")
            appendLine()
            append("Add your message here:\n")
        }
    }

    private fun formatSelectedApp(value: String): CharSequence = countProvider.resolveName(value)

    /**
     * The subject is the package name plus a fixed phrase, e.g. MessagesNotSaved gives "Problem:
     * <package>: Messages not received". The when has no else branch, so any new ProblemType value
     * needs its own branch here.
     */
    fun problemLabel(problem: ProblemType): String {
        val prefix = "Problem: ${context.applicationContext.packageName}"

        return when (problem) {
            ProblemType.MessagesNotSaved -> "$prefix: Messages not received"

            ProblemType.RequestFeature -> "$prefix: Request new features"

            ProblemType.Another -> "$prefix: Another"
        }
    }

    /**
     * Asks the helper to describe auto-start for the application context and puts a label before
     * the result.
     */
    private fun autoStartStatus(): String {
        val status = AutoStartHelper.getInstance().describeAutoStart(context.applicationContext)

        return "AutoStart: $status"
    }
}
