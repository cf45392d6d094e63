package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.taldelia.nobluetick.activities.ComposeMainActivity
import contacts.Contact

class ActivityLifecycleLogger(
    private val startedCallback: (Contact) -> Unit,
    private val resumedCallback: (Contact) -> Unit = { },
    private val pausedCallback: (Contact) -> Unit = {}
) : Application.ActivityLifecycleCallbacks {

    // Logging hook; the messages are not written anywhere.
    fun logLifecycle(message: () -> String) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logLifecycle { "on created" }
    }

    override fun onActivityDestroyed(activity: Activity) {
        logLifecycle { "on destroyed .." }
    }

    override fun onActivityPaused(activity: Activity) {
        logLifecycle { "on paused" }
        (activity as? ComposeMainActivity)?.apply {
            pausedCallback(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        logLifecycle { "on resumed, is main? ${activity is ComposeMainActivity}" }
        (activity as? Contact)?.apply {
            resumedCallback(this)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logLifecycle { "on saved instance bundled" }
    }

    override fun onActivityStarted(activity: Activity) {
        logLifecycle { "on started" }
        (activity as? Contact)?.apply {
            startedCallback(this)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        logLifecycle { "on stopped" }
    }

}
