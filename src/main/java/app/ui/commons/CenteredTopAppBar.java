/*
 * Lays out one title string as the only child of a node built with the x3_2.b measure policy,
 * using the theme's text style and a fixed text alignment. CenteredTopAppBarContent builds a
 * change mask for the title and runs the body only when the p(...) check allows. It then registers
 * a lambda with the k() scope that calls CenteredTopAppBar, which sets the low bit of the original
 * mask and calls the content method again. The title is the only input; every other value is a
 * constant or comes from the theme.
 */
package app.ui.commons;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import i1.i3_2;
import i1.rd_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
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

import s3.s_2;

public abstract class CenteredTopAppBar {
    // Restarts the composable with the same arguments on recomposition.
    public static Unit CenteredTopAppBar(String title, int changed, t_2 composer, int updateChanged) {
        CenteredTopAppBarContent(title, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void CenteredTopAppBarContent(String title, t_2 composer, int changed) {
        t_2 restartComposer = composer.h(1121965656);
        int dirty;
        // When bits 1-2 of changed are zero, the caller gave no state for title, so W(title)
        // decides it: 4 if true, 2 if false.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.W(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The first argument is false only when the title slot reads 2 with bit 0 clear; dirty 4
        // or 3 makes it true.
        if (restartComposer.p((dirty & 3) != 2, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(1121965656, dirty, -1,
                        "com.taldelia.nobluetick.ui.commons.CenteredTopAppBar (CenteredTopAppBar.kt:21)");
            }
            p_2.a_2 companion = p_2.a_5;
            p_2 rowModifier = e4_2.i(e4_2.h(companion, 0.0F, 1, null), j_2.h(100));
            s0_2 measurePolicy = x3_2.b(k0.i_2.a.e(), c2.e_2.a.i(), restartComposer, 54);
            int compositeKeyHash = Long.hashCode(m1.n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, rowModifier);
            d3.g_2.a_2 nodeFactory = d3.g_2.K1;
            Function0 constructor = nodeFactory.b();
            if (!Objects.nonNull(restartComposer.j())) {
                m1.n_2.d();
            }
            // J() and w() bracket the node. M(constructor) runs only when f() is true, otherwise
            // t() runs, and the five g6_2 writes and the text come before w().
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
            p_2 textModifier = e4_2.h(companion, 0.0F, 1, null);
            int textAlign = z3.j_2.b.a();
            u3_2 style = i3_2.a.e(restartComposer, i3_2.b).y();
            // The flag word keeps the title's slot (dirty & 0xe) for the first argument and adds
            // fixed bits 0x30 and 0x180000 for the second and seventh arguments, textModifier and
            // s_2.e.a().
            rd_2.h(title, textModifier, 0L, null, 0L, null, s_2.e.a(), null, 0L, null, z3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, style,
                    restartComposer, dirty & 0xe | 0x180030, 0, 129980);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            // The lambda captures the incoming changed, not dirty, so a restart begins again from
            // the caller's mask.
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> CenteredTopAppBar(title, changed, nextComposer, nextChanged));
        }
    }
}
