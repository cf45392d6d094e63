/*
 * Shows a full-screen progress view while a view model, keyed and built with the target package
 * name, does its work, then returns to the home screen once that work reports finished. The screen
 * collects three flows from the view model (progress state, processed count and total count) in a
 * lifecycle-aware way, so each emission recomposes the view. The progress state drives the bar,
 * the line under it and the exit to home. Navigation happens only from the effect that watches
 * that state.
 */
package app.cleanup.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.taldelia.nobluetick.R
import app.chat.ProgressState
import app.media5.formatLocalizedNumber
import app.nav.LocalNavController
import app.navigation.AppDestination.DatabaseMigration
import app.navigation.AppDestination.Home
import app.ui.commons.FirebaseTrackScreen
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun databaseCleanupScreenUI(appInfo: DatabaseMigration) {
    FirebaseTrackScreen(appInfo, "Database cleanup screen, from: ${appInfo.from}")

    val navController = LocalNavController.current
    val toPackage = appInfo.appPackageName
    // The key gives each package name its own view model instance in the same store, and
    // parametersOf passes that same name to Koin when it builds the instance.
    val vm = koinViewModel<CacheCleanupViewModel>(key = toPackage) {
        parametersOf(appInfo.appPackageName)
    }

    val appProgress by vm.progress.collectAsStateWithLifecycle()
    val currentCount by vm.processedCount.collectAsStateWithLifecycle()
    val totalCount by vm.totalCount.collectAsStateWithLifecycle()

    // Clears the back stack and opens the home screen
    val navigateHome = remember {
        {
            // remember keeps this lambda, and the navController it captured in the first
            // composition, across recompositions, so the effect below always calls the same
            // function.
            navController.navigate(Home) {
                // Popping up to the graph's own id with inclusive set removes every entry, the
                // graph root included, so going back from Home cannot reach this screen;
                // launchSingleTop stops a second Home from being stacked on top.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
                launchSingleTop = true
            }
        }
    }

    // The effect restarts whenever appProgress changes. If the state changes again during the
    // delay, this run is cancelled and it does not navigate.
    LaunchedEffect(appProgress) {
        if (appProgress == ProgressState.Finished.instance) {
            delay(500) // short pause before leaving the screen
            navigateHome()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_launcher_foreground),
            contentDescription = "App Icon",
            modifier = Modifier
                .padding(top = 124.dp, bottom = 32.dp)
                .size(100.dp)
        )


        Text(
            stringResource(R.string.database_cleanup_title),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // animatedProgressUI picks the style of the bar from the current state.
        animatedProgressUI(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 16.dp)
                .height(8.dp),
            appProgress = appProgress
        )

        // The target is a Boolean: true for Working and false for every other state. So switching
        // between two non-working states fades nothing here, and animatedStateText handles those
        // changes instead.
        Crossfade(
            targetState = appProgress is ProgressState.Working,
            modifier = Modifier.fillMaxWidth(),
            label = ""
        ) { isWorking ->
            if (isWorking) {
                // The total is shown first, then the processed count. For example, a total of 1200
                // and 300 processed gives their formatted values joined by a slash.
                Text(
                    "${formatLocalizedNumber(totalCount)}/${formatLocalizedNumber(currentCount)}",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            } else {
                animatedStateText(
                    modifier = Modifier.fillMaxWidth(),
                    appProgress = appProgress
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))


        Text(
            stringResource(R.string.database_cleanup_message),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .alpha(0.5f),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

    }
}

/**
 * Collecting and Wrapping get an indeterminate bar with no progress lambda, Finished gets a bar
 * fixed at 1f, and Working gets an animated fraction.
 */
@Composable
fun animatedProgressUI(modifier: Modifier = Modifier, appProgress: ProgressState) {
    when (appProgress) {
        is ProgressState.Collecting -> {
            LinearProgressIndicator(
                modifier,
            )
        }

        is ProgressState.Finished -> {
            LinearProgressIndicator(
                progress = {
                    1f
                },
                modifier = modifier,
            )
        }

        is ProgressState.Working -> {
            // percent is passed to the indicator as its progress fraction, so a value of 0.5 fills
            // half the bar. animateFloatAsState moves from the previous value to each new value
            // instead of jumping.
            val progress by animateFloatAsState(appProgress.percent.toFloat(), label = "")
            LinearProgressIndicator(
                progress = {
                    progress
                },
                modifier = modifier,
                color = MaterialTheme.colorScheme.primary,
                drawStopIndicator = {},
            )
        }

        is ProgressState.Wrapping -> {
            LinearProgressIndicator(
                modifier,
            )
        }
    }
}

/**
 * The Crossfade is keyed on the whole state object, so any change of state starts a fade. The
 * content lambda receives that state.
 */
@Composable
fun animatedStateText(modifier: Modifier = Modifier, appProgress: ProgressState) {
    Crossfade(appProgress, modifier, label = "") {

    }
}
