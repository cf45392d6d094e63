/*
 * Draws a horizontal, lazily composed row of filter chips, one per MessengerApp. The caller owns
 * the selection: a tap only reports the app through onPackSelected, and the chip shows as checked
 * only once the caller passes that app back as selected.
 */
package packs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import chat.MessengerApp

/** One chip per chat app; the selected app's chip is checked and a tap selects another app. */
@Composable
fun PackSelector(
    modifier: Modifier = Modifier,
    packs: List<MessengerApp>,
    selected: MessengerApp?,
    onPackSelected: (MessengerApp) -> Unit,
) {
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Items are keyed by packageName, so two apps with the same package name in packs make
        // LazyRow throw. selected is matched by equality, and a null selected checks no chip.
        items(packs, key = { it.packageName }) { pack ->
            FilterChip(
                selected = pack == selected,
                onClick = { onPackSelected(pack) },
                label = { Text(pack.appName) },
                leadingIcon = {
                    Icon(painterResource(pack.iconRes), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.Unspecified)
                },
            )
        }
    }
}
