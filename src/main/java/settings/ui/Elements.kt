/*
 * A stepper for a rank: the row shows the localized number between two icon buttons, and the plain
 * helpers decide whether to call updateCurrentRank at all, leaving the caller to store the value.
 * Between them the helpers keep a rank inside 1 to 5.
 */
package settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.media5.formatLocalizedNumber
import app.resources.DrawableRes

/** Row of a decrease button, the formatted rank and an increase button. */
@Composable
fun increaseAndDecrease(modifier: Modifier = Modifier, currentRank: Int, updateCurrentRank: (Int) -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The row holds no state of its own, so the caller must recompose it with the new rank.
        myIconButton(DrawableRes.decrease_icon) { decrease(currentRank, updateCurrentRank) }
        Text(
            formatLocalizedNumber(currentRank),
            Modifier.alpha(0.7f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
        myIconButton(DrawableRes.increase_icon) { increase(currentRank, updateCurrentRank) }
    }
}

// Lowers the rank by one, never below 1.
fun decrease(currentRank: Int, updateCurrentRank: (Int) -> Unit) {
    // Example: rank 1 makes no call, while rank 7, which is outside the range, becomes 6.
    if (currentRank > 1) {
        updateCurrentRank(currentRank - 1)
    }
}

// Raises the rank by one, never above 5.
fun increase(currentRank: Int, updateCurrentRank: (Int) -> Unit) {
    // Example: rank 5 makes no call, while rank 0 becomes 1.
    if (currentRank < 5) {
        updateCurrentRank(currentRank + 1)
    }
}

/** Clickable tinted icon. */
@Composable
fun myIconButton(icon: Int, onClick: () -> Unit) {
    // clickable comes before the padding and the clip, so the tap area includes the 8dp side
    // padding and the circle clip bounds only the inner part.
    Icon(
        painterResource(icon),
        null,
        Modifier
            .clickable { onClick() }
            .padding(horizontal = 8.dp)
            .clip(CircleShape)
            .padding(2.dp)
            .size(24.dp),
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
