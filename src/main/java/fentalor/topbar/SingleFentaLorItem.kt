/*
 * A clickable Surface whose content colour, inherited by both the Icon and the Text, animates over
 * half a second between full and half opacity of onSurface as the selection changes. The caller's
 * modifier sizes and places the item.
 */
@file:JvmName("SingleFentaLorItemKt")

package fentalor.topbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** One media tab of the landscape top bar: icon above label, half transparent unless selected. */
@Composable
fun SingleFentaLorItem(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String,
    onClick: () -> Unit,
    selected: Boolean,
) {
    val color = MaterialTheme.colorScheme.onSurface
    // The alpha is changed on a copy, so the theme colour itself is untouched. The label only
    // names the animation for tooling.
    val contentColor by animateColorAsState(if (selected) color else color.copy(alpha = 0.5f), tween(500), label = "color")
    Surface(onClick = onClick, modifier = modifier, contentColor = contentColor) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(iconRes), null)
            Text(label, style = MaterialTheme.typography.labelMedium)
        }
    }
}
