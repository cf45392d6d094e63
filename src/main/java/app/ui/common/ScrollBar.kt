package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A list's scroll thumb: a small rounded bar, by default 4 by 32 dp in half-alpha onSurface. */
@Composable
fun DrawScrollbar(
    modifier: Modifier = Modifier,
    width: Dp = 4.dp,
    height: Dp = 32.dp,
    color: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    shape: Shape = RoundedCornerShape(8.dp),
) {
    Box(modifier.width(width).height(height).background(color, shape))
}
