/*
 * Shows a full-screen page, built with Compose in onCreate, for when the license check has failed.
 * It shows a title, a message and the error key from the launching intent. It then offers four
 * buttons: reopen the main activity, send a feedback email, open the store, or quit. The feedback
 * email is built from errorKey, deviceSummary and isIntegrityOk, which read the intent and device
 * state again each time the button is tapped.
 */
package com.taldelia.nobluetick.base

import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.activities.ComposeMainActivity
import app.ui.commons.VerticalSpace
import app.feedback.FeedbackMailer
import app.messaging.StoreLinks
import org.koin.compose.koinInject
import app.media5.CrashReporter
import app.resources.ResolvableText
import app.resources.StringRes
import app.support.DeviceInfo
import ui.theme.AppTheme
import kotlin.system.exitProcess

class NotLicensedActivity : ComponentActivity() {

    companion object {
        /**
         * Vertical padding, in dp, above and below the error key text.
         */
        private const val DEFAULT_SPACING = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // This breadcrumb and the one after super.onCreate bracket the framework's creation step,
        // so a crash report shows whether a failure happened inside it or after it.
        FirebaseCrashlytics.getInstance().log("No license activity, before onCreate")

        super.onCreate(savedInstanceState)

        FirebaseCrashlytics.getInstance().log("No license activity, after onCreate")

        // disable actionbar.
        actionBar?.hide()

        setContent {
            // Keyed on Unit, so the screen view is reported once when this content first enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                CrashReporter.trackScreen(
                    this@NotLicensedActivity,
                    "No License Activity",
                    javaClass.simpleName
                )
            }
            // Both helpers are taken from the Koin container here so the button click handlers
            // below can call them.
            val storeLinks: StoreLinks = koinInject()
            val feedbackMailer: FeedbackMailer = koinInject()
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        VerticalSpace(height = 100.dp)
                        Text(
                            text = stringResource(StringRes.notLicensedTitle),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                        VerticalSpace(height = 50.dp)
                        Text(
                            text = stringResource(StringRes.notLicensedMessage),
                            modifier = Modifier.padding(horizontal = 32.dp),
                            style = MaterialTheme.typography.titleMedium,
                            textAlign = TextAlign.Center,
                        )
                        // Shows the raw error key passed by whoever launched this screen; it is
                        // blank when no key was supplied.
                        Text(
                            text = errorKey(),
                            modifier = Modifier.padding(
                                horizontal = 32.dp,
                                vertical = DEFAULT_SPACING.dp
                            ),
                            fontWeight = FontWeight.Light,
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center,
                        )
                        VerticalSpace(height = 50.dp)
                        // Starts the main activity without finishing this one, so this screen
                        // stays in the back stack behind it.
                        Button(
                            onClick = {
                                startActivity(
                                    Intent(
                                        this@NotLicensedActivity,
                                        ComposeMainActivity::class.java
                                    )
                                )
                            },
                        ) {
                            Text(stringResource(StringRes.firstContentText))
                        }
                        VerticalSpace(height = 16.dp)
                        // The subject holds the package name and SDK level. The body joins the
                        // error key, the device summary and the integrity check result, separated
                        // by blank lines.
                        Button(
                            onClick = {
                                feedbackMailer.sendFeedbackEmail(
                                    ResolvableText.LiteralText(
                                        "Recheck license $packageName, $SDK_INT",
                                    ),
                                    "${errorKey()}\n\n${deviceSummary()}\n\nintegrity? ${isIntegrityOk()}",
                                    false,
                                )
                            },
                        ) { Text(stringResource(StringRes.secondContentText)) }
                        VerticalSpace(height = 16.dp)
                        Button(
                            onClick = { storeLinks.openPlayStore("") }
                        ) { Text(stringResource(StringRes.thirdContentText)) }
                        VerticalSpace(height = 16.dp)
                        // Finishes this activity and the activities below it in the task that
                        // share its affinity, then ends the process with status 0. Nothing of the
                        // app keeps running after this.
                        OutlinedButton(
                            onClick = {
                                finish()
                                finishAffinity()
                                exitProcess(0)
                            }
                        ) { Text(stringResource(StringRes.fourthContentText)) }
                    }
                }
            }
            // The empty handler consumes back presses, so the user can leave only through the
            // buttons above.
            BackHandler { }
        }
    }

    /**
     * Builds four newline-separated "label: value" lines. For example, on API level 34 the first
     * line reads "SDK: 34". The installer package comes from
     * AppIntegrityChecker.InstallerResolver.
     */
    fun deviceSummary(): String {
        val sdk = SDK_INT
        val installerPackage = AppIntegrityChecker.InstallerResolver.getInstaller(this)
        return listOf(
            "SDK: $sdk",
            "App version: 4.41",
            "Installer package name: $installerPackage",
            "Device info: ${DeviceInfo.describeDevice()}",
        ).joinToString("\n")
    }

    fun errorKey(): String {
        // Returns an empty string when there is no intent or no extras, which the ?: covers, or
        // when "error_key" is absent, which the default argument covers.
        return intent?.extras?.getString("error_key", "") ?: ""
    }

    fun isIntegrityOk(): Boolean {
        // Creates a new checker on every call. The result goes into the email body as "true" or
        // "false".
        return AppIntegrityChecker(this).hasMatchingSignature()
    }
}
