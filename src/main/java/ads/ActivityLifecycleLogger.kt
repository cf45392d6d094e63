/*
 * Forwards activity lifecycle events to the callbacks passed in. Start and resume go to their
 * callbacks for any FragmentActivity, pause goes to its callback only for ComposeMainActivity, and
 * the other events reach only the logging hook. The resume and pause callbacks default to no-ops,
 * so only the start callback must be supplied.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.taldelia.nobluetick.activities.ComposeMainActivity
import androidx.fragment.app.FragmentActivity

class ActivityLifecycleLogger(
    private val startedCallback: (FragmentActivity) -> Unit,
    private val resumedCallback: (FragmentActivity) -> Unit = { },
    private val pausedCallback: (FragmentActivity) -> Unit = {}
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
        // logLifecycle never invokes its lambda, so this type check never runs.
        logLifecycle { "on resumed, is main? ${activity is ComposeMainActivity}" }
        (activity as? FragmentActivity)?.apply {
            resumedCallback(this)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        logLifecycle { "on saved instance bundled" }
    }

    override fun onActivityStarted(activity: Activity) {
        logLifecycle { "on started" }
        (activity as? FragmentActivity)?.apply {
            startedCallback(this)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        logLifecycle { "on stopped" }
    }

}
