package app.permission

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.taldelia.nobluetick.services.MyNLS
import androidx.core.app.NotificationManagerCompat

class NotificationAccessChecker(
    val context: Context
) {
    /**
    Decomposition

    isAppListenerEnabled() = enabled_notification_listeners contains packageName && isPackageInListeners(pkg) && isComponentEnabled()

    isPackageInListeners(pkg) checks: the enabled listener packages contain your packageName

    isComponentEnabled() checks: enabled_notification_listeners contains "<package>/<service/MyNLS>"

    So even “your own package is listed” is NOT enough if the specific service/component entry isn’t in the Secure setting.
     */
    fun isAppListenerEnabled(): Boolean {
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        val pkg = context.packageName

        // A package match alone is not enough; the component entry for MyNLS must also be present,
        // or the result is false.
        return flat != null &&
                flat.contains(pkg) &&
                isPackageInListeners(pkg) &&
                isComponentEnabled()
    }

    fun isComponentEnabled(): Boolean {
        val componentName = ComponentName(context, MyNLS::class.java)
        val flat = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        // Null means the setting has never been written, which is treated as no listener enabled.
        return flat != null && flat.contains(componentName.flattenToString())
    }

    fun isPackageInListeners(packageName: String): Boolean =
        packageName in NotificationManagerCompat.getEnabledListenerPackages(context)

    fun hasOwnPackageListener(): Boolean {
        val packages = NotificationManagerCompat.getEnabledListenerPackages(context)
        // Same result as isPackageInListeners(context.packageName), written as an explicit
        // equality scan.
        return packages.any { it == context.packageName }
    }



    companion object {
        fun settingsIntent(): Intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)

        /**
         * Started from an Activity, so no new-task flag is needed here.
         */
        fun openSettings(activity: Activity) {
            val intent = settingsIntent()
            activity.startActivity(intent)
        }

    }
}
