/*
 * Holds three composable lambdas built once at class load with z_2.c, each keyed by the same
 * integer its body passes to e0_2.n. titleText takes its text from StringRes.spinner_row_title,
 * while spinnerText and spinnerIcon take a DisplayChatApp and pass on its name or its icon. Both
 * text bodies add a value from i3_2.a.e(composer, i3_2.b).c() and end with mask 131070, where the
 * matching bodies in AutoDeleteChildsComposables pass null and 262142.
 */
package app.settings.autodelete;

import fd.e_2;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import app.notify2.DisplayChatApp;

import app.resources.StringRes;

import u1.z_2;

public final class CustomRowWithSpinnerComposables {
    public static final CustomRowWithSpinnerComposables INSTANCE = new CustomRowWithSpinnerComposables();
    /**
     * Key 1362588630 must stay equal to the one in titleText's e0_2.n call, and likewise for the
     * other two fields and their bodies.
     */
    public static Function3 rowTitleLambda = z_2.c(1362588630, false,
            (Function3<b4_2, t_2, Integer, Unit>) CustomRowWithSpinnerComposables::titleText);
    public static Function3 rowSpinnerLambda = z_2.c(-560128301, false,
            (Function3<DisplayChatApp, t_2, Integer, Unit>) CustomRowWithSpinnerComposables::spinnerText);
    public static Function3 rowIconLambda = z_2.c(1729348116, false,
            (Function3<DisplayChatApp, t_2, Integer, Unit>) CustomRowWithSpinnerComposables::spinnerIcon);

    public static Unit titleText(b4_2 scope, t_2 composer, int changed) {
        // Mask 0x11 test: the first argument to composer.p is false only with bit 4 set and bit 0
        // clear, for example changed 16; the scope argument is never read.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1362588630, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$CustomRowWithSpinnerKt.lambda$1362588630.<anonymous> (CustomRowWithSpinner.kt:49)");
            }
            // The i3_2 value is looked up through the composer on every pass that runs the body,
            // not once at class load.
            rd_2.h(f_2.a(StringRes.spinner_row_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit spinnerText(DisplayChatApp app, t_2 composer, int changed) {
        // Fills the app slot (mask 6) with 4 or 2 from composer.W(app) when the caller left it
        // zero; then 0x13 is compared with 18, so changed 18 gives false while W-filled 2 gives
        // true.
        if ((changed & 6) == 0) {
            changed |= composer.W(app) ? 4 : 2;
        }
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-560128301, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$CustomRowWithSpinnerKt.lambda$-560128301.<anonymous> (CustomRowWithSpinner.kt:57)");
            }
            // app.getName() is called directly, so a null app throws NullPointerException.
            rd_2.h(app.getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit spinnerIcon(DisplayChatApp app, t_2 composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.W(app) ? 4 : 2;
        }
        // Same slot handling and 0x13 test as spinnerText; the icon from app.getIcon() goes
        // through e_2.f to a3_2.d with trailing 12, as in appIcon of AutoDeleteChildsComposables.
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1729348116, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$CustomRowWithSpinnerKt.lambda$1729348116.<anonymous> (CustomRowWithSpinner.kt:69)");
            }
            a3_2.d(e_2.f(app.getIcon(), composer, 0), null, null, 0L, composer, o2.d_2.j | 0x30, 12);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters return the public, non-final static fields, so a reassignment is seen by every
     * caller.
     */
    public final Function3 getRowSpinnerLambda() {
        return rowSpinnerLambda;
    }

    public final Function3 getRowTitleLambda() {
        return rowTitleLambda;
    }

    public final Function3 getRowIconLambda() {
        return rowIconLambda;
    }
}
