/*
 * Turns the current configuration into layout flags: plain predicates on an orientation code, and
 * composable wrappers that read LocalConfiguration and return a State. Each wrapper keys remember
 * on the value it read, so a change creates a new State object instead of updating the old one.
 * ORIENTATION_UNDEFINED makes both predicates false. JvmName fixes the class name that Java uses
 * for these functions.
 */
@file:JvmName("LandscapeConfigKt")

package app.config

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/** Compares with Configuration.ORIENTATION_LANDSCAPE, which is 2. */
fun isLandscape(orientation: Int): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Reads the orientation from the current Configuration; the derived state is rebuilt whenever the
 * orientation changes, so rotations are reflected.
 */
@Composable
fun rememberIsLandscape(): State<Boolean> {
    val orientation = LocalConfiguration.current.orientation
    // The derived state holds a captured number and never changes on its own, so read the returned
    // State within composition rather than caching it.
    return remember(orientation) { derivedStateOf { isLandscape(orientation) } }
}

/** Compares with Configuration.ORIENTATION_PORTRAIT, which is 1. */
fun isPortrait(orientation: Int): Boolean = orientation == Configuration.ORIENTATION_PORTRAIT

/** Same as rememberIsLandscape: the state is rebuilt when the orientation changes. */
@Composable
fun rememberIsPortrait(): State<Boolean> {
    val orientation = LocalConfiguration.current.orientation
    return remember(orientation) { derivedStateOf { isPortrait(orientation) } }
}

/**
 * True while the window is at least 600 dp wide (a tablet, or a phone in landscape), where rows
 * and sheets take their expanded, wider layout. Follows configuration changes.
 */
@Composable
fun rememberExpandedLayoutState(): State<Boolean> {
    val widthDp = LocalConfiguration.current.screenWidthDp
    // The bound is inclusive: 600 dp gives true and 599 dp gives false.
    return remember(widthDp) { derivedStateOf { widthDp >= 600 } }
}
