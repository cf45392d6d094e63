/*
 * Renders one settings sub-screen row from a SubMainSettingItem. The public composable builds the
 * surface, the shape and the tap handling, then hands layout to a private composable along with
 * sizes worked out once. Each text comes from its string resource when the resource id is set, and
 * from the item's own text otherwise. isActivated gates both the row's tap and the switch's
 * enabled look. The subtitle and summary appear only when the item reports them.
 */
package app.ui.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.settings.FaqAction
import app.settings.ItemPosition
import app.settings.SubMainSettingItem
import app.settings.SummaryTextType
import app.ui.commons.HorizontalSpace
import app.ui.commons.VerticalSpace

/**
 * One row of a settings sub-screen: icon, title, optional switch, then the caller's bottom content,
 * the subtitle and a coloured summary. The first and last rows of a group get rounded corners; a
 * row that is not activated does not react to taps. Kotlin source of SubMainSettingItemUiKt.java
 * (its compiled copy).
 */
@Composable
fun SubMainSettingItemUI(
    modifier: Modifier = Modifier,
    item: SubMainSettingItem,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    bottomContent: @Composable () -> Unit = {},
    onOpen: (FaqAction) -> Unit,
) {
    val iconSize = 24.dp
    val spacing = 16.dp
    // 40 dp, the 24 dp icon plus its 16 dp gap, so the subtitle and summary start under the title.
    // The horizontal padding applies the same 40 dp at the end too.
    val textStartPadding = iconSize + spacing
    // The corner radius reuses the 16 dp spacing. Only the position decides which corners round.
    val shape = remember(item.itemPositionInList) {
        when (item.itemPositionInList) {
            ItemPosition.Top -> RoundedCornerShape(spacing, spacing, 0.dp, 0.dp)
            ItemPosition.Bottom -> RoundedCornerShape(0.dp, 0.dp, spacing, spacing)
            ItemPosition.Middle -> RoundedCornerShape(0.dp)
        }
    }
    // A row that is not activated gets no clickable at all, so it has no ripple and no click
    // semantics, and onOpen never fires.
    val clickModifier = if (item.isActivated) Modifier.clickable { onOpen(item.action) } else Modifier
    // then() puts the caller's modifier first, so any padding in it lies outside the click area.
    Surface(
        modifier = modifier.then(clickModifier),
        shape = shape,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp,
        border = BorderStroke(Dp.Hairline, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
    ) {
        SubMainSettingItemContent(item, textStartPadding, spacing, textStyle, bottomContent, iconSize)
    }
}

@Composable
private fun SubMainSettingItemContent(
    item: SubMainSettingItem,
    textStartPadding: Dp,
    spacing: Dp,
    textStyle: TextStyle,
    bottomContent: @Composable () -> Unit,
    iconSize: Dp,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp, 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Without an icon the 16 dp spacer still comes before the title, so the title starts
            // 16 dp in while the subtitle and summary keep their 40 dp indent.
            if (item.iconRes != null) {
                Icon(
                    painterResource(item.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            HorizontalSpace(width = spacing)
            // titleRes wins over title. extraWithTitle is itself a resource id, and its string
            // fills the title's format argument. With neither resource nor title, the text is
            // empty.
            val title = if (item.titleRes != null) {
                if (item.extraWithTitle != null) {
                    stringResource(item.titleRes, stringResource(item.extraWithTitle))
                } else {
                    stringResource(item.titleRes)
                }
            } else {
                item.title?.format() ?: ""
            }
            Text(title, modifier = Modifier.weight(1f), style = textStyle)
            // The switch is display-only and greyed out when the row is not activated. Taps go to
            // the row.
            if (item.isChecked != null) {
                Switch(
                    checked = item.isChecked,
                    onCheckedChange = null,
                    modifier = Modifier.scale(0.75f),
                    enabled = item.isActivated,
                )
            }
        }
        // The caller's content sits between the title row and the subtitle, at full width without
        // the 40 dp indent.
        bottomContent()
        // If hasSubTitle is true but neither subTitleRes nor subTitle yields text, an empty line
        // and its 4 dp gap are still drawn.
        if (item.hasSubTitle()) {
            VerticalSpace(height = 4.dp)
            // subTitleRes takes priority. subTitle is formatted only when no resource id is set.
            val subTitle = (if (item.subTitleRes != null) stringResource(item.subTitleRes) else null)
                ?: item.subTitle?.format()
            Text(
                subTitle ?: "",
                modifier = Modifier.alpha(0.7f).padding(horizontal = textStartPadding),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (item.hasSummary()) {
            VerticalSpace(height = 2.dp)
            // summaryTextRes first, then summaryText, then an empty string.
            val summary = (if (item.summaryTextRes != null) stringResource(item.summaryTextRes) else null)
                ?: item.summaryText ?: ""
            // Positive uses the primary colour and Negative the error colour. Any other value
            // leaves the colour Unspecified, so the text falls back to its style or the
            // surrounding content colour.
            val summaryColor = when (item.summaryTextType) {
                SummaryTextType.Positive -> MaterialTheme.colorScheme.primary
                SummaryTextType.Negative -> MaterialTheme.colorScheme.error
                else -> Color.Unspecified
            }
            Text(
                summary,
                modifier = Modifier.padding(horizontal = textStartPadding),
                color = summaryColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
