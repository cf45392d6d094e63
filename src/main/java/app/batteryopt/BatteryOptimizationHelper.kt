/*
 * Gets the user to the battery-optimization exemption screen and shows the dialogs that lead
 * there. Both openBatterySettings and requestIgnore try the app-specific intent first, then the
 * generic list intent, and finally show a toast. The first starts the screen from the Context; the
 * second goes through an activity result launcher, so the caller can react when the user returns.
 * The two composables only render AlertDialogs and leave the actual request to the onConfirm
 * callback.
 */
package app.batteryopt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.result.ActivityResultLauncher
import app.resources.StringRes
import app.media5.FileShareHelper

// Helper class to handle battery optimization settings
class BatteryOptimizationHelper(private val context: Context) {

    /**
     * Asks the system whether this package, by its own package name, is already exempt.
     */
    fun isIgnoringBatteryOptimizations(): Boolean {
        // A missing PowerManager is treated as "still optimized", so callers keep prompting rather
        // than assume an exemption.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return pm?.isIgnoringBatteryOptimizations(context.packageName) ?: false
    }

    /**
     * Returns normally in every case; failures are reported only through the toast from
     * showErrorMessage.
     */
    fun openBatterySettings() {
        try {
            // Try to open the battery optimization settings
            val intent = createIgnoreOptimizationIntent(context)
            // Starting from a plain Context needs FLAG_ACTIVITY_NEW_TASK, which the intent builder
            // sets; any exception here moves on to the fallback intent.
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                // Fallback to the settings screen without the package URI
                val intent = createFallbackSettingsIntent()
                // The fallback only drops the package URI, so it fails the same way if no activity
                // handles the action at all.
                context.startActivity(intent)
            } catch (fallbackException: Exception) {
                // Neither screen could be opened; show an error message
                showErrorMessage(context)
            }
        }
    }

    /**
     * Companion members need no helper instance, so composables and result launchers can use them
     * with any Context.
     */
    companion object {

        @Composable
        fun BatteryOptimizationDialog(
            onDismiss: () -> Unit,
            onConfirm: () -> Unit,
        ) {
            // The context is used only to read the app name for the message.
            val context = LocalContext.current
            // Confirm also dismisses, so the caller does not have to close the dialog in
            // onConfirm.
            val onConfirmAction = {
                onConfirm()
                onDismiss()
            }
            // The app name is formatted into the message resource.
            val messageLambda: @Composable () -> Unit = {
                Text(
                    text = stringResource(
                        StringRes.batteryOptimizationDialogMessage,
                        FileShareHelper.getAppName(context)
                    ),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            val confirmButtonLambda: @Composable () -> Unit = {
                TextButton(
                    onClick = onConfirmAction,
                    content = { Text(stringResource(StringRes.centeredButtonLabel), textAlign = TextAlign.Center) }
                )
            }
            // Dismiss calls only onDismiss, never onConfirm.
            val dismissButtonLambda: @Composable () -> Unit = {
                TextButton(
                    onClick = onDismiss,
                    content = { Text(stringResource(StringRes.secondaryButtonLabel), textAlign = TextAlign.Center) }
                )
            }

            // No title is set, so the message is the dialog's only text. Tapping outside or
            // pressing back calls onDismiss without onConfirm.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = confirmButtonLambda,
                dismissButton = dismissButtonLambda,
                text = messageLambda,
            )
        }

        /**
         * Follows the same confirm-then-dismiss flow, but with a fixed title and message,
         * different button labels and no app name in the text.
         */
        @Composable
        fun RemoveBatteryOptimizationDialog(
            onDismiss: () -> Unit,
            onConfirm: () -> Unit,
        ) {
            // Same pattern as the other dialog: confirming runs onConfirm first, then closes the
            // dialog.
            val OnConfirm = {
                onConfirm()
                onDismiss()
            }
            // The label comes from primaryButtonLabel, unlike the first dialog's centred label.
            val confirmButtonLambda: @Composable () -> Unit = {
                TextButton(
                    onClick = OnConfirm,
                    content = { Text(stringResource(StringRes.primaryButtonLabel)) }
                )
            }
            val dismissButtonLambda: @Composable () -> Unit = {
                TextButton(
                    onClick = onDismiss,
                    content = { Text(stringResource(StringRes.secondaryButtonLabel)) }
                )
            }

            // The title is drawn as the first body line inside the text slot instead of the
            // dialog's title slot, so both lines share one style.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = confirmButtonLambda,
                dismissButton = dismissButtonLambda,
                text = {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Both lines use bodyMedium and stack in a full-width column.
                        Text(stringResource(StringRes.dialogTitle), style = MaterialTheme.typography.bodyMedium)
                        Text(stringResource(StringRes.dialogMessage), style = MaterialTheme.typography.bodyMedium)
                    }
                },
            )
        }

        /**
         * The "package:" URI points the settings screen at this app; some devices reject it, which
         * is why a fallback exists.
         */
        fun createIgnoreOptimizationIntent(context: Context): Intent {
            // Builds the app-specific request: for a package named a.b the data is "package:a.b".
            // Because flags is assigned rather than or-ed, FLAG_ACTIVITY_NEW_TASK replaces any
            // other flags.
            return Intent().apply {
                action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                data = Uri.parse("package:${context.packageName}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * Same action and flags as the targeted intent but with no data, so the user has to find
         * the app in the list.
         */
        fun createFallbackSettingsIntent(): Intent {
            // Used only after the targeted intent has thrown.
            return Intent().apply {
                action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        // Request battery optimization ignore
        fun requestIgnore(context: Context, launcher: ActivityResultLauncher<Intent>) {
            // Falls over only on exceptions thrown by launch itself; a screen that opens and
            // returns a result is left to the launcher's callback.
            try {
                // Try to open the battery optimization settings
                val intent = createIgnoreOptimizationIntent(context)
                // Goes through the launcher instead of the context, unlike openBatterySettings;
                // the fallback chain is otherwise identical.
                launcher.launch(intent)
            } catch (e: Exception) {
                // Reached only when launching the targeted intent threw; the same launcher is
                // reused.
                try {
                    // Fallback to the settings screen without the package URI
                    val intent = createFallbackSettingsIntent()
                    launcher.launch(intent)
                } catch (fallbackException: Exception) {
                    // Neither screen could be opened; show an error message
                    showErrorMessage(context)
                }
            }
        }

        /**
         * The screen name is formatted into the message, so both string resources must exist or
         * getString throws.
         */
        fun showErrorMessage(context: Context) {
            // The inner getString supplies the screen name as the format argument for the outer
            // one.
            val errorMessage = context.getString(
                StringRes.openSettingsErrorFormat,
                context.getString(StringRes.settingsScreenName)
            )
            FileShareHelper.showToastSimple(context, errorMessage, Toast.LENGTH_LONG)
        }
    }
}
