/*
 * Generic over the item type: the caller supplies how each item is drawn and what a tap does, and
 * the row only lays the chips out in list order.
 */
package settings.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/** One chip per item, wrapping onto new lines; tapping a chip hands its item to [updateSelectedItems]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> ChipsFlowRow(items: List<T>, itemContent: @Composable (T) -> Unit, updateSelectedItems: (T) -> Unit) {
    // An empty list composes nothing, so the row takes up no space.
    if (items.isNotEmpty()) {
        FlowRow(Modifier.fillMaxWidth()) {
            // Each onClick closure captures its own item, so duplicate items produce separate
            // chips that each report the same value.
            items.forEach { item ->
                AssistChip(
                    onClick = { updateSelectedItems(item) },
                    label = { itemContent(item) },
                    modifier = Modifier.padding(end = 8.dp),
                    trailingIcon = { Icon(painterResource(DrawableRes.chip_icon), null, Modifier.size(16.dp)) },
                )
            }
        }
    }
}
