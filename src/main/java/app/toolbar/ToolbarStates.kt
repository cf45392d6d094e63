package app.toolbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** A toolbar's background, moving over 500 ms between its active (selection) and normal colours. */
@Composable
fun getContainerColor(
    active: Boolean,
    activeColor: Color = MaterialTheme.colorScheme.primaryContainer,
    inactiveColor: Color = MaterialTheme.colorScheme.surface,
): State<Color> = animateColorAsState(if (active) activeColor else inactiveColor, tween(500), label = "")

/** Same as [getContainerColor], for the toolbar's text and icons. */
@Composable
fun getContentColor(
    active: Boolean,
    activeColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    inactiveColor: Color = MaterialTheme.colorScheme.onSurface,
): State<Color> = animateColorAsState(if (active) activeColor else inactiveColor, tween(500), label = "")
