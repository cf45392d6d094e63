/*
 * Shows a horizontally auto-scrolling row of texts with a rate button, on a few screens only. Its
 * view model supplies the items and a live-data flag. The row appears only when there are items,
 * the current route passes shouldShowRating and the flag is not true. Reaching the last item calls
 * showLoading, and the button calls rateApp, both on the same view model.
 */
package calnerex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import app.nav.LocalNavController
import app.navigation.AppDestination
import com.taldelia.nobluetick.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * The auto-scrolling "thank you, please rate" row of the home screens. Its button marks the app
 * rated and opens the store page; the row hides once rated, or when its words have scrolled by.
 */
@Composable
fun AskForRatingScrolledRow() {
    val viewModel = koinViewModel<AutoScrollViewModel>()
    val items by viewModel.items.collectAsStateWithLifecycle()
    // Starts as true, so the row stays hidden until the live data emits. A null value counts as
    // not dismissed, because the check is != true.
    val dismissed by viewModel.loadingLiveData.asFlow().collectAsStateWithLifecycle(true)
    // Recomposes whenever navigation changes, so the row hides or shows as the user moves between
    // screens.
    val backStackEntry by LocalNavController.current.currentBackStackEntryAsState()
    val visible = items.isNotEmpty() && shouldShowRating(backStackEntry) && dismissed != true
    // Fades the surface in step with AnimatedVisibility's own enter and exit animation.
    val alpha by animateFloatAsState(if (visible) 1f else 0f, label = "")
    AnimatedVisibility(visible = visible) {
        Surface(modifier = Modifier.fillMaxWidth().alpha(alpha)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 gives the scrolling list all the width left after the button.
                // onLastItem calls showLoading when AutoScrollLazyRow reports the last item.
                AutoScrollLazyRow(
                    list = items,
                    modifier = Modifier.weight(1f),
                    content = { item ->
                        Text(
                            text = item.text,
                            modifier = Modifier.padding(end = 2.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    },
                    onLastItem = { viewModel.showLoading() }
                )
                TextButton(onClick = { viewModel.rateApp() }) {
                    Text(stringResource(R.string.ask_rating_button), style = MaterialTheme.typography.labelLarge)
                }
            }
        }
    }
}

/** The row shows only on the home, about, messages-list and voice-note screens. */
fun shouldShowRating(backStackEntry: NavBackStackEntry?): Boolean {
    // A null entry, as before anything is on the back stack, returns false. Otherwise the
    // destination must match one of the four route classes.
    val destination = backStackEntry?.destination ?: return false
    return destination.hasRoute(AppDestination.Home::class) ||
        destination.hasRoute(AppDestination.AboutDialog::class) ||
        destination.hasRoute(AppDestination.MessagesList::class) ||
        destination.hasRoute(AppDestination.FentaLor::class)
}
