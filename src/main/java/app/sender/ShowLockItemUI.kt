/*
 * Lays out a fixed row for locked chats that takes no data and reacts to nothing itself, so any
 * click handling must be on the modifier passed in.
 */
package app.sender

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.StringRes

/**
 * The locked-chats row: a rounded surface with the lock icon and its label in bold. The caller's
 * modifier places it (and makes it clickable).
 */
@Composable
fun ShowLockItemUI(modifier: Modifier = Modifier) {
    // The Surface clips its background and content to the 8 dp rounded shape.
    Surface(modifier, shape = RoundedCornerShape(8.dp)) {
        // 24 dp is the end padding, the gap between icon and text and the icon's size.
        val spacing = 24.dp
        // Horizontal padding is uneven, 20 dp before the icon and 24 dp after the last item, with
        // 8 dp above and below.
        Row(
            Modifier.fillMaxWidth().padding(start = 20.dp, end = spacing).padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(DrawableRes.lockIcon), null, Modifier.size(spacing))
            // The label has no weight, so it is measured after the icon and gets whatever width is
            // left.
            Text(
                stringResource(StringRes.lockItemText),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
