/*
 * Draws one line of text through rd_2.h, using the theme color O(), style c() and weight
 * s_2.e.a(). Bit 0 of defaults lets the modifier be omitted. Each run registers
 * restartAggregatedDateInListUI so the function can run again with the same arguments.
 */
package app.ui.commons;

import c2.p_2;

import i1.i3_2;
import i1.rd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import s3.s_2;

public abstract class AggregatedDateInListUIKt {
    public static Unit restartAggregatedDateInListUI(p_2 modifier, String text, int changed, int defaults,
            t_2 composer, int recomposeFlags) {
        AggregatedDateInListUI(modifier, text, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void AggregatedDateInListUI(p_2 modifier, String text, t_2 composer, int changed,
            int defaults) {
        text.getClass();
        t_2 restartComposer = composer.h(-1500036585);
        int modifierDefault = defaults & 1;
        int dirty;
        p_2 currentModifier;
        // Bit 0 of defaults marks the modifier as not passed. Its slot is set to 6 without calling
        // W, and p_2.a_5 replaces it once p lets the body run.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (restartComposer.W(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(text) ? 32 : 16;
        }
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? p_2.a_5 : currentModifier;
            if (e0_2.j()) {
                e0_2.n(-1500036585, dirty, -1,
                        "com.taldelia.nobluetick.ui.commons.AggregatedDateInListUI (AggregatedDateInListUI.kt:9)");
            }
            i3_2 theme = i3_2.a;
            int themeFlags = i3_2.b;
            u3_2 textStyle = theme.e(restartComposer, themeFlags).c();
            // The flag expression swaps the two slots because rd_2.h takes text first. With dirty
            // 4|32 = 36, (36>>3)&0xe = 4 moves text into the first slot and (36<<3)&0x70 = 32
            // moves the modifier into the second.
            rd_2.h(text, currentModifier, theme.a(restartComposer, themeFlags).O(), null, 0L, null, s_2.e.a(), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    textStyle, restartComposer, dirty >> 3 & 0xe | 0x180000 | dirty << 3 & 0x70, 0, 131000);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            // The restart lambda keeps the resolved modifier together with the original defaults
            // and changed.
            p_2 finalModifier = currentModifier;
            scope.a((Function2<t_2, Integer, Unit>) (scopeComposer, scopeChanged) -> restartAggregatedDateInListUI(
                    finalModifier, text, changed, defaults, scopeComposer, scopeChanged));
        }
    }
}
