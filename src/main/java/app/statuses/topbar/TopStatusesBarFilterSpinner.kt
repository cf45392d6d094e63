/*
 * Shows every media type in a spinner anchored on the filter icon and draws a check beside each
 * type that selectedItems reports. No selection is kept here: picks go to onSelect, and the checks
 * move only when the caller's list changes. The JvmName annotation fixes the Java class name of
 * these top-level functions.
 */
@file:JvmName("TopStatusesBarFilterSpinnerKt")

package app.statuses.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import status.model.MediaType
import ui.spinner.CustomSpinner

/**
 * The statuses filter: a filter icon that opens the list of media types, each with its icon and
 * label and a check while selected. Picking one calls [onSelect] and leaves the menu open, so
 * several types can be switched in turn. [isExpanded] and [selectedItems] are read on each
 * composition.
 */
@Composable
fun TopStatusesBarFilterSpinner(
    modifier: Modifier = Modifier,
    onSelect: (MediaType) -> Unit,
    isExpanded: () -> Boolean,
    selectedItems: () -> List<MediaType>,
) {
    // The entries never change at runtime, so the list is built once and kept while this
    // composable stays in composition.
    val items = remember { MediaType.entries.toList() }
    // The spinner is enabled only while isExpanded returns true at composition time.
    CustomSpinner(
        modifier = modifier,
        enabled = isExpanded(),
        items = items,
        selectedItemContent = { Icon(painterResource(DrawableRes.filterIcon), null, it.size(24.dp)) },
        itemContent = { type ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(type.iconRes), null)
                Text(stringResource(type.labelId), style = MaterialTheme.typography.bodyLarge)
                // selectedItems is called again for every type drawn, and each lookup scans that
                // list.
                if (type in selectedItems()) {
                    Icon(painterResource(DrawableRes.checkIcon), null, Modifier.size(24.dp))
                }
            }
        },
        onSelect = onSelect,
        closeOnSelect = false,
    )
}
