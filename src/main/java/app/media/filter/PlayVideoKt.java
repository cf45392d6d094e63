/*
 * Shows a video from a Uri in a PlayerView placed in Compose, driven by a VideoPlayerController.
 * PlayVideo creates the controller and subscribes handleLifecycleEvent through OnLifecycleEvent.
 * It also installs an effect whose result, PlayerDisposableEffect, stops and releases the
 * controller on disposal. When uri is non-null, AndroidView_androidKt.a gets createPlayerView as
 * factory, which passes the new view and uri to the controller, and updatePlayerView as update,
 * alongside two callbacks that do nothing.
 */
package app.media.filter;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import app.ui.commons.OnLifecycleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.VideoPlayerController;

public abstract class PlayVideoKt {
    /**
     * Restart entry; adds bit 1 to the original changed and passes the original defaults back.
     */
    public static Unit recomposePlayVideo(Modifier modifier, Uri uri, boolean autoPlay, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        PlayVideo(modifier, uri, autoPlay, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The modifier (defaults bit 1) and autoPlay (defaults bit 4) may be omitted, and an omitted
     * autoPlay becomes true; a null uri still sets up the controller and effects but creates no
     * view.
     */
    public static final void PlayVideo(Modifier modifier, Uri uri, boolean autoPlay, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer composerH = composer.h(-209135538);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerH.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerH.G(uri) ? 32 : 16;
        }
        int autoPlayDefault = defaults & 4;
        if (autoPlayDefault != 0) {
            // An omitted autoPlay records 0x180, which is not 256, so the autoPlayFlags == 256
            // tests below are false for it.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerH.a(autoPlay) ? 256 : 128;
        }
        if (composerH.p((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (autoPlayDefault != 0) {
                // This reassignment is why the lambdas below capture copies of autoPlay.
                autoPlay = true;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-209135538, dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.PlayVideo (PlayVideo.kt:25)");
            }
            Context context = (Context) composerH.l(AndroidCompositionLocals_androidKt.d());
            Object controllerValue = composerH.E();
            Composer.Companion composerCompanion = Composer.Companion;
            // A controller is constructed only when E() returns Composer.Companion.a(); any other
            // returned object is cast and used as is, together with the Context it was built with.
            if (controllerValue == composerCompanion.a()) {
                controllerValue = new VideoPlayerController(context);
                composerH.u(controllerValue);
            }
            VideoPlayerController controller = (VideoPlayerController) controllerValue;
            // The observer lambda is rebuilt when G(controller) is true or nothing was stored, so
            // it captures the current controller.
            boolean controllerChanged = composerH.G(controller);
            Object lifecycleObserver = composerH.E();
            if (controllerChanged || lifecycleObserver == composerCompanion.a()) {
                lifecycleObserver = (Function2<LifecycleOwner, Lifecycle.Event, Unit>) (owner, event) -> handleLifecycleEvent(
                        controller, owner, event);
                composerH.u(lifecycleObserver);
            }
            OnLifecycleEventKt.OnLifecycleEvent((Function2) lifecycleObserver, composerH, 0);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when G is true for uri or controller, but EffectsKt.c
            // receives Unit.INSTANCE as its first argument, not either of them.
            boolean effectChanged = composerH.G(uri) | composerH.G(controller);
            Object disposableEffect = composerH.E();
            if (effectChanged || disposableEffect == composerCompanion.a()) {
                disposableEffect = (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> createDisposableEffect(
                        controller, uri, scope);
                composerH.u(disposableEffect);
            }
            EffectsKt.c(unit, (Function1) disposableEffect, composerH, 6);
            // The null and non-null paths use different group keys, 1641491331 and 1641491332.
            if (uri == null) {
                composerH.X(1641491331);
                composerH.Q();
            } else {
                composerH.X(1641491332);
                // The factory is rebuilt when G is true for controller or uri, or when autoPlay's
                // flags equal 256; a supplied autoPlay with flag 256 forces a new factory, while
                // an omitted one (0x180) does not.
                boolean factoryChanged = composerH.G(controller) | composerH.G(uri);
                int autoPlayFlags = dirty & 0x380;
                boolean factoryInvalid = factoryChanged | autoPlayFlags == 256;
                Object factoryValue = composerH.E();
                if (factoryInvalid || factoryValue == composerCompanion.a()) {
                    boolean autoPlayValue = autoPlay;
                    factoryValue = (Function1<Context, PlayerView>) viewContext -> createPlayerView(controller, uri,
                            autoPlayValue, viewContext);
                    composerH.u(factoryValue);
                }
                Function1 factory = (Function1) factoryValue;
                Object resetValue = composerH.E();
                // The reset and release lambdas capture nothing, so each is built only when
                // nothing was stored yet.
                if (resetValue == composerCompanion.a()) {
                    resetValue = (Function1<PlayerView, Unit>) playerView -> onPlayerViewReset(playerView);
                    composerH.u(resetValue);
                }
                Function1 onReset = (Function1) resetValue;
                Object releaseValue = composerH.E();
                if (releaseValue == composerCompanion.a()) {
                    releaseValue = (Function1<PlayerView, Unit>) playerView -> onPlayerViewRelease(playerView);
                    composerH.u(releaseValue);
                }
                Function1 onRelease = (Function1) releaseValue;
                boolean autoPlayChanged = autoPlayFlags == 256;
                Object updateValue = composerH.E();
                // The update lambda depends only on autoPlay, so only the 256 flag or an empty
                // slot rebuilds it.
                if (autoPlayChanged || updateValue == composerCompanion.a()) {
                    boolean autoPlayValue = autoPlay;
                    updateValue = (Function1<PlayerView, Unit>) playerView -> updatePlayerView(autoPlayValue, playerView);
                    composerH.u(updateValue);
                }
                // dirty << 3 & 0x70 moves the modifier's flags into the second field (4 becomes
                // 32), matching modifier2's position in this call.
                AndroidView_androidKt.a(factory, modifier2, onReset, onRelease, (Function1) updateValue, composerH,
                        dirty << 3 & 0x70 | 0xd80, 0);
                composerH.Q();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composerH.N();
        }
        ScopeUpdateScope scopeUpdateScope = composerH.k();
        if (scopeUpdateScope != null) {
            Modifier modifier3 = modifier2;
            boolean autoPlay2 = autoPlay;
            scopeUpdateScope.a((Function2<Composer, Integer, Unit>) (restartComposer, restartChanged) -> recomposePlayVideo(
                    modifier3, uri, autoPlay2, changed, defaults, restartComposer, restartChanged));
        }
    }

    // Stops playback when the screen is paused or stopped.
    public static final Unit handleLifecycleEvent(VideoPlayerController controller, LifecycleOwner owner,
            Lifecycle.Event event) {
        // Any other event, such as ON_RESUME, returns without touching the controller, and owner
        // is not read.
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
            controller.stopIfPlaying();
        }
        return Unit.INSTANCE;
    }

    /**
     * The scope is not read; each call returns a new PlayerDisposableEffect bound to this
     * controller and uri.
     */
    public static final DisposableEffectResult createDisposableEffect(VideoPlayerController controller, Uri uri,
            DisposableEffectScope scope) {
        return new PlayerDisposableEffect(controller, uri);
    }

    public static final PlayerView createPlayerView(VideoPlayerController controller, Uri uri, boolean autoPlay,
            Context context) {
        // The view is built from the Context the view factory receives, then passed to the
        // controller with uri and autoPlay before being returned.
        PlayerView playerView = new PlayerView(context);
        VideoPlayerController.initializePlayer$default(controller, uri, playerView, null, autoPlay, 4, null);
        return playerView;
    }

    public static final Unit onPlayerViewReset(PlayerView playerView) {
        return Unit.INSTANCE;
    }

    public static final Unit onPlayerViewRelease(PlayerView playerView) {
        return Unit.INSTANCE;
    }

    public static final Unit updatePlayerView(boolean autoPlay, PlayerView view) {
        // F() runs only when autoPlay is true; with false the view is left as it is.
        if (autoPlay) {
            view.F();
        }
        return Unit.INSTANCE;
    }
}
