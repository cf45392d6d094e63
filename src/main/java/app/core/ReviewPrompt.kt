/*
 * Asks Play Core's app update manager for this app's update info. On success it reads the update
 * priority, the available version code, and whether update type 0 is allowed, and uses them only
 * in the log call.
 */
package app.core

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class ReviewPrompt(
    private val activity: Activity
) {

    fun requestReview() {

        val manager = AppUpdateManagerFactory.create(activity)

        val request = manager.getAppUpdateInfo()

        // No failure listener is attached, so only a successful lookup reaches handleReviewInfo.
        request.addOnSuccessListener(
            OnSuccessListener(::handleReviewInfo)
        )
    }

    private fun handleReviewInfo(info: AppUpdateInfo) {

        log { "info received: $info" }
        info.updatePriority()
        info.availableVersionCode()
        val allowed = info.isUpdateTypeAllowed(0)

        log { "prio: ${info.updatePriority()}, ava: ${info.availableVersionCode()}, all: $allowed" }

    }

    // No-op log sink; the message is never evaluated.
    private fun log(message: () -> String) {}

}
