/*
 * Disposal result for PlayVideo's effect: it keeps the controller and uri it was built with, and
 * dispose calls stopIfPlaying and then release on that controller, in that order.
 */
package app.media.filter;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectResult;

import app.player.VideoPlayerController;

public final class PlayerDisposableEffect implements DisposableEffectResult {
    public final VideoPlayerController controller;
    public final Uri uri;

    public PlayerDisposableEffect(VideoPlayerController videoPlayerController, Uri uri) {
        this.controller = videoPlayerController;
        this.uri = uri;
    }

    @Override
    public void dispose() {
        this.controller.stopIfPlaying();
        this.controller.release();
    }
}
