/*
 * Draws one rounded, clickable navigation drawer row with an icon, a resolved title, an optional
 * read-only switch and a disabled marker. For a navigation item aimed at AppDestination.Settings2,
 * NavDrawerItemUI polls NotificationService every two seconds while the screen is resumed. It
 * writes each result into a nullable state that it hands to NavDrawerItemContent, which reads it
 * to decide whether to show DisabledIndicator.
 */
package zj

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.AppDestination
import iq.DisabledIndicator
import kotlinx.coroutines.delay
import app.support.NotificationService
import org.koin.compose.koinInject
import app.navdrawer.DrawerAction
import app.navdrawer.NavDrawerItemTwo
import app.navdrawer.SwitchStatus

@Composable
private fun NavDrawerItemContent(item: NavDrawerItemTwo, switchState: MutableState<Boolean?>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets icon and title take all width left over after the trailing switch and
        // indicator.
        Row(
            modifier =
                Modifier
                    .weight(weight = 1f)
                    .padding(end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(item.iconRes),
                contentDescription = null,
            )
            Text(
                text = app.resources.UiTextResolver.resolveTextCompose(item.title),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        val switchStatus = item.switchStatus
        if (switchStatus is SwitchStatus.Checked) {
            // A null onCheckedChange makes the switch display-only; row clicks go to the Surface's
            // clickable instead, and alpha 0.7 dims it.
            Switch(
                checked = switchStatus.checked,
                onCheckedChange = null,
                modifier = Modifier.alpha(0.7f),
            )
        }
        // Shown only once the periodic check has reported the service as disabled
        if (switchState.value?.not() == true) {
            DisabledIndicator()
        }
    }
}

@Composable
fun NavDrawerItemUI(
    modifier: Modifier = Modifier,
    item: NavDrawerItemTwo,
    onClick: () -> Unit,
) {
    val notificationService = koinInject<NotificationService>()
    // Reading lifecycle as state makes it a LaunchedEffect key, so every state change cancels the
    // polling loop and re-runs the guard below.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsStateWithLifecycle()
    val lifecycle by lifecycleState

    // Null means no check has finished yet, so the indicator stays hidden until the first poll
    // after the two-second delay.
    val switchState = remember { mutableStateOf<Boolean?>(null) }

    LaunchedEffect(item.action, lifecycle) {
        val action = item.action
        // Any other item, or any state other than RESUMED, exits at once, so a paused screen stops
        // polling until it resumes.
        if (action !is DrawerAction.NavigationAction ||
            lifecycleState.value != Lifecycle.State.RESUMED ||
            action.appDestinations != AppDestination.Settings2
        ) {
            return@LaunchedEffect
        }
        delay(2000L)
        while (true) {
            switchState.value = notificationService.isEnabled()
            delay(2000L)
        }
    }

    // Clipping before clickable keeps the click ripple inside the 16dp corners; the caller's
    // modifier is chained after both.
    Surface(
        modifier =
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick() }
                .then(modifier),

        shape = RoundedCornerShape(16.dp),
        color = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) { NavDrawerItemContent(item = item, switchState = switchState) }
}
