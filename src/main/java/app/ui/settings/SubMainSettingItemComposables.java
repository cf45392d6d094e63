/*
 * Holds one shared content lambda: lambdaContent is created at class initialisation by z_2.c with
 * key 1973185419 wrapping content, and getLambdaContent returns it.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class SubMainSettingItemComposables {
    public static final SubMainSettingItemComposables instance = new SubMainSettingItemComposables();
    public static Function2 lambdaContent = z_2.c(1973185419, false, (Function2<t_2, Integer, Unit>) SubMainSettingItemComposables::content);

    /**
     * Emits no nodes. If p returns false it calls N(); otherwise it only brackets an empty body
     * with e0_2.n and e0_2.m when e0_2.j() is true.
     */
    public static Unit content(t_2 composer, int changed) {
        if (!composer.p((changed & 3) != 2, changed & 1)) {
            composer.N();
        } else {
            if (e0_2.j()) {
                e0_2.n(1973185419, changed, -1, "com.taldelia.nobluetick.settings.ui.childs.ComposableSingletons$SubMainSettingItemUIKt.lambda$1973185419.<anonymous> (SubMainSettingItemUI.kt:42)");
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambdaContent() {
        return lambdaContent;
    }
}
