/*
 * Composable building blocks for a voice note sheet: an info row with the note's name, modified
 * date, size and duration, a round icon button, a seek slider with time labels, and a checkbox
 * row. None of them holds state. Values and lambdas come from the caller, and user actions are
 * passed back through callbacks. Because the slider is controlled, the caller must feed each new
 * position back in as `value`, or the thumb stays put.
 */
package app.voicenote.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.media.VoiceNoteData
import app.media5.formatFileSize
import app.media5.formatTimeMillis
import com.taldelia.nobluetick.R

/**
 * Shows four labels in one row. A missing name or size becomes an empty string, so the row always
 * keeps four text slots. `isDateModified` is called during composition, and its result selects the
 * mode passed to `formatDateModified`.
 */
@Composable
fun VoiceNoteInfoUI(
    modifier: Modifier = Modifier,
    isDateModified: () -> Boolean,
    data: VoiceNoteData
) {
    val context = LocalContext.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(data.name ?: "", style = MaterialTheme.typography.labelSmall)
        Text(
            text = data.formatDateModified(isDateModified()),
            style = MaterialTheme.typography.labelSmall
        )
        // `formatFileSize` runs only when a size exists. A null size renders as empty text.
        Text(
            text = data.size?.let { formatFileSize(it, context) } ?: "",
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = data.formatDuration(context),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun VoiceNoteSheetMediaButton(
    icon: Painter,
    onClick: () -> Unit
) {
    // The transparent container leaves only the icon visible, tinted with the primary colour. A
    // null content description gives the icon no spoken label, so `onClick` is the button's only
    // meaning.
    Button(
        onClick = onClick,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary
        )
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
    }
}

/**
 * `value` and `max` are treated as milliseconds by `formatTimeMillis` after truncation, so
 * 65500.9f is shown as 65500. The slider range is `0f..max`, so a `max` of 0 leaves a single-point
 * range.
 */
@Composable
fun VoiceNoteSliderUI(
    modifier: Modifier,
    max: Float,
    value: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (slider, startLabel, endLabel) = createRefs()
        Slider(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier
                .constrainAs(slider) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    centerHorizontallyTo(parent)
                    // The width stretches between the start and end links, so the slider spans the
                    // whole layout.
                    width = Dimension.fillToConstraints
                },
            enabled = enabled,
            valueRange = 0f..max,
            colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.primary,
                activeTrackColor = MaterialTheme.colorScheme.primary,
                inactiveTrackColor = MaterialTheme.colorScheme.surfaceVariant
            )
        )
        Text(
            text = formatTimeMillis(value.toLong()),
            modifier = Modifier
                .constrainAs(startLabel) {
                    // The negative margin pulls each label 12dp up into the slider's bottom edge,
                    // so the labels sit close under the track.
                    top.linkTo(slider.bottom, (-12).dp)
                    start.linkTo(slider.start, 8.dp)
                },
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            text = formatTimeMillis(max.toLong()),
            modifier = Modifier
                .constrainAs(endLabel) {
                    top.linkTo(slider.bottom, (-12).dp)
                    end.linkTo(slider.end, 8.dp)
                },
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun HideOnCompletionRowUI(
    modifier: Modifier = Modifier,
    isHideOnCompletion: () -> Boolean,
    onClick: () -> Unit
) {
    // `clickable` is chained after the caller's modifier. Any padding the caller adds therefore
    // lies outside the click area.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The whole row handles the click, so the checkbox only displays the state
        Checkbox(checked = isHideOnCompletion(), onCheckedChange = null)
        Text(
            text = stringResource(R.string.hide_on_completion),
            modifier = Modifier,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
