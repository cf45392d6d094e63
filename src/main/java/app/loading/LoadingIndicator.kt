/*
 * A circular progress spinner whose diameter comes from a small fixed set of sizes. The colour
 * defaults to the theme's primary colour.
 */
package app.loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The diameter of a [LoadingIndicator]. */
enum class LoadingSize(val diameter: Dp) {
    MediumSmall(24.dp),
    Medium(36.dp),
}

/** A spinning progress circle. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    size: LoadingSize = LoadingSize.Medium,
) {
    // The caller's modifier comes first and the diameter is applied after it, so the diameter
    // overrides any size the caller set.
    CircularProgressIndicator(modifier.size(size.diameter), color = color)
}
