package app.ui.commons

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

/**
 * A round badge holding a tick, drawn over a selected item (Kotlin source of TickMarkSelection.java
 * and its singletons).
 */
@Composable
fun TickMarkSelectionContent(
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    color: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    elevation: Dp = 0.dp,
) {
    Surface(modifier, shape, color, contentColor, shadowElevation = elevation) {
        Icon(painterResource(DrawableRes.tickMark), null, Modifier.fillMaxSize().padding(8.dp))
    }
}
