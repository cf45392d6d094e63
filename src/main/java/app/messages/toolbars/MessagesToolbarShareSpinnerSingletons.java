/*
 * Keeps three shared lambdas for share targets, each built once when the class loads by wrapping a
 * method reference in z_2.c with a fixed key and false. labelLambda and iconLambda take a
 * ShareTarget and branch on its type. DefaultTarget gets fixed string and drawable resources,
 * while AppTarget supplies its own name() and getIconRes(). progressLambda takes a p_2 value and
 * draws the Drawables.ic_share_spinner image. The getters return the public, non-final static
 * fields, so reassigning a field changes what later callers receive.
 */
package app.messages.toolbars;

import c2.p_2;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.media3.j_2;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import res.Drawables;
import res.Strings;

import share.AppTarget;
import share.DefaultTarget;
import share.ShareTarget;

import u1.z_2;

public final class MessagesToolbarShareSpinnerSingletons {
    public static final MessagesToolbarShareSpinnerSingletons INSTANCE = new MessagesToolbarShareSpinnerSingletons();
    /**
     * Each z_2.c key matches the key its method passes to e0_2.n: 1444917353 for the label,
     * -497026747 for the icon and 1956436806 for progress. A change to one must be mirrored in the
     * other.
     */
    public static Function3 labelLambda = z_2.c(1444917353, false, (Function3<ShareTarget, t_2, Integer, Unit>) MessagesToolbarShareSpinnerSingletons::labelLambda$lambda$1);
    public static Function3 iconLambda = z_2.c(-497026747, false, (Function3<ShareTarget, t_2, Integer, Unit>) MessagesToolbarShareSpinnerSingletons::iconLambda$lambda$2);
    public static Function3 progressLambda = z_2.c(1956436806, false, (Function3<p_2, t_2, Integer, Unit>) MessagesToolbarShareSpinnerSingletons::progressLambda$lambda$0);

    public final Function3 getIconLambda() {
        return iconLambda;
    }


    public final Function3 getLabelLambda() {
        return labelLambda;
    }


    public final Function3 getProgressLambda() {
        return progressLambda;
    }

    public static final Unit progressLambda$lambda$0(p_2 modifier, t_2 composer, int i) {

        modifier.getClass();
        // Mask 17 covers bit values 1 and 16. With i = 16 the test is false and N() runs, while 0
        // or 17 make it true. No flag bits are computed for the modifier argument.
        if (composer.p((i & 17) != 16, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1956436806, i, -1, "com.example.nobluetick.screens.messagesList.ui.childs.messagesListToolbars.ComposableSingletons$MessagesToolbarShareSpinnerKt.lambda$1956436806.<anonymous> (MessagesToolbarShareSpinner.kt:44)");
            }

            a3_2.d(j3.c_2.c(Drawables.ic_share_spinner, composer, 0), null, e4_2.r(p_2.a_5, b4.j_2.h(24)), 0L, composer, d_2.j | 432, 8);
            if (e0_2.j()) {
                e0_2.m();
            }
            return Unit.INSTANCE;
        }
        composer.N();
        return Unit.INSTANCE;
    }

    public static final Unit labelLambda$lambda$1(ShareTarget it, t_2 composer, int i) {

        it.getClass();
        // When bit values 2 and 4 (mask 6) are clear, bit 8 picks the check: clear uses W(it) and
        // set uses G(it). A true result adds 4 and a false one adds 2. Example: i = 0 with W(it)
        // true gives i = 4, so i & 19 is 4 and the body runs.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer.W(it) : composer.G(it)) ? 4 : 2;
        }
        if (composer.p((i & 19) != 18, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1444917353, i, -1, "com.example.nobluetick.screens.messagesList.ui.childs.messagesListToolbars.ComposableSingletons$MessagesToolbarShareSpinnerKt.lambda$1444917353.<anonymous> (MessagesToolbarShareSpinner.kt:51)");
            }
            // Each branch passes its own key to X and calls Q before leaving, and the fallback
            // branch does the same.
            if (it instanceof DefaultTarget) {
                composer.X(1291142314);
                rd_2.h(f_2.a(Strings.share_target_default, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
                composer.Q();
            } else if (it instanceof AppTarget) {
                composer.X(1291149196);
                rd_2.h(((AppTarget) it).name(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
                composer.Q();
            } else {
                // A ShareTarget that is neither DefaultTarget nor AppTarget draws nothing and
                // calls j_2.a() after Q().
                composer.X(1291140685);
                composer.Q();
                j_2.a();
                return null;
            }
            if (e0_2.j()) {
                e0_2.m();
            }
            return Unit.INSTANCE;
        }
        composer.N();
        return Unit.INSTANCE;
    }

    public static final Unit iconLambda$lambda$2(ShareTarget it, t_2 composer, int i) {

        it.getClass();
        if ((i & 6) == 0) {
            // This is the same flag step as in labelLambda$lambda$1, with the OR written on the
            // other side; the result is identical.
            i = (((i & 8) == 0 ? composer.W(it) : composer.G(it)) ? 4 : 2) | i;
        }
        if (composer.p((i & 19) != 18, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(-497026747, i, -1, "com.example.nobluetick.screens.messagesList.ui.childs.messagesListToolbars.ComposableSingletons$MessagesToolbarShareSpinnerKt.lambda$-497026747.<anonymous> (MessagesToolbarShareSpinner.kt:73)");
            }
            if (it instanceof DefaultTarget) {
                composer.X(2123491226);
                a3_2.d(j3.c_2.c(Drawables.ic_share_target_default, composer, 0), null, null, 0L, composer, d_2.j | 48, 12);
                composer.Q();
            } else if (it instanceof AppTarget) {
                composer.X(2123721060);
                // AppTarget supplies its own drawable id through getIconRes(), which is loaded
                // through j3.c_2.c in the same way as the fixed default drawable.
                a3_2.d(j3.c_2.c(((AppTarget) it).getIconRes(), composer, 0), null, null, 0L, composer, d_2.j | 48, 12);
                composer.Q();
            } else {
                composer.X(-901333077);
                composer.Q();
                j_2.a();
                return null;
            }
            if (e0_2.j()) {
                e0_2.m();
            }
            return Unit.INSTANCE;
        }
        composer.N();
        return Unit.INSTANCE;
    }
}
