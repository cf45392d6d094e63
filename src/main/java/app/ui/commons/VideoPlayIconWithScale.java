/*
 * Passes a shape from s0.g_2.e(), two theme-derived colors and VideoPlayIconSingletons content to
 * wb_2.b, with the modifier passed through g2.t_2.a together with a scale. Defaults bits 1 and 2
 * mark the modifier and the scale as left out. Both are resolved inside the body, and the resolved
 * values are captured for the restart lambda.
 */
package app.ui.commons;

import c2.p_2;

import i1.i3_2;
import i1.wb_2;

import j2.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import s0.f_2;

public abstract class VideoPlayIconWithScale {
    // Restarts the composable with the same arguments on recomposition.
    public static Unit VideoPlayIconWithScale(p_2 modifier, float scale, int changed, int defaults, t_2 composer, int updateChanged) {
        VideoPlayIconWithScaleContent(modifier, scale, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void VideoPlayIconWithScaleContent(p_2 modifier, float scale, t_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2 restartComposer = composer.h(737920406);
        int modifierDefault = defaults & 1;
        p_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // A defaulted scale gets slot value 0x30 and later becomes 1.0F; otherwise b(scale) sets
        // 32 if true or 16 if false.
        int scaleDefault = defaults & 2;
        if (scaleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.b(scale) ? 32 : 16;
        }
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? p_2.a_5 : actualModifier;
            if (scaleDefault != 0) {
                scale = 1.0F;
            }
            if (e0_2.j()) {
                e0_2.n(737920406, dirty, -1,
                        "com.taldelia.nobluetick.ui.commons.VideoPlayIconWithScale (VideoPlayIconWithScale.kt:21)");
            }
            f_2 shape = s0.g_2.e();
            i3_2 theme = i3_2.a;
            int themeChanged = i3_2.b;
            // Both colors are read from the theme each time the body runs, so neither is part of
            // the change mask.
            long containerColor = s1_2.k(theme.a(restartComposer, themeChanged).X(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            long contentColor = theme.a(restartComposer, themeChanged).G();
            // 12582912 is 0xC00000, which flags only the content argument; the slot bits for
            // modifier and scale are not forwarded.
            wb_2.b(g2.t_2.a(actualModifier, scale), shape, containerColor, contentColor, 0.0F, 0.0F, null, VideoPlayIconSingletons.INSTANCE.getContent(), restartComposer, 12582912, 112);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            p_2 finalModifier = actualModifier;
            float finalScale = scale;
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> VideoPlayIconWithScale(finalModifier, finalScale, changed, defaults, nextComposer, nextChanged));
        }
    }
}
