/*
 * Holds one lambda, built once with key 364517390. It calls
 * ProgressIndicatorKt.CircularProgressIndicator with j_2.h(48) as the fifth argument and leaves
 * the rest at their defaults. FullLoadingScreen passes it as its content.
 */
package app.ui.dialogs2;

import b4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.loading.ProgressIndicatorKt;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class FullScreenLoadingComposables {
    public static final FullScreenLoadingComposables INSTANCE = new FullScreenLoadingComposables();
    public static Function2 loadingIndicator = z_2.c(364517390, false, (Function2<t_2, Integer, Unit>) FullScreenLoadingComposables::renderLoadingIndicator);

    public final Function2 getLoadingIndicator() {
        return loadingIndicator;
    }

    public static Unit renderLoadingIndicator(t_2 $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(364517390, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$FullScreenLoadingScreenKt.lambda$364517390.<anonymous> (FullScreenLoadingScreen.kt:12)");
            }
            // Mask 15 is 1 + 2 + 4 + 8, which marks the first four arguments as defaulted. Flag
            // 24576 goes with the explicit fifth argument.
            ProgressIndicatorKt.CircularProgressIndicator(null, 0.0F, 0L, 0L, j_2.h(48), $composer, 24576, 15);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }
}
