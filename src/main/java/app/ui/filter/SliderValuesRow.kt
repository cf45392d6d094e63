/*
 * Turns each bound into text through TimeUtilsKt.formatRelativeOrMonth and lays both texts out in
 * one row.
 */
@file:JvmName("SliderValuesRowKt")

package app.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.media5.TimeUtilsKt

/** The start and end of a date range (epoch milliseconds) as two labels at the row's ends. */
@Composable
fun SliderValuesRow(modifier: Modifier = Modifier, startValue: Long, endValue: Long) {
    val context = LocalContext.current
    // Keyed on startValue alone, so moving only the end of the range leaves this text untouched.
    val startText = remember(startValue) { TimeUtilsKt.formatRelativeOrMonth(startValue, context) }
    // The same cache for the end label, keyed on endValue.
    val endText = remember(endValue) { TimeUtilsKt.formatRelativeOrMonth(endValue, context) }
    // SpaceBetween pins the start label to the left edge and the end label to the right, whatever
    // their widths.
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(startText, style = MaterialTheme.typography.labelMedium)
        Text(endText, style = MaterialTheme.typography.labelMedium)
    }
}
