package app.ui.dialogs2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.nav.NavHostProvider
import app.navigation.AppDestination
import app.resources.DrawableRes
import app.resources.StringRes
import app.ui.commons.VerticalSpace
import app.ui.gradient.gradientBackground

/**
 * Tells a free user that the feature needs the pro version; Upgrade opens the subscription screen
 * and closes the dialog. Kotlin source of AskForUpgradeDialogKt.java (its compiled copy).
 */
@Composable
fun AskForUpgradeDialog(
    text: String = stringResource(StringRes.upgradeDialogTitle),
    onDismiss: () -> Unit,
) {
    val navController = NavHostProvider.getLocalNavController().current
    val colors = MaterialTheme.colorScheme
    val buttonGradients = remember {
        listOf(colors.surface, colors.primary, colors.secondary, colors.surface)
    }
    val backgroundGradients = remember {
        listOf(colors.onSurface, colors.onSurfaceVariant, colors.background)
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .gradientBackground(backgroundGradients, RoundedCornerShape(16.dp), 25000),
            shape = RoundedCornerShape(16.dp),
            color = Color.Transparent,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painterResource(DrawableRes.upgradeIcon),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = colors.primary,
                )
                VerticalSpace(height = 16.dp)
                Text(
                    text,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    color = colors.primary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                VerticalSpace(height = 32.dp)
                GradientButton(
                    gradientColors = buttonGradients,
                    onClick = {
                        // Navigates first and then dismisses.
                        navController.navigate(AppDestination.SubscriptionScreen) { launchSingleTop = true }
                        onDismiss()
                    },
                ) {
                    Text(
                        stringResource(StringRes.upgrade),
                        modifier = Modifier.padding(16.dp, 8.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                VerticalSpace(height = 16.dp)
                TextButton(onClick = onDismiss, modifier = Modifier.alpha(0.7f)) {
                    Text(stringResource(StringRes.dismiss), style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
