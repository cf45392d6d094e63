/*
 * Holds the one icon lambda that ChipsFlowRowKt passes to every entry. chipsFlowRowLambda is
 * created once when the class loads, and each run draws DrawableRes.chip_icon with e4_2.r(p_2.a_5,
 * j_2.h(16)) as its modifier. When the low two bits of changed equal 2, it calls composer.N
 * instead.
 */
package settings.ui;

import b4.j_2;

import c2.p_2;

import app.resources.DrawableRes;

import i1.a3_2;

import j3.c_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import u1.z_2;

public final class ChipsFlowRowSingletons {
    public static final ChipsFlowRowSingletons INSTANCE = new ChipsFlowRowSingletons();
    public static Function2 chipsFlowRowLambda = z_2.c(707863759, false, (Function2<t_2, Integer, Unit>) ChipsFlowRowSingletons::chipIcon);

    public static Unit chipIcon(t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(707863759, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ComposableSingletons$ChipsFlowRowKt.lambda$707863759.<anonymous> (ChipsFlowRow.kt:36)");
            }
            a3_2.d(c_2.c(DrawableRes.chip_icon, composer, 0), null, e4_2.r(p_2.a_5, j_2.h(16)), 0L, composer, d_2.j | 0x1b0, 8);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static field, so every caller shares one lambda instance.
     */
    public final Function2 getChipsFlowRowLambda() {
        return chipsFlowRowLambda;
    }
}
