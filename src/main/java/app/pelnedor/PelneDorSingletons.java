/*
 * Holds one shared Function2, built once at class initialisation by passing key 137324157 and
 * criteriaScreenContentBody to z_2.c, and returns it from getCriteriaScreenContent. The body emits
 * no content: it only runs the e0_2 calls, or N() when the flag test fails.
 */
package app.pelnedor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class PelneDorSingletons {
    public static final PelneDorSingletons INSTANCE = new PelneDorSingletons();
    public static Function2 criteriaScreenContent = z_2.c(137324157, false,
            (Function2<t_2, Integer, Unit>) PelneDorSingletons::criteriaScreenContentBody);

    public static Unit criteriaScreenContentBody(t_2 composer, int changed) {
        // The test is false only when (changed & 3) equals 2, the same lower-code pattern used by
        // the other bodies.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(137324157, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.notificationsSettings.ComposableSingletons$PelneDorScreenKt.lambda$137324157.<anonymous> (PelneDorScreen.kt:213)");
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCriteriaScreenContent() {
        return criteriaScreenContent;
    }
}
