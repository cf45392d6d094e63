/*
 * Draws one status tile with its overlays and hides the duration pill when it would crowd the
 * tile. The tile and the pill each write their measured size into state, and a derived flag
 * compares the two widths. The pill stays laid out and only turns transparent, so its width keeps
 * being reported. SavedStatusIndicator is the top-end mark used for saved statuses.
 */
@file:JvmName("SingleStatusUIKt")

package app.statusui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.commons.PlayIcon
import coil.compose.AsyncImage
import com.taldelia.nobluetick.R
import status.model.MediaType
import status.model.StatusModel

/**
 * One status in the grid: its picture; for a video the play mark and its length, the length hidden
 * while the cell is at most 100 px wider than it; and the saved mark while [isSelected] holds.
 */
@Composable
fun SingleStatusUI(modifier: Modifier = Modifier, status: StatusModel, isSelected: () -> Boolean, alpha: Float = 1f) {
    // Both sizes are null until first layout, and the flag stays false until both are known, so
    // the pill shows on the first frame.
    var statusSize by remember { mutableStateOf<IntSize?>(null) }
    var durationSize by remember { mutableStateOf<IntSize?>(null) }
    val crowded by remember {
        // Recomputed only when one of the two sizes changes. Readers recompose only when the
        // resulting Boolean flips.
        derivedStateOf {
            val cell = statusSize
            val label = durationSize
            // The widths are in pixels. A 300 px tile with a 180 px pill leaves 120, so the pill
            // shows; a 250 px tile leaves 70, so it is hidden.
            cell != null && label != null && cell.width - label.width <= 100
        }
    }
    // The size reported is the Box after the caller's modifiers, that is, the tile as the grid
    // shapes it.
    Box(modifier.onGloballyPositioned { statusSize = it.size }, contentAlignment = Alignment.Center) {
        // Crop fills the whole tile and cuts the picture's edges instead of leaving bars.
        AsyncImage(status.decodedUri, status.name, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        if (status.mediaType == MediaType.Videos) {
            PlayIcon()
            // Hidden by alpha, not removed, so it keeps its place in layout and keeps reporting
            // its width to the flag above.
            VideoDurationUI(
                Modifier.align(Alignment.BottomStart).onGloballyPositioned { durationSize = it.size }.alpha(if (crowded) 0f else 1f),
                status.videoDuration,
            )
        }
        // isSelected is a lambda read only here; the grid passes isPreviewAndSaved.
        if (isSelected()) {
            SavedStatusIndicator(Modifier.align(Alignment.TopEnd))
        }
    }
}

/** The mark on a status that is saved already. */
@Composable
fun SavedStatusIndicator(modifier: Modifier = Modifier) {
    // Tinted with the theme's primary colour and labelled for accessibility with the downloaded
    // string.
    Icon(
        painterResource(R.drawable.ic_status_save),
        stringResource(R.string.downloaded),
        modifier.padding(4.dp).size(24.dp),
        tint = MaterialTheme.colorScheme.primary,
    )
}
