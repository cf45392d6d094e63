/*
 * Keeps one prebuilt three-argument composable lambda, made by z_2.c with key 18014404, in a
 * static field that getColumnContent returns.
 */
package app.lorlelia.ui;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class LorleLiaScreenSingletons {
    public static final LorleLiaScreenSingletons INSTANCE = new LorleLiaScreenSingletons();
    public static Function3 columnContent = z_2.c(18014404, false,
            (Function3<b4_2, t_2, Integer, Unit>) LorleLiaScreenSingletons::renderColumnContent);

    // Emits nothing; only records trace events while tracing is active
    public static Unit renderColumnContent(b4_2 scope, t_2 composer, int changed) {
        // A null scope throws NullPointerException here, before the composer is touched.
        scope.getClass();
        // Mask 0x11 reads bit 0 and bit 4. A result of 16 sends control to N, and any other value
        // only runs the e0_2 calls.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(18014404, changed, -1,
                        "com.taldelia.nobluetick.screens.lorleLia.ComposableSingletons$LorleLiaScreenUIKt.lambda$18014404.<anonymous> (LorleLiaScreenUI.kt:100)");
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getColumnContent() {
        return columnContent;
    }
}
