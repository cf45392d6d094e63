/*
 * Dot diameters for the loading dots; 10dp is the only size defined.
 */
package ui.indicators

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Diameter of each dot of [LoadingDots].
 */
enum class DotSize(val size: Dp) {
    Medium(10.dp),
}
