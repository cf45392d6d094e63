/*
 * Bridges Android runtime permissions into Compose. One function wraps the multiple-permissions
 * result contract and another launches it. A third exposes a state holder rebuilt from
 * checkSelfPermission when it is created and again on every resume. A grant made in the system
 * dialog or in system settings therefore shows once the screen is back in front.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.permission2.MultiplePermissionState
import app.permission2.PermissionState

/** The runtime-permission request that a screen launches; the result maps each permission to granted. */
@Composable
fun rememberPermissionsLauncher(
    onResult: (Map<String, Boolean>) -> Unit,
): ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>> =
    rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), onResult)

fun launchPermissionRequest(
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    vararg permissions: String,
) {
    // The vararg arrives as Array<out String>; spreading it into arrayOf produces the
    // Array<String> that the launcher's input type needs.
    launcher.launch(arrayOf(*permissions))
}

/** The grant state of [permissions], read again each time the screen resumes (after a system prompt or the settings page). */
@Composable
fun rememberPermissionsState(vararg permissions: String): State<MultiplePermissionState> {
    val context = LocalContext.current
    // Keyed on the permission names, so a different set builds fresh state. The first value is
    // read immediately, so the first frame already has real grant flags.
    val state = remember(*permissions) { mutableStateOf(readPermissions(context, permissions)) }
    LifecycleResumeEffect(*permissions) {
        state.value = readPermissions(context, permissions)
        // LifecycleResumeEffect requires the block to end with onPauseOrDispose; nothing here
        // needs undoing on pause.
        onPauseOrDispose { }
    }
    return state
}

/**
 * shouldShowRequestPermissionRationale needs an Activity. The rationale is therefore null whenever
 * the given context is not itself an Activity, such as a wrapped context.
 */
private fun readPermissions(context: Context, permissions: Array<out String>) = MultiplePermissionState(
    permissions.map { permission ->
        PermissionState(
            permission,
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED,
            (context as? Activity)?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) },
        )
    }
)
