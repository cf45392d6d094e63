/*
 * Holds small layout helpers: a column that fills with caller content, two helpers that apply a
 * size to a modifier, and one that passes a size to d2_2.e. Each public wrapper sets the low bit
 * of the mask it is given and calls the matching Content method. Each Content method builds its
 * own change mask and runs its body only when p(...) allows. It then registers its wrapper with
 * the k() scope. In the modifier helpers, bit 0 of defaults marks the modifier as left out, and
 * the restart lambda captures the resolved modifier.
 */
package app.ui.commons;

import b3.s0_2;

import c2.k_2;
import c2.p_2;

import i1.d2_2;

import j2.s1_2;

import java.util.Objects;

import k0.e4_2;
import k0.g0_2;
import k0.h4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

public abstract class CommonsKt {
    // Restarts FullSizeColumn with the same arguments on recomposition.
    public static Unit FullSizeColumn(Function2 content, int changed, t_2 composer, int updateChanged) {
        FullSizeColumnContent(content, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Passes defaults through unchanged, so the Content method resolves the default modifier again
     * on each call.
     */
    public static Unit VerticalSpaceWithModifier(p_2 modifier, float height, int changed, int defaults, t_2 composer, int updateChanged) {
        VerticalSpaceWithModifierContent(modifier, height, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit HorizontalSpaceWithModifier(p_2 modifier, float width, int changed, int defaults, t_2 composer, int updateChanged) {
        HorizontalSpaceWithModifierContent(modifier, width, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit HorizontalSpace(float space, int changed, t_2 composer, int updateChanged) {
        HorizontalSpaceContent(space, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void FullSizeColumnContent(Function2 content, t_2 composer, int changed) {
        t_2 restartComposer = composer.h(-228180634);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.p((dirty & 3) != 2, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(-228180634, dirty, -1, "com.taldelia.nobluetick.ui.commons.FullSizeColumn (Commons.kt:57)");
            }
            p_2 columnModifier = e4_2.f(p_2.a_5, 0.0F, 1, null);
            s0_2 measurePolicy = g0_2.a(k0.i_2.a.e(), c2.e_2.a.g(), restartComposer, 54);
            int compositeKeyHash = Long.hashCode(m1.n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, columnModifier);
            d3.g_2.a_2 nodeFactory = d3.g_2.K1;
            Function0 constructor = nodeFactory.b();
            // m1.n_2.d() is called only when j() returns null; the node sequence below runs in
            // either case.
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
            k0.l0_2 columnScope = k0.l0_2.a;
            // Forwards the column's own slot bits, dirty & 0xe, as content's changed value, so
            // content receives the state that G(content) produced.
            content.invoke(restartComposer, dirty & 0xe);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> FullSizeColumn(content, changed, nextComposer, nextChanged));
        }
    }

    public static final void HorizontalSpaceContent(float space, t_2 composer, int changed) {
        t_2 restartComposer = composer.h(540901711);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.b(space) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.p((dirty & 3) != 2, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(540901711, dirty, -1, "com.taldelia.nobluetick.ui.commons.HorizontalSpace (Commons.kt:29)");
            }
            // dirty << 3 & 0x70 moves the space slot from bits 1-3 to bits 4-6, the second
            // argument, where space is passed. For dirty = 4 this gives 32, and 0x180 adds a fixed
            // flag for the third argument.
            d2_2.e(null, space, s1_2.b.d(), restartComposer, dirty << 3 & 0x70 | 0x180, 1);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> HorizontalSpace(space, changed, nextComposer, nextChanged));
        }
    }

    public static final void HorizontalSpaceWithModifierContent(p_2 modifier, float width, t_2 composer, int changed, int defaults) {
        t_2 restartComposer = composer.h(255397564);
        // When bit 0 of defaults is set, the modifier slot is forced to 6 and W(modifier) is never
        // called.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Width has no default, so b(width) fills its slot whenever bits 4-5 of changed are zero:
        // 32 if true, 16 if false.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.b(width) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the low bit of each slot, and 18 means both slots read unchanged
        // with bit 0 clear. With changed 0, defaults 1 and b(width) true, dirty is 6 | 32 = 38 and
        // 38 & 0x13 = 2, so the first argument is true. With changed 0, defaults 0 and both checks
        // false, dirty is 18, so it is false.
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default p_2.a_5 replaces modifier only inside the body, so the restart
                // lambda captures the value that was substituted.
                modifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(255397564, dirty, -1, "com.taldelia.nobluetick.ui.commons.HorizontalSpace (Commons.kt:33)");
            }
            h4_2.a(e4_2.w(modifier, width), restartComposer, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            // The copy is required because modifier is reassigned, and Java lambdas can capture
            // only effectively final locals.
            p_2 finalModifier = modifier;
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> HorizontalSpaceWithModifier(finalModifier, width, changed, defaults, nextComposer, nextChanged));
        }
    }

    public static final void VerticalSpaceWithModifierContent(p_2 modifier, float height, t_2 composer, int changed, int defaults) {
        t_2 restartComposer = composer.h(-1717225302);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.b(height) ? 32 : 16;
        }
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-1717225302, dirty, -1, "com.taldelia.nobluetick.ui.commons.VerticalSpace (Commons.kt:25)");
            }
            // Follows the same flow as the horizontal helper, with e4_2.i in place of e4_2.w;
            // CenteredTopAppBar calls e4_2.i with j_2.h(100).
            h4_2.a(e4_2.i(modifier, height), restartComposer, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            p_2 finalModifier = modifier;
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> VerticalSpaceWithModifier(finalModifier, height, changed, defaults, nextComposer, nextChanged));
        }
    }
}
