/*
 * Checks and requests the notification-posting permission. Both checks return true on older
 * releases where they don't apply. When isAtLeastTiramisu() is true,
 * requestPostNotificationPermission reads the stored willNotShow flag and either opens this app's
 * details settings or shows the system permission dialog. A visible rationale sets the flag for
 * later calls.
 */
package app.permission

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import app.media5.firstFromFlow
import app.media5.FileShareHelper.isAtLeastTiramisu
import app.permission2.PermissionStateRepository
import app.requests.Request
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import app.support.ActivityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PostNotificationPermission(
    private val context: Context,
    private val permissionProvider: ActivityTracker,
    private val preferences: PermissionPreferences,
) {

    fun areNotificationsEnabled2() : Boolean{
        // Below API 24 (N), areNotificationsEnabled is unavailable, so the method reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.areNotificationsEnabled()
        }  else true
    }

    fun hasPostNotificationPermission(): Boolean {
        return if (isAtLeastTiramisu()){
            return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * The version guard is isAtLeastTiramisu() rather than an inline SDK_INT comparison, hence the
     * NewApi suppression.
     */
    @SuppressLint("NewApi")
    fun requestPostNotificationPermission(
        coroutineScope: CoroutineScope,
        intentLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<Array<String>>
    ) {
        if (isAtLeastTiramisu()){
            // If no activity is tracked, shouldShowRationale stays null and the flag is not
            // written.
            val activity = permissionProvider.currentActivity
            coroutineScope.launch {
                    // The flag is read before setWillNotShow can run, so a rationale seen now
                    // changes the route only on the next call. For example, call one launches the
                    // dialog and sets the flag, and call two opens settings.
                    val willNotShow: Boolean = preferences.willNotShowFlow.firstFromFlow()
                    val shouldShowRationale = activity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.POST_NOTIFICATIONS) }
                    if (shouldShowRationale == true) preferences.setWillNotShow()
                    if (willNotShow) {
                        try {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", context.packageName, null)
                            }.let(intentLauncher::launch)
                        } catch (e: Exception) {
                            // If the settings screen cannot be launched, a failure message is
                            // queued from a new coroutine instead.
                            coroutineScope.launch {
                                RequestQueue.enqueue(
                                    Request(
                                        ResolvableText.ConstantPayload(StringRes.openSettingsFailed)
                                    )
                                )
                            }
                        }
                    }  else {
                        permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    }
            }
        }
    }

    /**
     * Returns null when isAtLeastTiramisu() is false, so callers must handle both cases.
     */
    fun getPermissionStatusFlow() : StateFlow<*>? {
        return if (isAtLeastTiramisu()) {
            PermissionStateRepository.getInstance().observe(Manifest.permission.POST_NOTIFICATIONS)
        } else null
    }

}
