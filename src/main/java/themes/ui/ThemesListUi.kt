/*
 * Shows the selectable themes as a two-column lazy grid of cards, each a column of the theme's
 * preview images over its primary colour. A card is marked selected when the theme's primaryColor
 * equals currentTheme, and clicking a card hands its ThemeOption back to the caller. Each card
 * stays fully transparent until its last preview image reports a successful load, then fades in
 * over 500 ms. The loaded flag is kept with rememberSaveable, so it survives recomposition and
 * recreation.
 */
package themes.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.PermissionTarget
import app.theme4.ThemeOption
import app.ui.commons.TickMarkSelectionContent
import coil.compose.AsyncImagePainter
import coil.compose.AsyncImage
import shimmer.shimmerForState
import ui.theme.getThemePrimaryColor

/**
 * A two-column grid of the built-in themes; the card whose theme is [currentTheme] carries a tick
 * (Kotlin source of ThemesListUiKt.java, GridItemContent.java and OneThemeItemKt.java).
 */
@Composable
fun ThemesListUi(
    modifier: Modifier = Modifier,
    themeItems: List<ThemeOption>,
    currentTheme: PermissionTarget?,
    onTheme: (ThemeOption) -> Unit,
) {
    // The same grid state goes to the grid and to shimmerForState, which also gets the surface
    // colour, so both work from one scroll position.
    val gridState = rememberLazyGridState()
    Surface(modifier) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().shimmerForState(gridState, MaterialTheme.colorScheme.surface),
            state = gridState,
        ) {
            // Items have no keys, so card state such as the loaded flag is tied to position;
            // reordering themeItems hands that state to whichever theme takes the slot.
            items(themeItems) { item ->
                OneThemeItem(
                    theme = item,
                    selected = item.primaryColor == currentTheme,
                    onClick = { onTheme(item) },
                    tickSize = 48.dp,
                )
            }
        }
    }
}

/**
 * One theme card: its preview images in a column, faded in once the last one has loaded, with a
 * tick crossfading in when it is the current theme.
 */
@Composable
fun OneThemeItem(
    modifier: Modifier = Modifier,
    theme: ThemeOption,
    selected: Boolean,
    onClick: () -> Unit,
    tickSize: Dp,
) {
    // It starts false, so a card whose last image never loads stays at alpha 0; once true, it
    // stays true even if the card is recreated.
    var loaded by rememberSaveable { mutableStateOf(false) }
    // Animates from 0 to 1 over 500 ms when loaded flips; the alpha modifier comes first, so the
    // whole card fades, background included.
    val alpha by animateFloatAsState(if (loaded) 1f else 0f, tween(500), label = "")
    val primary = getThemePrimaryColor(theme.primaryColor)
    // Padding comes after clickable, so the 8dp gap around the card also takes taps; Surface draws
    // its shape, colour and border inside that padding.
    Surface(
        modifier = modifier.alpha(alpha).clickable(onClick = onClick).padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        color = primary,
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, primary),
    ) {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                // Images stack in list order, each filling the card's width and scaled with Fit;
                // with an empty themeIds the loop adds nothing, last() is never called and the
                // card stays hidden.
                theme.themeIds.forEach { imageId ->
                    AsyncImage(
                        model = imageId,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Fit,
                        onState = { state ->
                            // Only a loaded last image shows the card; a failed one leaves it hidden.
                            if (state is AsyncImagePainter.State.Success && imageId == theme.themeIds.last()) {
                                // The check compares ids by value, so an earlier entry equal to
                                // the last one also reveals the card when it loads; a failed or
                                // still-loading state changes nothing.
                                loaded = true
                            }
                        },
                    )
                }
            }
            // The Box stacks its children, so the tick is drawn centred over the images and
            // crossfades in or out over 500 ms as selected changes.
            Crossfade(selected, Modifier.align(Alignment.Center).padding(8.dp), tween(500), label = "") { isSelected ->
                if (isSelected) TickMarkSelectionContent(Modifier.size(tickSize))
            }
        }
    }
}
