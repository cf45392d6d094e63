/*
 * Holds one shared content lambda for the row in a static field, made once by z_2.c with key
 * -952190580. Unless skipped, it draws DrawableRes.requestedThemesIcon through a3_2.d at size 16.
 * The colour, read from i3_2.a.a(…).h0(), is the fourth argument.
 */
package themes.ui;

import b4.j_2;

import c2.p_2;

import i1.a3_2;
import i1.i3_2;

import j3.c_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import app.resources.DrawableRes;

import u1.z_2;

public final class UserRequestedThemesRowSingletons {

    public static final UserRequestedThemesRowSingletons INSTANCE = new UserRequestedThemesRowSingletons();
    /**
     * Created when the class loads; the key matches the one reported to e0_2.n in the content.
     */
    public static Function2 userRequestedThemesRowLambda = z_2.c(-952190580, false, (Function2<t_2, Integer, Unit>) UserRequestedThemesRowSingletons::userRequestedThemesRowContent);

    public static Unit userRequestedThemesRowContent(t_2 $composer, int $changed) {
        // There are no own inputs, so only bits 0–1 matter: a value of 2 with bit 0 clear lets p
        // skip, and then N() runs.
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-952190580, $changed, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.ComposableSingletons$UserRequestedThemesRowKt.lambda$-952190580.<anonymous> (UserRequestedThemesRow.kt:184)");
            }
            a3_2.d(c_2.c(DrawableRes.requestedThemesIcon, $composer, 0), null, e4_2.r(p_2.a_5, j_2.h(16)), i3_2.a.a($composer, i3_2.b).h0(), $composer, o2.d_2.j | 432, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every caller gets the same static instance, never a new lambda.
     */
    public final Function2 getUserRequestedThemesRowLambda() {
        return userRequestedThemesRowLambda;
    }
}
