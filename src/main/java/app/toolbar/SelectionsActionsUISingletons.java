/*
 * Holds the three cached content lambdas that SelectionsActionsUI uses: the navigation button's
 * icon, the spinner's menu icon, and the text for each spinner item. Each static field wraps a
 * static method with z_2.c under the key that method passes to e0_2.n. Each getter returns the
 * stored instance, so callers share one lambda per role.
 */
package app.toolbar;

import app.resources.DrawableRes;
import app.resources.ResolvableText;

import c2.Modifier;

import i1.MaterialTheme;
import i1.a3_2;
import i1.rd_2;

import j3.c_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.e0_2;

import o2.d_2;

import u1.z_2;

import z3.j_2;

public final class SelectionsActionsUISingletons {
    public static final SelectionsActionsUISingletons INSTANCE = new SelectionsActionsUISingletons();
    public static Function2 selectionsActionsContentLambda = z_2.c(1788359198, false, (Function2<Composer, Integer, Unit>) SelectionsActionsUISingletons::selectionsActionsContent);
    public static Function3 selectionActionIconLambda = z_2.c(-227339634, false, (Function3<Modifier, Composer, Integer, Unit>) SelectionsActionsUISingletons::selectionActionIcon);
    public static Function3 selectionActionItemLambda = z_2.c(-1297253329, false, (Function3<ResolvableText.ConstantPayload, Composer, Integer, Unit>) SelectionsActionsUISingletons::selectionActionItemIcon);

    public static Unit selectionActionItemIcon(ResolvableText.ConstantPayload item, Composer composer, int changed) {
        // item is null-checked first. It owns mask 6, which is checked with composer.W only when
        // the caller left it zero.
        item.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.W(item) ? 4 : 2;
        }
        // Mask 19 is 1 + 2 + 16. changed 18 makes the first argument false, while changed 20, with
        // the item slot at 4, keeps it true.
        if (composer.p((changed & 19) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1297253329, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$SelectionsActionsUIKt.lambda$-1297253329.<anonymous> (SelectionsActionsUI.kt:43)");
            }
            // item.resolve gets only the item's bits (changed & 14), and the text style is the
            // theme's e(...).c(). Here j_2 names z3.j_2, so the icon methods below write b4.j_2 in
            // full.
            rd_2.h(item.resolve(composer, changed & 14), null, 0L, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, 0, false, 0, 0, null, MaterialTheme.a.e(composer, MaterialTheme.b).c(), composer, 0, 0, 130046);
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

    public static Unit selectionActionIcon(Modifier modifier, Composer composer, int changed) {
        modifier.getClass();
        // Only bits 0 and 4 are tested, through mask 17: changed 16 makes the first argument
        // false, and changed 17 keeps it true.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-227339634, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$SelectionsActionsUIKt.lambda$-227339634.<anonymous> (SelectionsActionsUI.kt:50)");
            }
            a3_2.d(c_2.c(DrawableRes.selectionsMenuIcon, composer, 0), null, e4_2.r(Modifier.a_5, b4.j_2.h(24)), 0L, composer, d_2.j | 432, 8);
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

    public static Unit selectionsActionsContent(Composer composer, int changed) {
        // Mask 3 covers bits 0 and 1, so changed 2 makes the first argument false.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1788359198, changed, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$SelectionsActionsUIKt.lambda$1788359198.<anonymous> (SelectionsActionsUI.kt:31)");
            }
            Modifier m = e4_2.r(Modifier.a_5, b4.j_2.h(24));
            // Uses the same 24-unit size and d_2.j | 432 flags as selectionActionIcon, but with
            // the navigation drawable.
            a3_2.d(c_2.c(DrawableRes.selectionsNavigationIcon, composer, 0), null, m, 0L, composer, d_2.j | 432, 8);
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

    public final Function3 getSelectionActionItemLambda() {
        return selectionActionItemLambda;
    }

    public final Function3 getSelectionActionIconLambda() {
        return selectionActionIconLambda;
    }

    public final Function2 getSelectionsActionsContentLambda() {
        return selectionsActionsContentLambda;
    }
}
