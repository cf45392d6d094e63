@file:JvmName("AggregatedDateInListUIKt")

package app.ui.commons

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** A group header of a list: the group's date (or size) label in bold. */
@Composable
fun AggregatedDateInListUI(modifier: Modifier = Modifier, date: String) {
    Text(
        date,
        modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall,
    )
}
