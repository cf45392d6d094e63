/*
 * Wraps one lazily built ExoPlayer for two playback paths. One shows a URI in a PlayerView with an
 * is-playing callback; the other plays a URI with PlayerCallbacks plus a position tick on the main
 * thread. Each path keeps its own listener field and removes only its own previous listener before
 * adding a new one, so both kinds can be attached at once. Pause, seek, toggle and looping act on
 * the same player, and release stops the ticks and frees it.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.media5.CrashReporter;

public final class VideoPlayerController {
    public final Context context;
    /**
     * Kotlin lazy: the player is built on the first getPlayerOf call, and the same instance is
     * returned afterwards, including after release.
     */
    public final Lazy playerOf$delegate;
    private Player.Listener viewListener;
    private Player.Listener callbacksListener;
    private Handler tickHandler;
    private Runnable tickRunnable;

    public static ExoPlayer playerOf_delegate$lambda$1(VideoPlayerController videoPlayerController) {
        return new ExoPlayer.Builder(videoPlayerController.context).build();
    }

    public VideoPlayerController(Context context2) {
        Lazy lazy;
        this.context = context2;
        lazy = LazyKt.lazy(() -> playerOf_delegate$lambda$1(this));
        this.playerOf$delegate = lazy;
    }

    /**
     * Kotlin default-argument bridge. Bit 4 of i replaces the callback with a no-op, and bit 8
     * sets the fourth argument to true. For example, i = 12 uses both defaults, while i = 4 keeps
     * the given boolean; obj is ignored.
     */
    public static void playUri$default(VideoPlayerController videoPlayerController, Uri uri, PlayerView playerView, Function1 function1, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            function1 = (Function1<Boolean, Unit>) VideoPlayerController::playUri$lambda$5;
        }
        if ((i & 8) != 0) {
            z = true;
        }
        videoPlayerController.playUri(uri, playerView, function1, z);
    }

    public final ExoPlayer getPlayerOf() {
        return (ExoPlayer) this.playerOf$delegate.getValue();
    }

    public static Unit playUri$lambda$5(boolean it) {
        return Unit.INSTANCE;
    }

    /**
     * playLoop is passed to setPlayWhenReady, so it decides whether playback starts once prepared;
     * repeat mode is not touched here.
     */
    public final void playUri(Uri uri, PlayerView playerView, Function1<? super Boolean, Unit> onIsPlayingChanged, boolean playLoop) {
        playerView.hideController();
        playerView.setPlayer(getPlayerOf());
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(this.context);
        try {
            MediaItem fromUri = MediaItem.fromUri(uri);
            ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(fromUri);
            // The listener from the previous call is removed before the new one is added, so only
            // the latest callback is invoked.
            if (viewListener != null) {
                getPlayerOf().removeListener(viewListener);
            }
            viewListener = new FunctionPlayerListener(onIsPlayingChanged);
            getPlayerOf().addListener(viewListener);
            getPlayerOf().setMediaSource(createMediaSource);
            getPlayerOf().prepare();
            getPlayerOf().setPlayWhenReady(playLoop);
        } catch (Exception e) {
            // Failures are logged with the URI and swallowed, so the caller gets no signal. Any
            // steps completed before the exception stay in place.
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "While try play uri: " + uri);
        }
    }

    public final void seekTo(long position) {
        getPlayerOf().seekTo(position);
    }

    public final void pause() {
        getPlayerOf().pause();
    }

    // Restarts from the beginning when playback has ended.
    public final void togglePlayback() {
        if (getPlayerOf().getPlaybackState() == Player.STATE_ENDED) {
            ExoPlayer playerOf = getPlayerOf();
            playerOf.seekTo(0);
            playerOf.play();
            return;
        }
        getPlayerOf().play();
    }

    public final void release() {
        stopTicks();
        // Any later call through getPlayerOf reaches this released instance, because the lazy
        // delegate does not rebuild it.
        getPlayerOf().release();
    }

    private void stopTicks() {
        if (tickHandler != null && tickRunnable != null) {
            tickHandler.removeCallbacks(tickRunnable);
        }
        tickRunnable = null;
    }

    public final void playUri(Uri uri, PlayerCallbacks callbacks) {
        // Stops only when isPlaying is true, so a paused or buffering player keeps its old item
        // until setMediaItem replaces it.
        stopIfPlaying();

        MediaItem mediaItem = MediaItem.fromUri(uri);

        getPlayerOf().setMediaItem(mediaItem);

        if (callbacksListener != null) {
            getPlayerOf().removeListener(callbacksListener);
        }
        callbacksListener = new PlayerEventListener(callbacks, this);
        getPlayerOf().addListener(callbacksListener);
        getPlayerOf().prepare();

        stopTicks();
        // Ticks run on the main looper, so the position callback runs on the main thread even when
        // this method is called from another thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        // Reports the playback position every 5 ms.
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                long current = getPlayerOf().getCurrentPosition();
                callbacks.onPositionChanged(current);
                // The tick reposts itself until the next call to this method or release cancels it.
                handler.postDelayed(this, 5);
            }
        };
        tickHandler = handler;
        handler.postDelayed(tickRunnable, 5);

        // Play is requested right after prepare. media3 starts once the item is ready, and
        // PlayerEventListener reports ready and the duration at that point.
        getPlayerOf().play();
    }

    public final void setLooping(boolean value) {
        // REPEAT_MODE_ONE replays the current item indefinitely; OFF lets it end and reach the
        // ended state.
        getPlayerOf().setRepeatMode(value ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public final void stopIfPlaying() {
        if (getPlayerOf().isPlaying()) {
            getPlayerOf().stop();
        }
    }
}
