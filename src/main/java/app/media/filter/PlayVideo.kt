/*
 * Plays one video inline. A media3 PlayerView is driven by a VideoPlayerController that is
 * remembered for as long as the call stays in composition. A lifecycle observer stops playback on
 * pause or stop. The disposable effect releases the player when the call leaves composition. The
 * view is created only when there is a URI, and playback starts from the view factory.
 */
@file:JvmName("PlayVideoKt")

package app.media.filter

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import app.player.VideoPlayerController
import app.ui.commons.OnLifecycleEvent

/**
 * A video played inline in a media3 PlayerView. The controller lives as long as this call stays in
 * composition: playback stops when the screen pauses or stops, and the player is released when the
 * call leaves composition. A null [uri] shows nothing.
 */
@Composable
fun PlayVideo(modifier: Modifier = Modifier, uri: Uri?, autoPlay: Boolean = true) {
    val context = LocalContext.current
    // Created once per composition lifetime. Recompositions reuse the same controller.
    val controller = remember { VideoPlayerController(context) }
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
            controller.stopIfPlaying()
        }
    }
    // Keyed on Unit, so the effect is created once with the uri of the first composition.
    DisposableEffect(Unit) {
        val effect = PlayerDisposableEffect(controller, uri)
        onDispose { effect.dispose() }
    }
    if (uri != null) {
        // The factory runs once for each view instance, so playUri is called when the view is
        // created, not on every recomposition.
        AndroidView(
            factory = { viewContext ->
                PlayerView(viewContext).also { controller.playUri(it, uri, autoPlay) }
            },
            modifier = modifier,
            update = { view -> if (autoPlay) view.hideController() },
        )
    }
}

/**
 * Reorders the arguments for the controller's own playUri and passes an empty callback.
 */
private fun VideoPlayerController.playUri(view: PlayerView, uri: Uri, autoPlay: Boolean) =
    playUri(uri, view, { }, autoPlay)
