/*
 * Passes a modifier, shape, color, content color and elevation to wb_2.b, with content from
 * TickMarkSelectionSingletons. Defaults bits 1, 2, 4, 8 and 16 let the caller leave out each of
 * these five values in that order. TickMarkSelectionContent first builds a five-slot change mask.
 * It then resolves defaults from p_2.a_5, s0.g_2.e(), the theme and j_2.h(0), and forwards
 * selected slot bits to wb_2.b. The restart lambda passes the resolved values together with the
 * original changed and defaults.
 */
package app.ui.commons;

import b4.j_2;

import c2.p_2;

import i1.i3_2;
import i1.wb_2;

import j2.j4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

public abstract class TickMarkSelection {
    // Restarts the composable with the same arguments on recomposition.
    public static Unit TickMarkSelection(p_2 modifier, j4_2 shape, long color, long contentColor, float elevation, int changed, int defaults, t_2 composer, int updateChanged) {
        TickMarkSelectionContent(modifier, shape, color, contentColor, elevation, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void TickMarkSelectionContent(p_2 modifier, j4_2 shape, long color, long contentColor, float elevation, t_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2 restartComposer = composer.h(1935885439);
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
        j4_2 actualShape;
        // A defaulted shape is marked 16 without calling W(shape), so its slot never reads as
        // changed before the default is resolved.
        if ((changed & 0x30) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                actualShape = shape;
                if (restartComposer.W(shape)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                actualShape = shape;
                flag = 16;
            }
            dirty |= flag;
        } else {
            actualShape = shape;
        }
        if ((changed & 0x180) == 0) {
            int flag;
            // Because of the &&, the e(...) check is skipped for a defaulted color, which always
            // gets 128; content color below gets 1024 the same way.
            if ((defaults & 4) == 0 && restartComposer.e(color)) {
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0 && restartComposer.e(contentColor)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        int elevationDefault = defaults & 0x10;
        if (elevationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.b(elevation) ? 16384 : 8192;
        }
        // 9362 is 0x2492: the low bit of all five slots with bit 0 clear. The first argument is
        // false only when every slot reads unchanged and bit 0 is unset.
        if (restartComposer.p((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.H();
            // When bit 0 of changed is set and P() is false, defaults are not recomputed. The
            // incoming values are kept, and only the slot bits of a defaulted shape or color are
            // cleared; the restart lambda supplies values that were already resolved.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = p_2.a_5;
                }
                if ((defaults & 2) != 0) {
                    actualShape = s0.g_2.e();
                    // Clearing the slot keeps a substituted default from carrying change state
                    // into wb_2.b.
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    color = i3_2.a.a(restartComposer, i3_2.b).O();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    contentColor = i3_2.a.a(restartComposer, i3_2.b).y();
                    dirty &= ~0x1c00;
                }
                if (elevationDefault != 0) {
                    elevation = j_2.h(0);
                }
            }
            restartComposer.x();
            if (e0_2.j()) {
                e0_2.n(1935885439, dirty, -1,
                        "com.taldelia.nobluetick.ui.commons.TickMarkSelection (TickMarkSelection.kt:25)");
            }
            wb_2.b(actualModifier, actualShape, color, contentColor, 0.0F, elevation, null, TickMarkSelectionSingletons.INSTANCE.getContent(), restartComposer,
                    dirty & 0xe | 0xc00000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty << 3 & 0x70000, 80);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            p_2 finalModifier = actualModifier;
            j4_2 finalShape = actualShape;
            long finalColor = color;
            long finalContentColor = contentColor;
            float finalElevation = elevation;
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> TickMarkSelection(finalModifier, finalShape, finalColor, finalContentColor, finalElevation, changed, defaults, nextComposer, nextChanged));
        }
    }
}
