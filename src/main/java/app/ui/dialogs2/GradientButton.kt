/*
 * Builds a clickable surface whose fill is a left-to-right gradient, with the caller's content
 * centred in a Box.
 */
package app.ui.dialogs2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A button drawn on a horizontal gradient of [gradientColors]. Kotlin source of
 * GradientButton.java (its compiled copy).
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    gradientColors: List<Color>,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    shape: Shape = RoundedCornerShape(8.dp),
    elevation: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // The Surface colour is transparent so the gradient from the modifier chain shows through.
    // clickable comes before clip, so the touch area follows the unclipped bounds, while the
    // background is cut to shape. Brush.horizontalGradient needs at least two colours when no
    // stops are given.
    Surface(
        modifier = modifier
            .clickable { onClick() }
            .clip(shape)
            .background(Brush.horizontalGradient(gradientColors)),
        shape = shape,
        color = Color.Transparent,
        contentColor = contentColor,
        shadowElevation = elevation,
    ) {
        // The Box centres the content both ways and hands it BoxScope, so callers can still align
        // single children themselves.
        Box(contentAlignment = Alignment.Center, content = content)
    }
}
