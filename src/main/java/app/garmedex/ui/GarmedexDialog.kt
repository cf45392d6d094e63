/*
 * Shows a dialog that explains data collection and asks for location permissions, plus
 * notification permission on Android 13 and later, with a PermissionViewModel driving what
 * happens. The OK button does not request permissions itself. It calls resetGranted, and the
 * request starts from an effect that watches the view model's granted LiveData. The permission
 * result goes back to the view model: it either applies SwitchState.ON or runs checkPermission. A
 * notGranted flag turning true closes the dialog through onDismiss, while Deny applies
 * SwitchState.OFF and calls the optional onFinish.
 */
package app.garmedex.ui

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.taldelia.nobluetick.R
import app.media5.FileShareHelper
import app.permission.rememberPermissionsLauncher
import app.ui.commons.FirebaseTrackScreen
import app.ui.commons.VerticalSpace
import app.viewmodel3.PermissionViewModel
import chat.SwitchState
import org.koin.androidx.compose.koinViewModel

/**
 * onDismiss is called in two cases: when the platform requests dismissal (back press or an outside
 * tap), which bypasses the view model, and when notGranted turns true. onFinish runs only from
 * Deny and may be null.
 */
@Composable
fun GarmedexDialogUI(
    onDismiss: () -> Unit,
    onFinish: (() -> Unit)? = null
) {
    FirebaseTrackScreen(screenName = "Garmedex dialog")
    val uriHandler = LocalUriHandler.current

    val viewModel = koinViewModel<PermissionViewModel>()
    // Both flags read false until their LiveData emits, so neither effect below acts on the first
    // composition.
    val isAsking by viewModel.granted.observeAsState(false)
    val isDismiss by viewModel.notGranted.observeAsState(false)
    // Remembered so the array is built once per composition, not on every recomposition;
    // POST_NOTIFICATIONS is added only from Android 13 (Tiramisu) on, where it is a runtime permission.
    val permissions = remember {
        mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ).apply {
            if (FileShareHelper.isAtLeastTiramisu()) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }.toTypedArray()
    }
    // An empty result map counts as granted. Otherwise every entry must be true. For example, a
    // result of coarse true and fine false fails, so checkPermission runs instead of switching ON.
    val launcher = rememberPermissionsLauncher { permissionsResult ->
        val isAllGranted = permissionsResult.isEmpty() || permissionsResult.all { it.value }
        trace { "all is granted? $isAllGranted" }
        if (isAllGranted) {
            viewModel.applyState(SwitchState.ON)
        } else {
            viewModel.checkPermission()
        }
    }
    // Keyed on isDismiss so the dialog closes once per change to true; viewModel.resetNotGranted runs
    // after the caller's onDismiss.
    LaunchedEffect(isDismiss) {
        trace { "is dismiss dialog? $isDismiss" }
        if (isDismiss) {
            onDismiss()
            viewModel.resetNotGranted()
        }
    }
    // The permission request starts only here, each time granted changes to true. recordTouch runs
    // before the launch and checkDoubleTap after it.
    LaunchedEffect(isAsking) {
        trace { "inside launched effect block .. is ask? $isAsking" }
        if (isAsking) {
            viewModel.recordTouch()
            launcher.launch(permissions)
            viewModel.checkDoubleTap()
        }
    }
    // Each pushStringAnnotation is paired with pop, so only the styled words carry a tag. The
    // plain sentence parts around them match no tag and open nothing when tapped.
    val annotatedText = buildAnnotatedString {
        append(
            AnnotatedString(
                "To read more about what data is collected by ",
                SpanStyle(color = MaterialTheme.colorScheme.onSurface)
            )
        )
        // The annotation value is the URI that uriHandler opens when the tagged words are tapped.
        pushStringAnnotation(
            tag = "site",
            annotation = "https://www.weplananalytics.com/en"
        )
        // The linked words are drawn at 1.1 times the bodyMedium size, so a 14sp body size becomes
        // 15.4sp.
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = MaterialTheme.typography.bodyMedium.fontSize * 1.1,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("Garmedex Analytics")
        }
        pop()
        append(
            AnnotatedString(
                " and its privacy policy, please follow the ",
                SpanStyle(color = MaterialTheme.colorScheme.onSurface)
            )
        )
        pushStringAnnotation(
            tag = "terms",
            annotation = "https://www.weplananalytics.com/en/sdk_disclaimer/privacy-policy"
        )
        withStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = MaterialTheme.typography.bodyMedium.fontSize * 1.1,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("link")
        }
        pop()
    }

    // usePlatformDefaultWidth is off, so the Surface's fillMaxWidth with 24dp side padding sets
    // the dialog width rather than the platform default.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(8.dp),
            tonalElevation = 8.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.garmedex_dialog_title),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                VerticalSpace(height = 8.dp)
                // Only this inner column scrolls, which keeps the title and both buttons outside
                // the scrolling area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 8.dp)
                ) {
                    BulletText {
                        Text("Garmedex")
                    }
                    VerticalSpace(height = 8.dp)
                    BulletText {
                        Text("Garmedex")
                    }
                    VerticalSpace(height = 16.dp)
                    BulletText {
                        // The tapped character offset is checked against both tags in turn.
                        // Because the tagged ranges do not overlap, at most one URI opens per tap.
                        ClickableText(
                            text = annotatedText,
                            style = MaterialTheme.typography.bodyMedium,
                            onClick = { offset ->
                                annotatedText.getStringAnnotations("site", offset, offset)
                                    .firstOrNull()
                                    ?.let { uriHandler.openUri(it.item) }

                                annotatedText.getStringAnnotations("terms", offset, offset)
                                    .firstOrNull()
                                    ?.let { uriHandler.openUri(it.item) }
                            }
                        )
                    }
                }
                VerticalSpace(height = 48.dp)
                // This only resets the granted state in the view model. The launch happens in the
                // isAsking effect, and the dialog stays open until notGranted or the caller closes
                // it.
                Button(
                    onClick = { viewModel.resetGranted() },
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    content = { Text(text = "OK") }
                )
                VerticalSpace(height = 16.dp)
                // Deny does not call onDismiss. Closing the dialog after OFF is applied depends on
                // the caller's onFinish.
                TextButton(
                    onClick = {
                        viewModel.applyState(SwitchState.OFF)
                        onFinish?.invoke()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .alpha(0.6f),
                    content = { Text(text = "Deny") }
                )
                VerticalSpace(height = 16.dp)
            }
        }
    }
}

/**
 * Places a bullet and two tab characters before the given content in one full-width row, centred
 * vertically, so wrapped content lines up beside the bullet.
 */
@Composable
fun BulletText(content: @Composable () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("•")
        // Each tab is its own Text, so the gap comes from two separate text items placed after the
        // bullet.
        repeat(2) {
            Text("\t")
        }
        content()
    }
}

// Tracing is disabled: the message is never evaluated.
private fun trace(message: () -> String) {
}
