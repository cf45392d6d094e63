/*
 * Shows a date string as a label inside wb_2.b, placed in a padded row whose horizontal
 * arrangement the caller may supply. DateRowContent builds the row node and gives wb_2.b a label
 * lambda made by z_2.e, which calls DateRowLabel with the date. DateRowLabel works on the composer
 * it is handed and registers no restart lambda of its own. The restart lambda re-enters through
 * DateRow with the arrangement as it was resolved in the body.
 */
package app.ui.commons;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import s0.f_2;

import u1.z_2;

public abstract class DateRow {
    // Restarts the composable with the same arguments on recomposition.
    public static Unit DateRow(String date, k0.i_2.e_2 horizontalArrangement, int changed, int defaults, t_2 composer, int updateChanged) {
        DateRowContent(date, horizontalArrangement, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void DateRowContent(String date, k0.i_2.e_2 horizontalArrangement, t_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2 restartComposer = composer.h(-22205824);
        // date has no default, so W(date) sets its slot whenever bits 1-2 of changed are zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(date) ? 4 : 2) | changed;
        }
        // Bit value 2 in defaults marks arrangement as left out. Its slot is then flagged 0x30,
        // and it is replaced by k0.i_2.a.e() only once the body runs.
        int arrangementDefault = defaults & 2;
        k0.i_2.e_2 arrangement;
        if (arrangementDefault != 0) {
            dirty |= 0x30;
            arrangement = horizontalArrangement;
        } else if ((changed & 0x30) == 0) {
            arrangement = horizontalArrangement;
            dirty |= restartComposer.W(horizontalArrangement) ? 32 : 16;
        } else {
            arrangement = horizontalArrangement;
        }
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            if (arrangementDefault != 0) {
                arrangement = k0.i_2.a.e();
            }
            if (e0_2.j()) {
                e0_2.n(-22205824, dirty, -1, "com.taldelia.nobluetick.ui.commons.DateRow (DateRow.kt:22)");
            }
            p_2 fillWidth = e4_2.h(p_2.a_5, 0.0F, 1, null);
            float topPadding = j_2.h(32);
            float padding = 8;
            float bottomPadding = j_2.h(padding);
            // The second argument is j_2.h(32), and the other three padding values are j_2.h(8).
            p_2 rowModifier = k3_2.p(fillWidth, j_2.h(padding), topPadding, j_2.h(padding), bottomPadding);
            // Moves the arrangement slot into x3_2.b's first slot. With dirty & 0x70 = 0x20: (0x20
            // | 0x180) >> 3 = 0x34, & 0xe gives 4, and | 0x30 gives 0x34.
            s0_2 measurePolicy = x3_2.b(arrangement, c2.e_2.a.i(), restartComposer, (dirty & 0x70 | 0x180) >> 3 & 0xe | 0x30);
            int compositeKeyHash = Long.hashCode(m1.n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, rowModifier);
            d3.g_2.a_2 nodeFactory = d3.g_2.K1;
            Function0 constructor = nodeFactory.b();
            if (!Objects.nonNull(restartComposer.j())) {
                m1.n_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(constructor);
            } else {
                restartComposer.t();
            }
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, measurePolicy, nodeFactory.f());
            g6_2.g(updater, localMap, nodeFactory.h());
            g6_2.d(updater, compositeKeyHash, nodeFactory.c());
            g6_2.f(updater, nodeFactory.a());
            g6_2.g(updater, materializedModifier, nodeFactory.g());
            c4_2 rowScope = c4_2.a;
            float elevation = j_2.h(4);
            f_2 shape = s0.g_2.c(j_2.h(padding));
            i3_2 theme = i3_2.a;
            int themeChanged = i3_2.b;
            // The flag word 12779520 is a constant because no parameter of this method is a direct
            // argument; date reaches the callee only through the label lambda. The key 691587199
            // given to z_2.e is the same key DateRowLabel passes to e0_2.n.
            wb_2.b(null, shape, theme.a(restartComposer, themeChanged).T(), theme.a(restartComposer, themeChanged).C(), 0.0F, elevation, null,
                    z_2.e(691587199, true, (Function2<t_2, Integer, Unit>) (labelComposer, labelChanged) -> DateRowLabel(date, labelComposer, (int) labelChanged), restartComposer, 54),
                    restartComposer, 12779520, 81);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            k0.i_2.e_2 finalArrangement = arrangement;
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> DateRow(date, finalArrangement, changed, defaults, nextComposer, nextChanged));
        }
    }

    /**
     * Runs its body only when (changed & 3) != 2 and otherwise calls N(). It pads the text by
     * j_2.h(4) through k3_2.m and uses the theme's c() text style.
     */
    public static final Unit DateRowLabel(String date, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(691587199, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.DateRow.<anonymous>.<anonymous> (DateRow.kt:42)");
            }
            u3_2 style = i3_2.a.e(composer, i3_2.b).c();
            rd_2.h(date, k3_2.m(p_2.a_5, j_2.h(4)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 48, 0, 131068);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
