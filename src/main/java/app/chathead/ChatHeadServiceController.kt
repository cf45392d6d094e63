/*
 * Lets the UI open the store listing, share the app, start the chat head and switch it on or off
 * through preference and chat head stores. Each decision reads the current value of a flow once
 * instead of collecting it. Refused preconditions are reported through caller callbacks, and
 * nothing is saved in that case.
 */
package app.chathead

import app.datastore.PreferencesRepository
import app.intents.PermissionStore
import app.media5.firstFromFlow
import app.media5.CrashReporter
import app.messaging.AdsSetup
import app.messaging.StoreLinks
import app.notify2.ModeSource
import app.permission.PostNotificationPermission

import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.notification.ChatHeadStore

import app.coroutine.ServiceController

class ChatHeadServiceController(
        private val service: StoreLinks,
        private val controller: PreferencesRepository,
        private val chatHeadService: AdsSetup,
        private val permissions: PermissionStore,
        private val chatHeadStore: ChatHeadStore,
        private val state: PostNotificationPermission,
) : ServiceController {

    override fun openStore()= service.openPlayStore("")

    /**
     * The AlwaysShow mode is saved only while post-notification permission is held; otherwise only
     * ifDenied runs.
     */
    override suspend fun startChatHead(ifDenied: () -> Unit): Unit= if (state.hasPostNotificationPermission())
        chatHeadStore.saveState(ModeSource.AlwaysShow)
    else ifDenied()

    override suspend fun toggle(
            ifPolicyDeclined: () -> Unit,
            ifDrawDenied: () -> Unit,
    ) {
        val isOn = controller.chatHeadFlow.firstFromFlow()
        if (isOn) {
            // The flag is cleared before setup runs, so if setup throws, the error is only
            // reported and the chat head still counts as off.
            controller.setChatHeadActivation(false)
            try {
                chatHeadService.setup()
            } catch (e: Exception) {
                CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "While stopping chat head service")
            }
            return
        } else if (!controller.subscriptionFlow.firstFromFlow()) {
            ifPolicyDeclined()
            return
        } else {
            val show = chatHeadStore.showFlow.firstFromFlow()
            if (!permissions.isGranted()) {
                ifDrawDenied()
                return
            }
            controller.setChatHeadActivation(true)
            // A false show flag is replaced with AlwaysShow, since VisibilityObserver clears
            // activation whenever showFlow emits false.
            if (!show) {
                chatHeadStore.saveState(ModeSource.AlwaysShow)
            }
        }
    }

    override fun shareApp() = service.shareApp()


}
