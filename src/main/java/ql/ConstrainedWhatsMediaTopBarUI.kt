/*
 * Draws a fixed 64dp media top bar whose ConstraintLayout places each child by its layout id.
 * Orientation picks one of two constraint sets: the landscape set makes room for a tab strip
 * between the title and the right-hand icons, and the other set leaves that slot out. The selected
 * media type is read through a provider lambda and drives three things: the title text, which tab
 * is highlighted, and which right-hand buttons appear. Back goes through its own callback, while
 * tab, filter, zoom and refresh clicks all go through the single onTabClick callback as UiEvent
 * values.
 */
package ql

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import com.taldelia.nobluetick.R
import ui.state.UiEvent
import app.config.rememberIsLandscape
import app.model.MediaType
import app.resources.DrawableRes
import fentalor.topbar.FilterIconBox
import fentalor.topbar.SingleFentaLorItem

/**
 * The media screen's top bar: back, a title naming the selected tab, the tabs themselves in
 * landscape, and on the right the filter button and the zoom button (images and videos) or the
 * refresh button (voice notes). Every action reaches the screen as a [UiEvent].
 */
@Composable
fun ConstrainedWhatsMediaTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    selectedMediaType: () -> MediaType?,
    isFilterActive: () -> Boolean,
    isSortActive: () -> Boolean,
    onTabClick: (UiEvent) -> Unit
)
{
    // voice notes get a single action button instead of the full action row
    val showRightActions by remember { derivedStateOf { selectedMediaType() != MediaType.VOICE_NOTE } }
    // The entries list is built once, and each landscape recomposition iterates it in declaration
    // order.
    val mediaTypes = remember { MediaType.entries.toList() }
    val context = LocalContext.current
    // When the orientation flips, the constraint set below is rebuilt and the tab strip is added
    // or removed.
    val isLandscape by rememberIsLandscape()

    // Calling selectedMediaType() in the remember key reads it during composition, so a change of
    // type recomputes the title; null falls back to the default title.
    val title = remember(selectedMediaType()) {
        when (selectedMediaType()) {
            null -> context.getString(R.string.media_title_default)
            MediaType.IMAGE -> context.getString(R.string.media_title_format, context.getString(R.string.images))
            MediaType.VIDEO -> context.getString(R.string.media_title_format, context.getString(R.string.videos))
            MediaType.VOICE_NOTE -> context.getString(R.string.media_title_format, context.getString(R.string.voice_notes))
        }
    }

    // the media tabs only get their own slot in the bar in landscape
    val constraintSet = remember(isLandscape) {
        // Only topBarConstraints defines a reference for MEDIA_TABS_ID, so it is chosen exactly
        // when the tab strip below is composed.
        if (isLandscape) topBarConstraints() else mediaTabsConstraints()
    }

    Surface(
        modifier = modifier.fillMaxWidth().height(64.dp),
        shadowElevation = 0.dp
    ) {
        // Children are matched to the constraint set by their layoutId, so every id used here
        // needs a reference in whichever set is active.
        ConstraintLayout(constraintSet = constraintSet, modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onBackClick, modifier = Modifier.layoutId(BACK_BUTTON_ID)) {
                Icon(painterResource(DrawableRes.backIcon), contentDescription = "Back")
            }

            // In portrait the title fills whatever width is left: if the back button measures
            // 48dp, the bar is 360dp, and the voice-note refresh button is 48dp plus 16dp padding,
            // the title gets 360−48−64−8 = 240dp, of which its 8dp side padding leaves 224dp for
            // one line of text.
            Text(
                text = title,
                modifier = Modifier.layoutId(TITLE_ID).padding(horizontal = 8.dp),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )

            if (isLandscape)
            {
                Surface(
                    modifier = Modifier.layoutId(MEDIA_TABS_ID).wrapContentWidth(),
                    shape = RoundedCornerShape(16.dp),
                    tonalElevation = 1.dp
                ) {
                    Row(
                        modifier = Modifier.padding(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each tab sends OnPageSelected with its own type; when the selected type
                        // is null, no tab is highlighted.
                        mediaTypes.fastForEach { mediaType ->
                            val isSelected = mediaType == selectedMediaType()
                            SingleFentaLorItem(
                                iconRes = mediaType.iconRes,
                                label = stringResource(mediaType.titleRes),
                                onClick = { onTabClick(UiEvent.OnPageSelected(mediaType)) },
                                selected = isSelected
                            )
                        }
                    }
                }
            }

            // TopAppBar right Icons
            Row(
                modifier = Modifier.layoutId(RIGHT_ICONS_BAR_ID),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Voice notes have no filter or zoom, only a refresh button with 16dp of end
                // padding.
                if (showRightActions)
                {
                    // The sort and filter providers are passed through unevaluated, so
                    // FilterIconBox decides when to read them.
                    FilterIconBox(isSortActive, isFilterActive) { onTabClick(UiEvent.OnFilterClicked.instance) }
                    IconButton(onClick = { onTabClick(UiEvent.OnPanZoomClicked.instance) }) {
                        Icon(painterResource(DrawableRes.actionIcon), contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                }
                else
                {
                    // A null selected type is not VOICE_NOTE, so this refresh branch appears only
                    // for voice notes.
                    IconButton(
                        onClick = { onTabClick(UiEvent.OnRefreshVoiceNotes.instance) },
                        modifier = Modifier.padding(end = 16.dp)
                    ) {
                        Icon(painterResource(DrawableRes.trailingIcon), contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                }
            }
        }
    }
}

/**
 * Used in landscape. The title runs from the back button to 8dp before the tab strip, and its zero
 * horizontal bias keeps the text at the start. The tabs keep their natural width between the title
 * and the right-hand icons.
 */
fun topBarConstraints() : ConstraintSet
{
    return ConstraintSet {
        val backButton = createRefFor(BACK_BUTTON_ID)
        val title = createRefFor(TITLE_ID)
        val mediaTabs = createRefFor(MEDIA_TABS_ID)
        val rightIcons = createRefFor(RIGHT_ICONS_BAR_ID)

        constrain(backButton) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
        constrain(title) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(backButton.end)
            // The title's end and the tabs' start are linked to each other, so the two are laid
            // out together, with the title stretching to fill the width the tabs leave.
            end.linkTo(mediaTabs.start, margin = 8.dp)
            width = Dimension.fillToConstraints
            horizontalBias = 0f
        }

        constrain(mediaTabs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(title.end)
            end.linkTo(rightIcons.start)
            width = Dimension.wrapContent
        }

        constrain(rightIcons) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}

/**
 * Used in portrait. It references no tab strip, and the title stretches from the back button to
 * the right-hand icons.
 */
fun mediaTabsConstraints() : ConstraintSet
{
    return ConstraintSet {
        val backButton = createRefFor(BACK_BUTTON_ID)
        val title = createRefFor(TITLE_ID)
        val RightIconsRow = createRefFor(RIGHT_ICONS_BAR_ID)

        constrain(backButton)
        {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }

        constrain(title)
        {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(backButton.end)
            end.linkTo(RightIconsRow.start)
            // Without a bias, the title keeps the default centred bias, which only matters when
            // the text is narrower than its slot.
            width = Dimension.fillToConstraints
        }

        constrain(RightIconsRow)
        {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // In both sets the right-hand row hangs 8dp from the end and has no start link, so it
            // stays at its own width and pushes the title's space narrower.
            end.linkTo(parent.end, margin = 8.dp)
        }
    }
}

/**
 * These ids must match the layoutId values used in ConstrainedWhatsMediaTopBar. A mismatch
 * leaves the composable unconstrained.
 */
private const val BACK_BUTTON_ID = "back_button"
/**
 * Only the landscape constraint set and the landscape tab strip use this id.
 */
private const val MEDIA_TABS_ID = "media_tabs"
private const val RIGHT_ICONS_BAR_ID = "right_icons"
private const val TITLE_ID = "title"
