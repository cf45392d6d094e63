/*
 * Shows a player sheet for one voice note in Compose, with a slider, play/pause and share buttons,
 * a hide-on-completion row and note info. renderVoiceNotePlayUI renders the sheet only while data
 * is non-null. renderVoiceNotePlayInCompose gets a VoiceNotePlayer from Koin for that note and
 * turns its flows into State. It also forwards completion to onComplete, pauses the player on
 * ON_PAUSE and disposes it when leaving the composition. renderPlayContent lays out the children
 * by layoutId, using either the compact or the wide constraint set; the ids must match those in
 * both sets.
 */
package app.voicenote.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.taldelia.nobluetick.R
import app.media.VoiceNoteData
import app.folder.VoiceNotePlayer
import app.config.rememberExpandedLayoutState
import app.media5.pxToDp
import app.ui.commons.OnLifecycleEvent
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

typealias ComposeState<T> = State<T>

/**
 * Number.toLong truncates toward zero, so a progress of 2.9 reads as 2.
 */
private fun ComposeState<Number>.valueAsLong(): Long = value.toLong()

private fun ComposeState<Boolean>.valueAsBoolean(): Boolean = value

/**
 * Only ON_PAUSE is handled, and it pauses playback; every other lifecycle event is ignored.
 */
private fun VoiceNotePlayer.onLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event) {
    if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) pausePlayback()
}

// Slider fills the space before the media button; the remaining rows stack below it.
fun compactConstraintSet(): ConstraintSet = ConstraintSet {
    // These five ids must match the layoutId strings in renderPlayContent; a child with any other
    // id gets no constraints from this set.
    val (slider, mediaButton, info, hideOnCompletion, share) =
        createRefsFor("sliderId", "media_button_id", "info_id", "hide_on_comp_id", "share_button_id")
    constrain(slider) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(mediaButton.start)
        // Width is whatever lies between the parent start and the media button's start.
        width = Dimension.fillToConstraints
    }
    constrain(mediaButton) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
    constrain(hideOnCompletion) {
        top.linkTo(slider.bottom, margin = 8.dp)
        start.linkTo(parent.start)
    }
    // Linking both start and end to the media button centres the share icon under it, and top plus
    // bottom centre it on the hide row.
    constrain(share) {
        end.linkTo(mediaButton.end)
        start.linkTo(mediaButton.start)
        top.linkTo(hideOnCompletion.top)
        bottom.linkTo(hideOnCompletion.bottom)
    }
    // The rows stack as slider, then hide row and share button, then info, each 8dp apart.
    constrain(info) {
        start.linkTo(parent.start)
        top.linkTo(share.bottom, margin = 8.dp)
    }
}

// Slider gets a fixed width derived from the window width; the share button sits at the top end.
fun wideConstraintSet(width: Dp): ConstraintSet = ConstraintSet {
    val (slider, mediaButton, info, hideOnCompletion, share) =
        createRefsFor("sliderId", "media_button_id", "info_id", "hide_on_comp_id", "share_button_id")
    // With a horizontal bias of 1 the row is pushed against the 16dp end margin rather than
    // centred between info and the parent end.
    constrain(hideOnCompletion) {
        start.linkTo(info.end)
        top.linkTo(info.top)
        end.linkTo(parent.end, margin = 16.dp)
        bottom.linkTo(info.bottom)
        horizontalBias = 1f
    }
    constrain(slider) {
        top.linkTo(parent.top)
        end.linkTo(mediaButton.start, margin = 16.dp)
        start.linkTo(parent.start, margin = 16.dp)
        // The window width is divided by 1.5, so a 900dp window gives a 600dp slider.
        this.width = Dimension.value((width.value / 1.5).dp)
    }
    // The media button sits directly left of the share button, top-aligned with the slider.
    constrain(mediaButton) {
        end.linkTo(share.start)
        top.linkTo(slider.top)
    }
    constrain(share) {
        top.linkTo(parent.top)
        end.linkTo(parent.end, margin = 16.dp)
        top.linkTo(mediaButton.top)
        bottom.linkTo(mediaButton.bottom)
    }
    constrain(info) {
        top.linkTo(slider.bottom, margin = 8.dp)
        start.linkTo(parent.start, margin = 16.dp)
    }
}

@Composable
fun renderVoiceNotePlayUI(
    modifier: Modifier,
    data: VoiceNoteData?,
    is24HoursFormat: () -> Boolean,
    onComplete: () -> Unit
) {
    // Back is intercepted only while a note is shown, and it closes the sheet through onComplete.
    androidx.activity.compose.BackHandler(enabled = data != null, onBack = onComplete)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With null data the Column still takes the modifier but has no children.
        if (data != null) {
            renderVoiceNotePlayInCompose(modifier = Modifier.fillMaxWidth(), data = data, is24HoursFormat = is24HoursFormat, onComplete = onComplete)
        }
    }
}

