/*
 * Shows an image loaded with Coil, scaled and offset through Compose state applied in
 * graphicsLayer, with zoom clamped to 1x–3x. Pinch gestures scale the image and pan it within
 * bounds derived from the laid-out size, and report when a drag goes past the left or right edge.
 * A double tap sets one of two flags, and effects keyed on those flags step the zoom toward 2x or
 * back to 1x. Every zoom change is passed to onZoomChange.
 */
package app.media.filter

import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun ZoomableCoilImage(
    modifier: Modifier = Modifier,
    model: Uri,
    contentScale: ContentScale = ContentScale.Fit,
    initialZoom: Float = 1f,
    onZoomChange: (newZoom: Float) -> Unit = {},
    onLeftEdge: () -> Unit = {},
    onRightEdge: () -> Unit = {}
) {
    // This is held as a MutableFloatState so IncreaseZoomEffect can read the live value while the
    // delegate below writes it.
    val zoomState: MutableFloatState = remember { mutableFloatStateOf(initialZoom) }
    var zoom: Float by zoomState

    var offset: Offset by remember { mutableStateOf(Offset.Zero) }

    // reset to the requested zoom and a centred position whenever a new image is shown
    LaunchedEffect(model) {
        dbg { "ON LAUNCH ZOOM: $initialZoom, zoom from state: $zoom" }
        zoom = initialZoom
        offset = Offset.Zero
    }

    var imgSize: IntSize by remember { mutableStateOf(IntSize.Zero) }

    LaunchedEffect(zoom) { onZoomChange(zoom) }

    var increasing = remember { mutableStateOf(false) }
    // The effect is keyed on the flag, so it restarts on every flip and cancels a running step
    // loop; the stepping runs on the IO dispatcher and writes zoom through the callback.
    LaunchedEffect(increasing.value) {
        withContext(Dispatchers.IO) {
            IncreaseZoomEffect(
                delayMs = 7f, rate = 75f, increasing, zoomState = zoomState
            ) { newZoom -> zoom = newZoom }
        }
    }

    var decreasing = remember { mutableStateOf(false) }
    LaunchedEffect(decreasing.value) {
        dbg { "on decrease zoom effect, start? ${decreasing.value}" }
        if (!decreasing.value) return@LaunchedEffect
        dbg { "start calc, current zoom: $zoom" }
        val amountToDecrease: Float = (zoom - 1f)
        dbg { "amount to decrease: $amountToDecrease" }
        // This mirrors the increase step: from 2x, each 7 ms step removes 1 × 7 / 75 ≈ 0.093, and
        // the clamp at 1 makes the loop land exactly on its end value.
        val amountOnEach: Float = ((amountToDecrease * 7f) / 75f)
        val zoomToEndon: Float = 1f
        if (zoom > zoomToEndon) {
            kotlinx.coroutines.delay(7L)
            while (true) {
                zoom = (zoom - amountOnEach).coerceIn(1f, 3f)
                dbg { "on decreasing: $zoom" }
                if (zoom <= zoomToEndon) break
                kotlinx.coroutines.delay(7L)
            }
            // Clearing the flag relaunches this effect, which then returns at once.
            decreasing.value = false
        } else {
            decreasing.value = false
            return@LaunchedEffect
        }
    }

    // build the image, with the right gestures
    AsyncImage(
        model = model, contentDescription = null, modifier = modifier.fillMaxSize().graphicsLayer {
            scaleX = zoom
            scaleY = zoom
            translationX = offset.x
            translationY = offset.y
        }.pointerInput(Unit) {

            // The pointerInput key is Unit, so this handler is never restarted; it still sees the
            // current zoom and offset because the delegated vars read state on each access.
            detectTransformGestures { centroid, pan, gestureZoom, _ ->
                // accumulate the pinch scale
                zoom = (zoom * gestureZoom)
                    .coerceIn(1f, 3f) // avoids under / overr zooming

                // pan so content stays under fingers
                val newOffset: Offset = offset + pan * zoom

                // calculate max translation so we can’t push past the edges
                val containerW: Float = imgSize.width * (zoom - 1f) / 2f
                // Scaling about the centre spills (zoom - 1) / 2 of the size past each side: a
                // width of 1000 at 2x allows x within ±500, and 1x allows no pan at all. imgSize
                // is the size of the laid-out composable, not of the decoded bitmap.
                val containerH: Float = imgSize.height * (zoom - 1f) / 2f

                val boundedX: Float = newOffset.x.coerceIn(-containerW, containerW)
                val boundedY: Float = newOffset.y.coerceIn(-containerH, containerH)
                offset = Offset(boundedX, boundedY)

                // detect if fully out, with threshold
                val threshold = 40f // adjust sensitivity
                // This uses the unclamped offset: at the -500 bound, a pan of -30 at 2x gives
                // -560, which is 60 past the edge, so onLeftEdge fires; it can fire again on each
                // later event of the same drag.
                val outedLeft: Boolean = newOffset.x < -containerW && (-containerW - newOffset.x) > threshold
                val outedRight: Boolean = newOffset.x > containerW && (newOffset.x - containerW) > threshold
                // call handlers on fully out
                if (outedLeft) onLeftEdge()
                if (outedRight) onRightEdge()
            }
        }.pointerInput(Unit) {
            // Turning one flag on and the other off starts one animation and cancels the other
            // through their keyed effects.
            detectTapGestures(onDoubleTap = {
                dbg { "Double tapped, current zoom $zoom" }
                if (zoom >= 2f) {
                    dbg { "Decreasing zoom" }
                    decreasing.value = true
                    increasing.value = false
                } else {
                    dbg { "increasing zoom" }
                    increasing.value = true
                    decreasing.value = false
                }
            })
        }

            // track the laid-out size of the image
            .onSizeChanged { size -> imgSize = size }, contentScale = contentScale,
    )
}

/**
 * The message is passed as a lambda that is never invoked, so the debug strings are never built.
 */
private fun dbg(function: () -> Any) {
}
