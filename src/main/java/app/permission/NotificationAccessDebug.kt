/*
 * Decides whether this app's notification listener is enabled by combining three checks that must
 * all pass: a substring test on the enabled_notification_listeners secure setting, the
 * NotificationManagerCompat package list, and the flattened component entry. Values passed to
 * logLazy are wrapped in lambdas that are never invoked, so they are never computed.
 */
package app.permission

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.taldelia.nobluetick.services.MyNLS
import androidx.core.app.NotificationManagerCompat

class NotificationAccessDebug(
    val context: Context)
{

    fun isNotificationAccessGranted(): Boolean {
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )

        val packageName = context.packageName
        val serviceClassName = MyNLS::class.java.name

        logLazy { serviceClassName.let { "service class name: $it" }}
        logLazy { flat?.contains(serviceClassName).let { "enable not listeners contains class name: $it" }}
        logLazy { isServiceEnabledForClass().let { "is enabled by class: $it" }}

        // This evaluates left to right and stops at the first false, so a null setting returns
        // false before any contains call runs.
        return flat != null &&
                flat.contains(packageName) &&
                isPackageEnabled(packageName) &&
                isServiceEnabledForClass()
    }

    fun isServiceEnabledForClass(): Boolean {
        val cn = ComponentName(context, MyNLS::class.java)
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        // flattenToString gives "package/class", so this matches only this exact service entry,
        // not just the package name.
        return flat != null && flat.contains(cn.flattenToString())
    }

    // Checks whether the package is among the enabled notification listener packages
    fun isPackageEnabled(activePackages: String): Boolean {
        val r = NotificationManagerCompat.getEnabledListenerPackages(context);
        logLazy { "  ------ enabled packages ----------" }
        for (n in r) {
            logLazy { "enabled: $n" }
        }
        return r.contains(activePackages)
    }

    fun openListenerSettings() {
        // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK. setFlags
        // replaces any flags already on the intent.
        context.startActivity(
            settingsIntent()
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    // Logging is switched off; the message is never built.
    fun logLazy(message: () -> String) {
    }

    companion object {
        fun settingsIntent(): Intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
    }
}
