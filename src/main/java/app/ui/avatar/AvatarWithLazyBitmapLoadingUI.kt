/*
 * Lays out a fixed-size Box in three layers: a clickable circular Surface holding either the image
 * or the initials, an optional badge at the bottom end and a fading tick at the top end.
 * avatarBitmap drives both the background colour animation and AnimatedContent's switch between
 * image and letters. A drawable that arrives after the first composition therefore fades in while
 * the coloured circle fades to transparent. Badge and tick come after the Surface in the Box, so
 * they draw on top of it.
 */
package app.ui.avatar

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import coil.compose.AsyncImage

/**
 * A round avatar: the sender's picture when there is one, else the initials on a coloured circle.
 * With [shouldMoveTextToRight] the chat app's icon ([showOnlineIndicatorColor], a drawable) sits at
 * the bottom end as a 12 dp badge; [showOnlineIndicator] fades in a 16 dp tick at the top end (a
 * selected row).
 */
@Composable
fun AvatarWithLazyBitmapLoadingUI(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    avatarBitmap: Drawable?,
    firstLetters: String?,
    backgroundColor: Color,
    lettersColor: Color,
    showOnlineIndicator: Boolean = false,
    onClick: () -> Unit,
    shouldMoveTextToRight: Boolean = true,
    showOnlineIndicatorColor: Int,
    showOnlineIndicatorSize: Dp = 0.dp,
) {
    // Without a drawable the background animates toward backgroundColor; with one it animates
    // toward transparent, over 2000 ms.
    val animatedBackgroundColor by animateColorAsState(
        if (avatarBitmap == null) backgroundColor else Color.Transparent,
        tween(2000),
        label = "",
    )
    // The circle is 90 percent of size, placed at the box's top start since it has no align; the
    // default 48 dp gives a 43.2 dp circle. showOnlineIndicatorSize becomes its shadow elevation,
    // which is none at the default 0 dp.
    Box(modifier.size(size)) {
        // The clickable surface fills 90 percent of the box and is clipped to the circle.
        Surface(
            modifier = Modifier.fillMaxSize(0.9f).clip(CircleShape).clickable { onClick() },
            shape = CircleShape,
            color = animatedBackgroundColor,
            shadowElevation = showOnlineIndicatorSize,
        ) {
            // Keyed on avatarBitmap, so switching between null and a drawable, or between two
            // drawables, runs AnimatedContent's default transition.
            AnimatedContent(avatarBitmap, Modifier.fillMaxSize(), label = "") { bitmap ->
                if (bitmap != null) {
                    // Coil loads the Drawable as its model and crops it to fill the clipped
                    // circle.
                    AsyncImage(
                        model = avatarBitmap,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(Modifier.fillMaxSize()) {
                        // The letters take a seventh of the avatar size.
                        val fontSize = with(LocalDensity.current) { size.toSp() } / 7
                        // Default 48 dp at font scale 1 is 48 sp, and divided by 7 gives about 6.9
                        // sp; a null firstLetters shows empty text on the coloured circle.
                        Text(
                            firstLetters ?: "",
                            Modifier.align(Alignment.Center),
                            color = lettersColor,
                            fontSize = fontSize,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
        // Defaults to true, so the badge shows unless the caller opts out;
        // showOnlineIndicatorColor is used as a drawable id only in this branch.
        if (shouldMoveTextToRight) {
            // The tint recolours the whole drawable to onSurface, so its own colours do not show
            // against the surface-coloured circle.
            Icon(
                painterResource(showOnlineIndicatorColor),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd)
                    .background(MaterialTheme.colorScheme.surface, CircleShape)
                    .size(12.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        // The 16 dp size and top-end placement sit on the AnimatedVisibility wrapper, which uses
        // its default enter and exit transitions.
        AnimatedVisibility(showOnlineIndicator, Modifier.align(Alignment.TopEnd).size(16.dp), label = "") {
            // Background and border are both primary, so the 0.5 dp border blends into the fill,
            // and the tick is tinted onPrimary to stand out on it.
            Icon(
                painterResource(DrawableRes.selectedAvatarIcon),
                contentDescription = null,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.primary, CircleShape)
                    .border(BorderStroke(0.5.dp, MaterialTheme.colorScheme.primary), CircleShape)
                    .fillMaxSize(),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}
