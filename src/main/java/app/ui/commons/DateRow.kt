package app.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A day's header in a list: the date on a small raised label, centred by default. */
@Composable
fun DateRowContent(date: String, horizontalArrangement: Arrangement.Horizontal = Arrangement.Center) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 32.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = horizontalArrangement,
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            shadowElevation = 4.dp,
        ) {
            Text(date, Modifier.padding(4.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
