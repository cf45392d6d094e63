/*
 * Static hooks for player events, every one with an empty body. Each takes the me2 player first
 * and the event's values after it, and returns without reading any of them. Calling one therefore
 * has no effect, stores nothing and cannot throw. The methods are independent: none calls another,
 * even where two hooks carry related arguments.
 */
package app.media3;

import java.util.List;

import yads.ee2;
import yads.fm1;
import yads.ig0;
import yads.jm1;
import yads.le2;
import yads.me2;
import yads.ne2;
import yads.o83;
import yads.oj3;
import yads.pn0;
import yads.q20;
import yads.ts1;

public abstract class PlayerEventListeners {
    public static void onAudioSessionIdChanged(me2 player, int sessionId) {
    }

    public static void onPlayerError(me2 player, ee2 error) {
    }

    public static void onMediaItemTransition(me2 player, fm1 mediaItem, int reason) {
    }

    public static void onTracksChanged(me2 player, ig0 tracks) {
    }

    public static void onMediaMetadataChanged(me2 player, jm1 mediaMetadata) {
    }

    public static void onPlaybackParametersChanged(me2 player, le2 playbackParameters) {
    }

    /**
     * Takes the old and new position objects plus a reason int. They are not compared, copied or
     * kept.
     */
    public static void onPositionDiscontinuity(me2 player, ne2 oldPosition, ne2 newPosition, int reason) {
    }

    public static void onVideoSizeChanged(me2 player, o83 videoSize) {
    }

    public static void onSurfaceSizeChanged(me2 player, oj3 size) {
    }

    public static void onDecoderInitialized(me2 player, pn0 decoderCounters) {
    }

    public static void onDecoderInputFormatChanged(me2 player, q20 format) {
    }

    public static void onVideoFrameProcessed(me2 player, ts1 videoFrameMetadata) {
    }

    public static void onPlayWhenReadyChanged(me2 player, boolean playWhenReady, int reason) {
    }

    public static void onDecoderDisabled(me2 player, pn0 counter) {
    }

    public static void onCues(me2 player, List cues) {
    }

    public static void onIsLoadingChanged(me2 player, boolean isLoading) {
    }

    public static void onIsPlayingChanged(me2 player, boolean isPlaying) {
    }

    /**
     * Takes playWhenReady and a state int together. This method does not forward to
     * onPlaybackStateChanged, which takes the state alone.
     */
    public static void onPlayerStateChanged(me2 player, boolean playWhenReady, int state) {
    }

    public static void onPlaybackStateChanged(me2 player, int state) {
    }

    public static void onRepeatModeChanged(me2 player, int repeatMode) {
    }

    public static void onPlaybackFlagChanged(me2 player, boolean flag, int reason) {
    }

    public static void onRenderedFirstFrame(me2 player) {
    }

    public static void onShuffleModeEnabledChanged(me2 player, boolean shuffleModeEnabled) {
    }

    /**
     * Width and height arrive as plain ints, separate from the oj3 that onSurfaceSizeChanged
     * takes, and neither method calls the other.
     */
    public static void onVideoSurfaceSizeChanged(me2 player, int width, int height) {
    }

    public static void onVolumeChanged(me2 player, float volume) {
    }
}
