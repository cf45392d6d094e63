/*
 * Supplies the close-icon content that titleRowContent in TwoTonesDialogUIKt passes to w2_2.c, as
 * a single static Function2 built once by z_2.c under key -548771990, the key also passed to
 * e0_2.n in its body.
 */
package app.ui.dialogs;

import b4.j_2;

import c2.p_2;

import app.resources.DrawableRes;

import i1.a3_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import u1.z_2;

public final class TwoTonesDialogSingletons {
    public static final TwoTonesDialogSingletons INSTANCE = new TwoTonesDialogSingletons();
    public static Function2 dismissIcon = z_2.c(-548771990, false,
            (Function2<t_2, Integer, Unit>) TwoTonesDialogSingletons::dismissIconContent);

    public static Unit dismissIconContent(t_2 composer, int changed) {
        // A changed value of 2 in its low two bits yields false and sends control to N().
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-548771990, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.ComposableSingletons$TwoTonesDialogUIKt.lambda$-548771990.<anonymous> (TwoTonesDialogUI.kt:78)");
            }
            // The image comes from DrawableRes.dialogCloseIcon through j3.c_2.c, with a modifier
            // built by e4_2.r from a 24 value made by j_2.h.
            a3_2.d(j3.c_2.c(DrawableRes.dialogCloseIcon, composer, 0), null, e4_2.r(p_2.a_5, j_2.h(24)), 0L, composer,
                    d_2.j | 0x1b0, 8);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDismissIcon() {
        return dismissIcon;
    }
}
