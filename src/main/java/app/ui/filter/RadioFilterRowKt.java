package app.ui.filter;

import b3.s0_2;

import b4.j_2;

import c2.p_2;

import app.ui.commons.CommonsKt;

import i1.i3_2;
import i1.rd_2;
import i1.v7_2;

import java.util.Objects;

import k0.b4_2;
import k0.c4_2;
import k0.i_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

public abstract class RadioFilterRowKt {
    public static final void RadioFilterRow(p_2 modifier, final boolean selected, final String text, t_2 composer, final int changed, final int defaults) {
        int dirty;
        // `text` is dereferenced first, so a null value throws before any slot is read.
        text.getClass();
        t_2 startedComposer = composer.h(-1412645015);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= startedComposer.W(modifier) ? 4 : 2;
            }
        }
        if ((changed & 48) == 0) {
            // The boolean parameter is checked with a() and fills the 16/32 slot.
            dirty |= startedComposer.a(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.W(text) ? 256 : 128;
        }
        if (!startedComposer.p((dirty & 147) != 146, dirty & 1)) {
            startedComposer.N();
        } else {
            if (modifierDefault != 0) {
                modifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-1412645015, dirty, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.filterBottomView.RadioFilterRow (RadioFilterRow.kt:13)");
            }
            c2.e_2.c_2 alignment = c2.e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), alignment, startedComposer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b(startedComposer, 0));
            q0_2 locals = startedComposer.s();
            p_2 materializedModifier = c2.k_2.e(startedComposer, modifier);
            d3.g_2.a_2 companion = d3.g_2.K1;
            Function0 factory = companion.b();
            // Before J(), n_2.d() is called when j() returns null.
            if (!Objects.nonNull(startedComposer.j())) {
                n_2.d();
            }
            startedComposer.J();
            // When f() is true, a fresh node is created from the factory. Otherwise t() reuses the
            // existing node, and the g6_2 calls that follow apply values to whichever node is
            // current.
            if (startedComposer.f()) {
                startedComposer.M(factory);
            } else {
                startedComposer.t();
            }
            t_2 updater = g6_2.c(startedComposer);
            g6_2.g(updater, measurePolicy, companion.f());
            g6_2.g(updater, locals, companion.h());
            g6_2.d(updater, compositeKeyHash, companion.c());
            g6_2.f(updater, companion.a());
            g6_2.g(updater, materializedModifier, companion.g());
            b4_2 rowScope = c4_2.a;
            // (dirty >> 3) & 14 moves the selected slot down to the first-argument position. For
            // example, a slot value of 32 becomes 4, and 16 becomes 2.
            v7_2.c(selected, null, null, false, null, null, startedComposer, ((dirty >> 3) & 14) | 48, 60);
            CommonsKt.HorizontalSpaceWithModifierContent(null, j_2.h(8), startedComposer, 48, 1);
            // (dirty >> 6) & 14 moves the text slot the same way, so 256 becomes 4. The weight
            // call passes 1.0f with fill set to false.
            rd_2.h(text, rowScope.a(p_2.a_5, 1.0f, false), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(startedComposer, i3_2.b).c(), startedComposer, (dirty >> 6) & 14, 0, 131068);
            // This closes the node opened by J(). Every path through the else branch reaches it,
            // which keeps J() and w() paired.
            startedComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        s4_2 scope = startedComposer.k();
        if (scope != null) {
            final p_2 finalModifier = modifier;
            scope.a(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return RadioFilterRowKt.RadioFilterRow$lambda$1(finalModifier, selected, text, changed, defaults, (t_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Sets bit 0 of `changed` and keeps `defaults`, so the re-run repeats the same defaulting of
     * the modifier.
     */
    public static final Unit RadioFilterRow$lambda$1(p_2 modifier, boolean selected, String text, int changed, int defaults, t_2 composer, int force) {
        RadioFilterRow(modifier, selected, text, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
