/*
 * Renders one TormeMexMenuItem as a clickable rounded row; the import alias lets the item type
 * share this composable's name. Any click on the row sends item.action to onAction. The row keeps
 * no state, so a new checked or enabled state must arrive in a new item. Title and subtitle both
 * pass through UiTextResolver.resolveTextCompose before display.
 */
package app.tormemex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.UiTextResolver
import tormemex.TormeMexAction
import tormemex.TormeMexItem as TormeMexMenuItem

/**
 * One row of the chat options sheet: icon, title and optional subtitle, and a switch when the item
 * has a checked state. The whole row takes the click; the delete row shows in the error colour.
 */
@Composable
fun TormeMexItem(modifier: Modifier = Modifier, item: TormeMexMenuItem, onAction: (TormeMexAction) -> Unit) {
    // Remembered per action, so the comparison reruns only when the item's action changes; it
    // drives both the error colour and the bold title.
    val isDelete = remember(item.action) { item.action == TormeMexAction.Delete }
    // clip comes before clickable, so the click ripple stays inside the 16 dp rounded corners.
    Surface(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable { onAction(item.action) },
        contentColor = if (isDelete) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The icon's 8 dp end padding plus the column's 8 dp start padding leave 16 dp between
            // icon and text.
            Icon(painterResource(item.iconRes), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            // weight(1f) gives the text column all remaining width, which pushes the switch to the
            // row's end.
            Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                Text(
                    UiTextResolver.resolveTextCompose(item.title),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (isDelete) FontWeight.Bold else FontWeight.Normal
                )
                // A null subTitle leaves just the title line.
                item.subTitle?.let {
                    Text(UiTextResolver.resolveTextCompose(it), modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
                }
            }
            // A null isChecked means no switch at all. isActivated only dims the switch; the row's
            // click still fires.
            item.isChecked?.let { checked ->
                // The switch only shows the state; the row's click changes it.
                Switch(checked = checked, onCheckedChange = null, modifier = Modifier.scale(0.75f), enabled = item.isActivated)
            }
        }
    }
}
