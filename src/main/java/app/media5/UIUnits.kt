/*
 * Converts between dp, sp and pixels. The composable versions use the composition's density and
 * font scale. The plain versions use the system display density and truncate to whole numbers.
 */
@file:JvmName("UIUnitsKt")

package app.media5

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A size in dp as the sp that shows at the same size whatever the font scale. */
@Composable
fun dpToSp(dp: Float): TextUnit {
    val density = LocalDensity.current
    // Dividing by the font scale cancels it. Example: 16 dp at font scale 1.25 gives 12.8 sp,
    // which is drawn at 16 dp.
    return (dp / density.fontScale).sp
}

/** Pixels as dp at the composition's density. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * Pixels as whole dp at the system display density, not any per-context override. The result is
 * truncated toward zero, so 5 px at density 2.75 becomes 1.
 */
fun pxToDpInt(px: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (px / density).toInt()
}

/** Whole dp as pixels at the system display density; truncates, so 3 dp at density 2.75 gives 8 px. */
fun dpToPxInt(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (dp * density).toInt()
}
