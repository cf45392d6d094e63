/*
 * Holds two prebuilt Function3 button-label contents as static fields beside a single INSTANCE,
 * each built once by z_2.c from a numeric key, false and a method reference. Both content methods
 * share one shape: they test the changed bits, bracket the body with e0_2.n and e0_2.m when
 * e0_2.j() allows, and pass a StringRes label resolved by f_2.a plus the c() style from i3_2 to
 * rd_2.h. When the test fails they call composer.N() instead.
 */
package app.ui.dialogs;

import app.resources.StringRes;

import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class DeleteDialogSingletons {
    public static final DeleteDialogSingletons INSTANCE = new DeleteDialogSingletons();
    /**
     * The key 1528994160 is repeated in the e0_2.n call of firstButtonLabelContent, and
     * secondButtonLabel likewise pairs 1143530329 with its body.
     */
    public static Function3 firstButtonLabel = z_2.c(1528994160, false,
            (Function3<b4_2, t_2, Integer, Unit>) DeleteDialogSingletons::firstButtonLabelContent);
    public static Function3 secondButtonLabel = z_2.c(1143530329, false,
            (Function3<b4_2, t_2, Integer, Unit>) DeleteDialogSingletons::secondButtonLabelContent);

    public static Unit secondButtonLabelContent(b4_2 rowScope, t_2 composer, int changed) {
        // Only bits 0 and 4 are read: changed 16 makes the first argument false, while 0, 1 or 17
        // make it true.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1143530329, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.ComposableSingletons$DeleteDialogButtonsRowKt.lambda$1143530329.<anonymous> (DeleteDialogButtonsRow.kt:50)");
            }
            rd_2.h(f_2.a(StringRes.deleteRowSecondButton, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit firstButtonLabelContent(b4_2 rowScope, t_2 composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1528994160, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.ComposableSingletons$DeleteDialogButtonsRowKt.lambda$1528994160.<anonymous> (DeleteDialogButtonsRow.kt:37)");
            }
            rd_2.h(f_2.a(StringRes.deleteRowFirstButton, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getSecondButtonLabel() {
        return secondButtonLabel;
    }

    public final Function3 getFirstButtonLabel() {
        return firstButtonLabel;
    }
}
