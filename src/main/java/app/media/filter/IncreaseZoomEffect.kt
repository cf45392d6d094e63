/*
 * Animates a zoom value up to 2x in equal steps spaced delayMs apart, passing each new value to
 * onZoomValue and reading progress back from zoomState, then clears the increasing flag; it does
 * nothing unless that flag is set.
 */
package app.media.filter

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun IncreaseZoomEffect(
    delayMs: Float,
    rate: Float,
    increasing: MutableState<Boolean>,
    zoomState: MutableFloatState,
    onZoomValue: (newZoom: Float) -> Unit
) {
    dbg { "on increase zoom effect, start? ${increasing.value}" }
    if (!increasing.value) return
    dbg { "start calc, current zoom: ${zoomState.floatValue}" }
    val amountToIncrease: Float = (2f - zoomState.floatValue)
    dbg { "amount to increase: $amountToIncrease" }

    // The step is the remaining distance times delayMs over rate, so rate acts as the total
    // duration in ms: from 1x with 7 and 75, each step is about 0.093 and 2x is reached in roughly
    // 11 steps.
    val amountOnEach: Float = ((amountToIncrease * delayMs) / rate)
    dbg { "amount on each: $amountOnEach" }

    val finalZoom = 2f
    if (zoomState.floatValue < finalZoom) {
        // increment every n millis toward 2x
        kotlinx.coroutines.delay(delayMs.toLong())
        while (true) {

            onZoomValue((zoomState.floatValue + amountOnEach).coerceIn(1f, 3f))

            dbg { "on increasing: ${zoomState.floatValue}" }
            // The exit check reads zoomState, so onZoomValue must write the new value into it for
            // the loop to end.
            if (zoomState.floatValue >= finalZoom) break
            kotlinx.coroutines.delay(delayMs.toLong())
        }
        increasing.value = false
    } else {
        increasing.value = false
        return
    }
}

private fun dbg(function: () -> Any) {}
