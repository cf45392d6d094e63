/*
 * A 10 dp circle filled with the theme's error colour. The size and background come after the
 * caller's modifier, so the caller's padding or alignment apply outside the dot.
 */
package iq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small dot in the error colour, shown on a drawer row whose service is disabled. */
@Composable
fun DisabledIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(10.dp).background(MaterialTheme.colorScheme.error, CircleShape))
}
