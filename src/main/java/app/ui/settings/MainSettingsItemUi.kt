/*
 * Renders two kinds of settings-model item: an actionable row that reports its SettingAction when
 * tapped, and a plain section title. The row's whole look is derived from the item. Its position
 * picks the corner shape, its badge picks both the icon tint and the marker beside the title, and
 * a non-null isChecked adds a switch. Neither composable keeps state, so a change shows only when
 * the caller passes a new item.
 */
package app.ui.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.settings.ItemBadge
import app.settings.ItemPosition
import app.settings.SettingAction
import app.settings.SettingItem
import app.ui.commons.HorizontalSpace

/**
 * One row of the main settings screen: icon, title with its badge or switch, and subtitle; the
 * first and last rows of a section get rounded corners. Kotlin source of MainSettingsItemUi.java
 * (its compiled copy).
 */
@Composable
fun MainSettingsItem(
    modifier: Modifier = Modifier,
    item: SettingItem.ActionableItem,
    onItemClick: (SettingAction) -> Unit,
) {
    val rounded = 16.dp
    // Remembered per position, so stacked rows read as one card. Top rounds only the upper
    // corners, Bottom only the lower ones, and Middle none.
    val shape = remember(item.itemPositionInList) {
        when (item.itemPositionInList) {
            ItemPosition.Top -> RoundedCornerShape(rounded, rounded, 0.dp, 0.dp)
            ItemPosition.Bottom -> RoundedCornerShape(0.dp, 0.dp, rounded, rounded)
            ItemPosition.Middle -> RoundedCornerShape(0.dp)
        }
    }
    // Surface with onClick makes the whole row the touch target, with ripple and button semantics.
    // The half-alpha hairline border draws a one-pixel line between stacked rows.
    Surface(
        onClick = { onItemClick(item.action) },
        modifier = modifier,
        shape = shape,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp,
        border = BorderStroke(Dp.Hairline, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(24.dp, 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A row that needs attention shows its icon in the error colour.
            val tint = if (item.itemBadge == ItemBadge.RedDot) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            // A null contentDescription makes accessibility services skip the icon and read the
            // title beside it instead.
            Icon(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = tint)
            HorizontalSpace(width = 24.dp)
            // weight(1f) gives the text column all the width left after the icon and the 24 dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The title takes the rest of its row, which keeps the badge and the switch at
                    // the far end.
                    Text(item.title.format(), modifier = Modifier.weight(1f), fontWeight = FontWeight.Medium)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // itemBadge holds a single value, so a red dot and a check mark never show
                        // together. null draws nothing.
                        when (item.itemBadge) {
                            ItemBadge.RedDot -> Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.error, CircleShape))
                            ItemBadge.CheckMark -> Text("\u2713", color = MaterialTheme.colorScheme.primary)
                            null -> Unit
                        }
                        // A null isChecked means the row is not a toggle at all.
                        if (item.isChecked != null) {
                            // onCheckedChange null leaves the switch display-only. The tap goes to
                            // the Surface's onItemClick, and the switch moves only when the caller
                            // sends back an item with the new isChecked.
                            Switch(checked = item.isChecked, onCheckedChange = null, modifier = Modifier.scale(0.75f))
                        }
                    }
                }
                // Without a subtitle the column holds the title row alone.
                item.subTitle?.let { subTitle ->
                    Text(subTitle.format(), modifier = Modifier.alpha(0.7f), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * A section title of the main settings screen. Kotlin source of MainSettingTitleUi.java (its
 * compiled copy).
 */
@Composable
fun MainSettingTitle(modifier: Modifier = Modifier, item: SettingItem.TitleItem) {
    // Plain text with no padding or click handling. Any spacing comes from the caller's modifier.
    Text(item.title.format(), modifier = modifier, style = MaterialTheme.typography.bodyMedium)
}
