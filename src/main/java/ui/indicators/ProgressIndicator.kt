/*
 * Shows an indeterminate circular spinner centred in a box; the caller's modifier sizes the box,
 * and without a size the box just wraps the spinner.
 */
package ui.indicators

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A spinner centred in the space [modifier] gives it, shown while a screen's data loads.
 */
@Composable
fun ProgressIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
