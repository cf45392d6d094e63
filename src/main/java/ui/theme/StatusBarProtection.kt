/*
 * Paints the surface colour behind the system bars in an edge-to-edge layout. It adds two
 * full-width strips to the caller's Box, pinned to its top and bottom and sized to the status-bar
 * and navigation-bar insets. Later children of a Box draw on top, so the strips hide content under
 * the bars only when they are placed after that content.
 */
package ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Draws surface-coloured strips over the status bar at the top and the navigation bar at the
 * bottom of the enclosing box, each as tall as its bar. Kotlin source of
 * StatusBarProtectionKt.java (its compiled copy).
 */
@Composable
fun BoxScope.SystemBarsBackgrounds() {
    // The height follows the status-bar inset, so when that inset is zero, as with a hidden bar,
    // the strip takes no space.
    Spacer(
        Modifier.align(Alignment.TopCenter)
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    )
    Spacer(
        Modifier.align(Alignment.BottomCenter)
            .windowInsetsBottomHeight(WindowInsets.navigationBars)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    )
}
