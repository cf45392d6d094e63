/*
 * Draws one list cell for a video: a thumbnail loaded from the model's content URI, a play icon
 * chosen by the playback state, and a duration label. Size callbacks on the outer box and on the
 * label fill two holders, which feed a derived flag that sets the label's alpha to 0 when the box
 * is too narrow. Holders, the flag and the callbacks are stored through the composer and rebuilt
 * only when E returns the t_2.a.a() marker. After each pass a restart lambda re-enters VideoInList
 * with the same arguments.
 */
package app.media.list;

import android.net.Uri;

import app.media.playback.PlaybackState;

import app.model.FentaLorModel;

import app.statusui.VideoDurationUIKt;

import app.ui.commons.VideoPlayIconWithScale;

import b3.i_2;
import b3.j1_2;
import b3.s0_2;

import b4.u_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import hb.j_2;

import ib.c_2;

import java.util.Objects;

import k0.k3_2;
import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n2_2;
import m1.n5_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

public abstract class VideoInListUi {

    /**
     * @composable
     */
    public static final void VideoInList(p_2 modifier, final j_2 imageLoader, final FentaLorModel model, final PlaybackState playbackState, t_2 composer, final int changed, final int defaults) {
        // dirty packs three bits per parameter: 0x6 modifier, 0x30 imageLoader, 0x180 model, 0xc00
        // playbackState. A slot the caller already set is kept. An empty slot gets the higher
        // value (4, 32, 256, 2048) or the lower one (2, 16, 128, 1024), depending on the
        // composer's boolean answer.
        int dirty = changed;
        imageLoader.getClass();
        model.getClass();
        playbackState.getClass();
        t_2 restartComposer = composer.h(-1918731972);
        int modifierDefault = defaults & 1;
        p_2 currentModifier;
        // With bit 0 of defaults set, the modifier slot is forced to 6 and the passed modifier is
        // replaced by p_2.a_5 inside the drawing branch.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(imageLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(model) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // playbackState is passed to d as its ordinal, not as the object.
            dirty |= restartComposer.d(playbackState.ordinal()) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the lower value in every slot. Only that pattern with bit 0 clear
        // makes the first argument false; then the else branch calls N instead of drawing.
        if (restartComposer.p((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-1918731972, dirty, -1,
                        "com.example.nobluetick.features.whatappMedia.ui.verticalList.WhatsAppVideoInListUI (WhatsAppVideoInListUI.kt:32)");
            }
            // Each block like this reads E; when E returns the t_2.a.a() marker, it builds the
            // object once and stores it with u, so later passes reuse the same holder or lambda.
            Object boxSizeValue = restartComposer.E();
            t_2.a_2 composerCompanion = t_2.a;
            if (boxSizeValue == composerCompanion.a()) {
                boxSizeValue = n5_2.i(null, null, 2, null);
                restartComposer.u(boxSizeValue);
            }
            n2_2 boxSizeState = (n2_2) boxSizeValue;
            Object durationSizeValue = restartComposer.E();
            if (durationSizeValue == composerCompanion.a()) {
                durationSizeValue = n5_2.i(null, null, 2, null);
                restartComposer.u(durationSizeValue);
            }
            n2_2 durationSizeState = (n2_2) durationSizeValue;
            Object hideDurationValue = restartComposer.E();
            if (hideDurationValue == composerCompanion.a()) {
                // The derived flag re-runs shouldHideDuration on the two holders it captured, so
                // it sees whatever sizes the callbacks store later.
                hideDurationValue = n5_2.d(() -> shouldHideDuration(boxSizeState, durationSizeState));
                restartComposer.u(hideDurationValue);
            }
            a6_2 hideDurationState = (a6_2) hideDurationValue;
            Object hideDurationMessageValue = restartComposer.E();
            if (hideDurationMessageValue == composerCompanion.a()) {
                hideDurationMessageValue = (Function0<String>) () -> hideDurationMessage(hideDurationState);
                restartComposer.u(hideDurationMessageValue);
            }
            // logDebug ignores its argument, so this message lambda and those in the size
            // callbacks are never invoked.
            logDebug((Function0) hideDurationMessageValue);
            Object onBoxSizeChangedValue = restartComposer.E();
            if (onBoxSizeChangedValue == composerCompanion.a()) {
                onBoxSizeChangedValue = (Function1<u_2, Unit>) size -> onBoxSizeChanged(boxSizeState, size);
                restartComposer.u(onBoxSizeChangedValue);
            }
            // j1_2.a attaches onBoxSizeChanged to the box modifier; that callback writes into
            // boxSizeState, the holder the derived flag reads.
            p_2 boxModifier = j1_2.a(currentModifier, (Function1) onBoxSizeChangedValue);
            e_2.a_2 alignment = e_2.a;
            s0_2 measurePolicy = k0.t_2.h(alignment.e(), false);
            int hashCode = Long.hashCode(n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, boxModifier);
            g_2.a_2 node = g_2.K1;
            Function0 factory = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            // J here and w after the duration label bracket the thumbnail, play icon and label;
            // keep all three calls between them.
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(factory);
            } else {
                restartComposer.t();
            }
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, measurePolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, hashCode, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, materializedModifier, node.g());
            k0.y_2 boxScope = z_2.a;
            Uri contentUri = model.getContentUri();
            p_2.a_2 companion = p_2.a_5;
            p_2 thumbnailModifier = boxScope.e(companion);
            i_2 contentScale = i_2.a.a();
            a6_2 hideDuration = hideDurationState;
            // dirty << 3 & 0x380 moves the imageLoader slot up into the next slot of c_2.d's
            // flags: 32 becomes 256 and 16 becomes 128. 0xc00030 is ORed in as fixed bits.
            c_2.d(contentUri, null, imageLoader, thumbnailModifier, null, null, null, contentScale, 0.0F, null, 0, false, null, restartComposer,
                    dirty << 3 & 0x380 | 0xc00030, 0, 8048);
            VideoPlayIconWithScale.PlayIcon(null, playbackState.getIcon(), restartComposer, 0, 1);
            long duration = model.getVideoDuration();
            p_2 alignedModifier = boxScope.g(companion, alignment.d());
            float hiddenAlpha = 0.0F;
            p_2 paddedModifier = k3_2.o(alignedModifier, 0.0F, 0.0F, 3, null);
            Object onDurationSizeChangedValue = restartComposer.E();
            if (onDurationSizeChangedValue == composerCompanion.a()) {
                onDurationSizeChangedValue = (Function1<u_2, Unit>) size -> onDurationSizeChanged(durationSizeState, size);
                restartComposer.u(onDurationSizeChangedValue);
            }
            // Alpha is 1.0 while the derived flag is false and hiddenAlpha (0.0) once it is true.
            // The label's size callback is attached through the same j1_2.a step as the box's.
            VideoDurationUIKt.VideoDurationUI(j1_2.a(paddedModifier, (Function1) onDurationSizeChangedValue), duration,
                    !isDurationHidden(hideDuration) ? 1.0F : hiddenAlpha, restartComposer, 0, 0);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // k may return null; in that case no restart lambda is registered.
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            // The restart lambda captures currentModifier, already p_2.a_5 after a default pass,
            // together with the caller's original changed and defaults.
            p_2 restartModifier = currentModifier;
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> restartVideoInList(restartModifier, imageLoader, model,
                    playbackState, changed, defaults, nextComposer, force));
        }
    }

    public static final u_2 getBoxSize(n2_2 boxSizeState) {
        return (u_2) boxSizeState.getValue_2();
    }

    public static final Unit onDurationSizeChanged(n2_2 durationSizeState, u_2 size) {
        logDebug(() -> durationSizeMessage(size));
        setDuration(durationSizeState, size);
        return Unit.INSTANCE;
    }

    public static final String durationSizeMessage(u_2 size) {
        return "duration size " + size;
    }

    public static final void setBoxSize(n2_2 boxSizeState, u_2 value) {
        boxSizeState.setValue(value);
    }

    public static final u_2 getDurationSize(n2_2 durationSizeState) {
        return (u_2) durationSizeState.getValue_2();
    }

    public static final void setDuration(n2_2 durationSizeState, u_2 value) {
        durationSizeState.setValue(value);
    }

    // The duration label is hidden once the box is at most 100px wider than the label.
    public static final boolean shouldHideDuration(n2_2 boxSizeState, n2_2 durationSizeState) {
        // If either holder returns null, the result is false, so the label stays visible until
        // both sizes are known.
        u_2 boxSize = getBoxSize(boxSizeState);
        if (boxSize != null) {
            long packedBoxSize = boxSize.k();
            u_2 durationSize = getDurationSize(durationSizeState);
            // (int)(k() >> 32) takes the upper 32 bits of each packed size. A box of 300 and a
            // label of 220 give 80, which is at most 100, so the label is hidden; a box of 400
            // gives 180, so it is shown.
            if (durationSize != null && (int) (packedBoxSize >> 32) - (int) (durationSize.k() >> 32) <= 100) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isDurationHidden(a6_2 hideDurationState) {
        return (Boolean) hideDurationState.getValue_2();
    }

    public static final String hideDurationMessage(a6_2 hideDurationState) {
        return "Hide duration --> " + isDurationHidden(hideDurationState);
    }

    public static final Unit onBoxSizeChanged(n2_2 boxSizeState, u_2 size) {
        logDebug(() -> boxSizeMessage(size));
        setBoxSize(boxSizeState, size);
        return Unit.INSTANCE;
    }

    public static final String boxSizeMessage(u_2 size) {
        return "Box size " + size;
    }

    // No-op debug logger.
    public static final void logDebug(Function0<String> message) {
    }

    /**
     * Re-enters VideoInList with the captured arguments, changed with bit 0 set and passed through
     * w3_2.a, and the composer the restart supplies.
     */
    public static Unit restartVideoInList(p_2 modifier, j_2 imageLoader, FentaLorModel model, PlaybackState playbackState, int changed, int defaults, t_2 composer, int force) {
        VideoInList(modifier, imageLoader, model, playbackState, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
