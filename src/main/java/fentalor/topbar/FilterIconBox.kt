/*
 * Draws a 40 dp circular button. Its opacity fades over one second between 0.85 when enabled and
 * 0.3 when disabled, and its selection dot cross-fades in and out at the bottom edge. The JvmName
 * annotation fixes the class name that Java callers see.
 */
@file:JvmName("FilterIconBoxKt")

package fentalor.topbar

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/**
 * The filter button: dimmed while disabled (the click then does nothing), with a small dot below
 * the icon while a filter or sort is chosen. State comes as lambdas, read during composition.
 */
@Composable
fun FilterIconBox(isSelected: () -> Boolean, isEnabled: () -> Boolean, onClick: () -> Unit) {
    // The lambdas are read during composition here. isEnabled is read again inside the click
    // handler, so a click is ignored if the button is disabled by the time it lands.
    val alpha by animateFloatAsState(if (isEnabled()) 0.85f else 0.3f, tween(1000), label = "")
    // Modifier order matters here. Clipping before clickable keeps the ripple inside the circle,
    // and alpha comes last so it dims the icon and the dot together.
    Box(
        Modifier.clip(CircleShape).clickable { if (isEnabled()) onClick() }.size(40.dp).alpha(alpha),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(DrawableRes.filterIcon), null, tint = MaterialTheme.colorScheme.onSurface)
        // Keyed on the boolean, so changing the selection fades between the dot and an empty slot.
        Crossfade(isSelected(), Modifier.align(Alignment.BottomCenter).padding(bottom = 4.dp), label = "what_is_this") {
            if (it) {
                Box(Modifier.size(4.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            }
        }
    }
}