@Composable
private fun renderPlayContent(
    constraintSet: ConstraintSet,
    is24HoursFormat: () -> Boolean,
    data: VoiceNoteData,
    repository: VoiceNotePlayer,
    hideFlag: ComposeState<Boolean>,
    visibleFlag: ComposeState<Boolean>,
    progress: ComposeState<Number>,
    sliderWidth: ComposeState<Number>,
    mediaFlag: ComposeState<Boolean>
) {
    ConstraintLayout(constraintSet = constraintSet, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        VoiceNoteInfoUI(modifier = Modifier.layoutId("info_id"), isDateModified = is24HoursFormat, data = data)
        // Both bounds are truncated to whole numbers, and a dragged value such as 1234.9 is sent
        // to seekTo as 1234.
        VoiceNoteSliderUI(
            modifier = Modifier.layoutId("sliderId"),
            max = sliderWidth.valueAsLong().toFloat(),
            value = progress.valueAsLong().toFloat(),
            onValueChange = { repository.seekTo(it.toLong()) },
            enabled = visibleFlag.valueAsBoolean()
        )
        // When hideFlag is true the pause icon is shown and it pauses; otherwise the play icon calls
        // resumePlayback.
        Crossfade(targetState = hideFlag.valueAsBoolean(), modifier = Modifier.layoutId("media_button_id")) { isActive ->
            if (isActive) {
                VoiceNoteSheetMediaButton(painterResource(R.drawable.ic_pause), { repository.pausePlayback() })
            } else {
                VoiceNoteSheetMediaButton(painterResource(R.drawable.ic_play), { repository.resumePlayback() })
            }
        }
        // The row gets a lambda that reads mediaFlag when called, and a toggle that only asks the
        // player to flip it.
        HideOnCompletionRowUI(Modifier.layoutId("hide_on_comp_id"), { mediaFlag.valueAsBoolean() }, { repository.toggleMediaFlag() })
        // The share icon has no content description.
        IconButton(onClick = { repository.shareVoiceNote() }, modifier = Modifier.layoutId("share_button_id")) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
    }
}

@Composable
fun renderVoiceNotePlayInCompose(
    modifier: Modifier = Modifier,
    data: VoiceNoteData,
    is24HoursFormat: () -> Boolean,
    onComplete: () -> Unit
) {
    // The window width in pixels is converted to Dp and used as a remember key. A change in width
    // therefore rebuilds the constraint set, even in compact mode, where the width is unused.
    val width = pxToDp(LocalWindowInfo.current.containerSize.width)
    val wideLayout = rememberExpandedLayoutState()
    val constraintSet = remember(wideLayout.valueAsBoolean(), width) {
        if (wideLayout.valueAsBoolean()) wideConstraintSet(width) else compactConstraintSet()
    }
    val koin = getKoin()
    // A new player is fetched for each distinct data value, with data passed as a Koin parameter.
    // The previous player is released by the DisposableEffect keyed on it.
    val repository: VoiceNotePlayer = remember(data) { koin.get { parametersOf(data) } }

    // Keyed on the player, so collection is not restarted when onComplete changes; the lambda
    // captured first is the one that is called.
    LaunchedEffect(repository) {
        repository.completion.collect { 
            onComplete() 
        }
    }
    
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and shows
    // the last value otherwise.
    val hideFlag = repository.hideFlag.collectAsStateWithLifecycle()
    val visibleFlag = repository.visibleFlag.collectAsStateWithLifecycle()
    val progress = repository.progress.collectAsStateWithLifecycle()
    val sliderWidth = repository.sliderWidth.collectAsStateWithLifecycle()
    val flag3 = repository.mediaFlag.collectAsStateWithLifecycle()

    // Each lifecycle event goes to the player's extension, which pauses playback only on ON_PAUSE.
    OnLifecycleEvent { _, event -> repository.onLifecycleEvent(event) }
    // Releases the player when this composable leaves the composition, including when data becomes
    // null and the caller stops rendering it, or when another note takes its place.
    DisposableEffect(repository) { onDispose { repository.dispose() } }

    // Only the top corners are rounded, giving the sheet a square bottom edge.
    Surface(
        modifier = modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp)),
        tonalElevation = 8.dp,
        shadowElevation = 4.dp
    ) {
        // The State objects, not their values, are passed down, so each is read inside the layout.
        renderPlayContent(constraintSet, is24HoursFormat, data, repository, hideFlag, visibleFlag, progress, sliderWidth, flag3)
    }
}
