/*
 * Keeps one shared lambda, created when the class loads under key 1395920681. It draws
 * ProgressIndicator.indicator for the given f_2 scope, with e_2.b(scope, p_2.a_5, 0.0F, 1, null)
 * as its modifier. The scope fills slot 0x6 from composer.W as 4 or 2. When changed masked with
 * 0x13 equals 18, composer.N runs instead of the indicator.
 */
package settings.ui;

import c2.p_2;

import ui.indicators.ProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m0.e_2;
import m0.f_2;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class MainSettingsScreenSingletons {
    public static final MainSettingsScreenSingletons INSTANCE = new MainSettingsScreenSingletons();
    public static Function3 mainSettingsLambda = z_2.c(1395920681, false, (Function3<f_2, t_2, Integer, Unit>) MainSettingsScreenSingletons::loadingItem);

    public static Unit loadingItem(f_2 scope, t_2 composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.W(scope) ? 4 : 2;
        }
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1395920681, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ComposableSingletons$MainSettingsScreenKt.lambda$1395920681.<anonymous> (MainSettingsScreen.kt:130)");
            }
            ProgressIndicator.indicator(e_2.b(scope, p_2.a_5, 0.0F, 1, null), null, composer, 0, 2);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getMainSettingsLambda() {
        return mainSettingsLambda;
    }
}
