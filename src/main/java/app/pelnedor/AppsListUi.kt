/*
 * Renders the chat-app selection list and turns taps into callbacks without holding any selection
 * state itself. The caller passes the selected apps and updates them in onItemToggled and
 * onSelectAll. The list always shows every app from MessengerApp.all(). Membership in apps decides
 * each switch, and the count of apps decides the header's tri-state box.
 */
package app.pelnedor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.StringRes
import chat.MessengerApp

/**
 * The chat apps with a switch each ([apps] are the selected ones), under a select-all row whose
 * tri-state box is on when all are selected and off when none are; a tap on it selects all unless
 * all are selected, then it clears them.
 */
@Composable
fun AppsListUi(
    modifier: Modifier = Modifier,
    apps: List<MessengerApp>,
    onItemToggled: (Boolean, MessengerApp) -> Unit,
    onSelectAll: (Boolean) -> Unit
) {
    // MessengerApp.all() is evaluated once for the composable's lifetime and reused on every
    // recomposition.
    val allApps = remember { MessengerApp.all() }
    // The state depends on count alone: with 5 apps in total, 5 selected gives On, 0 gives Off and
    // 3 gives Indeterminate. The size branch is tested first, so an empty app list yields On.
    val state = when (apps.size) {
        allApps.size -> ToggleableState.On
        0 -> ToggleableState.Off
        else -> ToggleableState.Indeterminate
    }
    // On passes false, which clears all; Off and Indeterminate pass true, which selects all. The
    // header row and its box share this one lambda.
    val selectAll = { onSelectAll(state != ToggleableState.On) }
    androidx.compose.foundation.layout.Column(modifier = modifier) {
        ItemContents(Modifier.fillMaxWidth(), selectAll) {
            Text(stringResource(StringRes.selectAll), modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            TriStateCheckbox(state = state, onClick = selectAll)
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // LazyColumn keys must be unique, so each packageName in MessengerApp.all() must
            // appear once. The key also keeps an item's state tied to its app when the list
            // changes.
            items(allApps, key = { it.packageName }) { app ->
                val checked = app in apps
                // The row requests the opposite of what it shows: a checked app reports false, an
                // unchecked one true.
                ItemContents(Modifier.fillMaxWidth(), { onItemToggled(!checked, app) }) {
                    Image(painterResource(app.iconRes), contentDescription = null, modifier = Modifier.size(24.dp).clip(CircleShape))
                    Text(
                        stringResource(app.labelRes),
                        modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The switch only shows the state; the row takes the click.
                    Switch(checked = checked, onCheckedChange = null, modifier = Modifier.scale(0.8f))
                }
            }
        }
    }
}

@Composable
private fun ItemContents(modifier: Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // Surface with onClick makes the whole rounded row the click target, with its ripple. Content
    // runs in the Row's scope, so callers can use weight.
    Surface(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(24.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            content()
        }
    }
}
