/*
 * Renders a wallpaper picker as an adaptive lazy grid of fixed-size tiles, with one tile per
 * wallpaper source followed by a trailing add tile. ItemsList reads the list and the current
 * selection through lambdas. It wraps every entry in ItemSurrounding and overlays a delete button
 * on gallery entries or a label on default entries. When the list is empty it shows a centred info
 * icon in place of the grid. An animated alpha, driven by whether the list is empty, fades the
 * grid in once entries appear.
 */
package wallpaper.selection

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.commons.FullSizeColumn
import com.taldelia.nobluetick.R
import wallpaper.WallpaperSource
import wallpaper.WallpaperSource.WallpaperDefault
import wallpaper.WallpaperSource.WallpaperFromGallery

/**
 * The tile box is always this width by ImageItemHeight, whatever column width
 * GridCells.Adaptive(100.dp) works out for the grid.
 */
val ImageItemWidth: Dp = 125.dp

val ImageItemHeight: Dp = 250.dp

@Composable
private fun BlankText(
    modifier: Modifier = Modifier
) {
    // The padding before background leaves an 8dp gap under the pill, the padding after it insets
    // the text inside the pill, and alpha then dims the whole label.
    Text(
        modifier = modifier
            .padding(bottom = 8.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .padding(horizontal = 4.dp)
            .alpha(0.7f),
        text = stringResource(R.string.default_wallpaper_label),
        color = MaterialTheme.colorScheme.onSurface,
        fontStyle = FontStyle.Italic,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
private fun DeleteItemButton(
    modifier: Modifier,
    onDeleteClick: () -> Unit
) {
    // A 48dp circle with zero content padding keeps the icon centred, and the half-transparent
    // container lets the image underneath show through.
    Button(
        onClick = onDeleteClick,
        modifier = modifier
            .padding(bottom = 8.dp)
            .size(48.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surface
                .copy(alpha = 0.5f),
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = null,
        )
    }
}

/** The last tile of the grid: a "+" that adds a picture from the gallery. */
@Composable
private fun AddItemButton(width: Dp, onClick: () -> Unit) {
    // fillMaxHeight stretches to the fixed ImageItemHeight box that ItemSurrounding provides, so
    // the add tile matches the image tiles.
    Surface(
        onClick = onClick,
        modifier = Modifier.width(width).fillMaxHeight(),
        color = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(imageVector = Icons.Default.Add, contentDescription = stringResource(R.string.add_wallpaper))
        }
    }
}

@Composable
private fun ItemSurrounding(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Gives every tile a rounded, shadowed card. The inner Box fixes the size, and content runs in
    // BoxScope so callers can align overlays such as the delete button.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 8.dp
    ) {
        Box(
            modifier = Modifier
                .width(ImageItemWidth)
                .height(ImageItemHeight),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

@Composable
internal fun ItemsList(
    list: () -> List<WallpaperSource>,
    selectedItem: () -> WallpaperSource?,
    clickItem: (WallpaperSource) -> Unit,
    addItem: () -> Unit,
    deleteItem: (WallpaperFromGallery) -> Unit
) {
    // The target is 0 while the list is empty and 1 otherwise, over a 500ms tween. A list that
    // goes from empty to non-empty fades the grid from 0 to 1 in half a second. A list that is
    // non-empty at first composition starts at 1 with no fade.
    val alpha by animateFloatAsState(
        targetValue = if (list().isEmpty()) 0f else 1f,
        animationSpec = tween(
            durationMillis = 500
        ),
        label = ""
    )
    // list() is invoked again here and below, so each branch reads the current contents rather
    // than a captured copy.
    if (list().isEmpty()) {
        FullSizeColumn {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
            )
        }
    } else {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(100.dp),
            modifier = Modifier.alpha(alpha),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Entries are keyed by their string form, which lets animateItem follow an entry as
            // others are added or removed around it.
            items(list(), key = { it.toString() }) { item ->
                ItemSurrounding(modifier = Modifier.animateItem()) {
                    // Selection is checked lazily by equality with selectedItem(), and a click
                    // reports this exact item back to the caller.
                    ImageItem(
                        Modifier.matchParentSize(),
                        item,
                        { item == selectedItem() },
                        { clickItem(item) }
                    )
                    // Only wallpapers picked from the gallery can be removed
                    if (item is WallpaperFromGallery) {
                        DeleteItemButton(Modifier.align(Alignment.BottomCenter)) {
                            deleteItem(item)
                        }
                    }
                    // Default entries get the label overlay instead of a delete button. An entry
                    // that is neither type gets no overlay.
                    if (item is WallpaperDefault) {
                        BlankText(Modifier.align(Alignment.BottomCenter))
                    }
                }
            }
            // The add tile has no key and is appended after every entry, so it always sits last in
            // the grid.
            item {
                ItemSurrounding(modifier = Modifier) {
                    AddItemButton(ImageItemWidth) { addItem() }
                }
            }
        }
    }
}
