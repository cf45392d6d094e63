/*
 * Holds one statically built Function2 that, when invoked with a t_2 and an int of change bits,
 * draws a medium-size LoadingIndicator; it is created once through z_2.c with the fixed key
 * -2077839678 and handed out through the INSTANCE getter.
 */
package app.display;

import components.IndicatorSize;
import components.LoadingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class DisplaySettingsComposables {

    public static final DisplaySettingsComposables INSTANCE = new DisplaySettingsComposables();
    public static Function2 lambda_2077839678 = z_2.c(
            -2077839678, false,
            (Function2<t_2, Integer, Unit>) DisplaySettingsComposables::content$lambda$0);

    public static Unit content$lambda$0(t_2 composer, int changed) {
        // The indicator is drawn only when composer.p returns true for these change bits;
        // otherwise composer.N() is called and nothing is drawn.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-2077839678, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.display.ComposableSingletons$DisplaySettingsScreenUiKt.lambda$-2077839678.<anonymous> (DisplaySettingsScreenUi.kt:67)");
            }
            LoadingIndicatorKt.LoadingIndicator(null, 0L, IndicatorSize.Medium, 0, 0.0f, composer, 384, 27);
            // e0_2.m() runs under the same e0_2.j() condition as e0_2.n above, so the two calls
            // stay paired.
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda_2077839678() {
        return lambda_2077839678;
    }
}
