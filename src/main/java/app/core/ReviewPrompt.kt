package app.core

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import update.UpdateInfo
import update.UpdateManagerFactory

class ReviewPrompt(
    private val activity: Activity
) {

    /**
     * Nothing happens on failure, since only a success listener is attached.
     */
    fun requestReview() {

        val manager = UpdateManagerFactory.create(activity)

        val request = manager.requestUpdateInfo()

        request.addOnSuccessListener(
            OnSuccessListener(::handleReviewInfo)
        )
    }

    private fun handleReviewInfo(info: UpdateInfo) {

        log { "info received: $info" }
        info.priority()
        info.availableVersion()
        // Only the isAllowed result is kept; the priority and version calls above discard their
        // values.
        val allowed = info.isAllowed(0)

        log { "prio: ${info.priority()}, ava: ${info.availableVersion()}, all: $allowed" }

    }

    // No-op log sink; the message is never evaluated.
    private fun log(message: () -> String) {}

}
