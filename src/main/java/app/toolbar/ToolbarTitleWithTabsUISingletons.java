/*
 * Holds one cached lambda that draws a toolbar title from an int resource id. The static field
 * wraps toolbarTitleWithTabsContent with z_2.c under the key that method passes to e0_2.n, and
 * getToolbarTitleLambda returns that same instance.
 */
package app.toolbar;

import c2.Modifier;

import i1.MaterialTheme;
import i1.rd_2;

import j3.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.e0_2;

import s3.s_2;

import u1.z_2;

import z3.TextOverflow;
import z3.j_2;

public final class ToolbarTitleWithTabsUISingletons {
    public static final ToolbarTitleWithTabsUISingletons INSTANCE = new ToolbarTitleWithTabsUISingletons();
    public static Function3 toolbarTitleLambda = z_2.c(1223322960, false, (Function3<Integer, Composer, Integer, Unit>) ToolbarTitleWithTabsUISingletons::toolbarTitleWithTabsContent);

    public static Unit toolbarTitleWithTabsContent(int titleRes, Composer composer, int changed) {
        // titleRes owns mask 6 and is checked with composer.d only when the caller left it zero.
        // Mask 19 then makes the first argument false only when the result is 18.
        if ((changed & 6) == 0) {
            changed |= composer.d(titleRes) ? 4 : 2;
        }
        if (composer.p((changed & 19) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1223322960, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$ToolbarTitleWithTabsUIKt.lambda$1223322960.<anonymous> (ToolbarTitleWithTabsUI.kt:67)");
            }
            // f_2.a receives only the titleRes bits (changed & 14). The style is the theme's
            // e(...).a() together with TextOverflow.a.b().
            rd_2.h(f_2.a(titleRes, composer, changed & 14), Modifier.a_5, 0L, null, 0L, null, s_2.e.d(), null, 0L, null, j_2.h(j_2.b.f()), 0L, TextOverflow.a.b(), false, 1, 0, null, MaterialTheme.a.e(composer, MaterialTheme.b).a(), composer, 1572912, 24960, 109500);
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

    public final Function3 getToolbarTitleLambda() {
        return toolbarTitleLambda;
    }
}
