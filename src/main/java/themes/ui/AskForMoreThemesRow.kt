/*
 * Draws a rounded card in the primary-container colours, holding a centred label at the start and
 * an icon at the end, for use below the theme grid. It handles no clicks itself, so a caller that
 * wants it tappable adds clickable through the modifier it passes in.
 */
package themes.ui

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.StringRes

/**
 * The "ask for more themes" row under the theme grid (Kotlin source of AskForMoreThemesRowKt.java
 * and its singletons); the caller makes it clickable.
 */
@Composable
fun askForMoreThemesRow(modifier: Modifier = Modifier) {
    Surface(
        modifier,
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
    ) {
        // The row fills the card's width, and SpaceBetween pushes the text to the start and the
        // icon to the end, with 16dp of padding on each side.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(StringRes.askForMoreThemesText),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )
            // 8dp of padding around the 24dp icon makes it 40dp tall, which sets the row's height
            // unless the text is taller; the text says what the row does, so the icon has no
            // description.
            Icon(painterResource(DrawableRes.askForMoreThemesIcon), null, Modifier.padding(8.dp).size(24.dp))
        }
    }
}
