/*
 * Holds two cached icon lambdas for a top bar row: one draws a fixed 24-unit action icon, and the
 * other draws an on or off drawable chosen by a boolean. Each static field wraps a static method
 * with z_2.c under the key that method passes to e0_2.n. The getters return those same instances.
 */
package app.toolbar;

import b4.j_2;

import c2.Modifier;

import i1.a3_2;

import j3.c_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.e0_2;

import o2.d_2;

import app.resources.DrawableRes;

import u1.z_2;

public final class MainTopBarRowSingletons {
    public static final MainTopBarRowSingletons INSTANCE = new MainTopBarRowSingletons();
    public static Function3 topBarIconToggleLambda = z_2.c(1912327117, false, (Function3<Boolean, Composer, Integer, Unit>) MainTopBarRowSingletons::drawTopBarIconToggled);
    public static Function2 topBarIconLambda = z_2.c(1496236941, false, (Function2<Composer, Integer, Unit>) MainTopBarRowSingletons::drawTopBarIcon);

    public static Unit drawTopBarIcon(Composer composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1496236941, i, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$MainTopBarRowKt.lambda$1496236941.<anonymous> (MainTopBarRow.kt:176)");
            }
            Modifier m = e4_2.r(Modifier.a_5, j_2.h(24));
            a3_2.d(c_2.c(DrawableRes.topBarActionIcon, composer, 0), null, m, 0L, composer, d_2.j | 432, 8);
            if (e0_2.j()) {
                e0_2.m();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.N();
            return Unit.INSTANCE;
        }
    }

    public static Unit drawTopBarIconToggled(boolean toggled, Composer composer, int i) {
        // toggled owns mask 6 and is checked with composer.a only when the caller left that slot
        // zero. The skip test uses mask 19 (1 + 2 + 16): i 18 makes the first argument false,
        // while i 20, with the toggled slot at 4, keeps it true.
        if ((i & 6) == 0) {
            i |= composer.a(toggled) ? 4 : 2;
        }
        if (composer.p((i & 19) != 18, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1912327117, i, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$MainTopBarRowKt.lambda$1912327117.<anonymous> (MainTopBarRow.kt:113)");
            }
            Modifier m = e4_2.r(Modifier.a_5, j_2.h(24));
            // true selects toggleOnIcon and false selects toggleOffIcon; the size and flags match
            // drawTopBarIcon.
            a3_2.d(c_2.c(toggled ? DrawableRes.toggleOnIcon : DrawableRes.toggleOffIcon, composer, 0), null, m, 0L, composer, d_2.j | 432, 8);
            if (e0_2.j()) {
                e0_2.m();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        } else {
            composer.N();
            return Unit.INSTANCE;
        }
    }

    public final Function2 getTopBarIconLambda() {
        return topBarIconLambda;
    }

    public final Function3 getTopBarIconToggleLambda() {
        return topBarIconToggleLambda;
    }
}
