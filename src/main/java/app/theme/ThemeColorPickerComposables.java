/*
 * Keeps three composable lambdas in static fields and hands them out through getters on the single
 * INSTANCE. Each lambda is built once by z_2.c with its own integer key and forwards to a static
 * render method, casting the untyped arguments and unboxing the changed flags. Two render methods
 * pass a string resource label to rd_2.h, and the third passes the color option's name(). All
 * three share one shape: a guard on the changed bits, an optional e0_2.n/e0_2.m pair, and
 * composer.N() when the guard fails.
 */
package app.theme;

import ed.b_2;

import app.resources.StringRes;

import i1.rd_2;

import j3.f_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class ThemeColorPickerComposables {
    public static final ThemeColorPickerComposables INSTANCE = new ThemeColorPickerComposables();
    public static Function3 colorIconLambda = z_2.c(-1580938108, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ThemeColorPickerComposables.renderColorIcon((b4_2) scope, (t_2) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 defaultIconLambda = z_2.c(1928031298, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            return ThemeColorPickerComposables.renderDefaultIcon((b4_2) scope, (t_2) composer, ((Integer) changed).intValue());
        }
    });
    public static Function3 colorNameLambda = z_2.c(1695121058, false, new Function3() {
        @Override
        public final Object invoke(Object colorOption, Object composer, Object changed) {
            return ThemeColorPickerComposables.renderColorName((b_2) colorOption, (t_2) composer, ((Integer) changed).intValue());
        }
    });

    public static final Unit renderColorIcon(b4_2 scope, t_2 composer, int changed) {
        // The guard's first argument is false only when bits 0 and 4 of changed read exactly 16.
        // For example, changed 16 gives false, while 0, 1 or 17 give true.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            // e0_2.n and e0_2.m are each gated by e0_2.j(), so they run as a pair or not at all.
            if (e0_2.j()) {
                e0_2.n(-1580938108, changed, -1, "com.taldelia.nobluetick.screens.dialogs.themeColorPicker.ComposableSingletons$ThemeColorPickerDialogKt.lambda$-1580938108.<anonymous> (ThemeColorPickerDialog.kt:92)");
            }
            // The label is resolved from StringRes.firstButtonLabel through f_2.a. Apart from it
            // and composer, the arguments are nulls, zeros and false, with 262142 as the trailing
            // mask.
            rd_2.h(f_2.a(StringRes.firstButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderColorName(b_2 colorOption, t_2 composer, int changed) {
        int dirty = changed;
        // When the caller left bits 1-2 of changed at zero, dirty gains 4 or 2 depending on
        // composer.d for the option's ordinal; for changed 0 and a true result, dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty |= composer.d(colorOption.ordinal()) ? 4 : 2;
        }
        // 19 covers bits 0, 1 and 4, and 18 is bits 1 and 4. So dirty 18 fails the guard, while 4
        // or 19 passes.
        if (composer.p((dirty & 19) != 18, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(1695121058, dirty, -1, "com.taldelia.nobluetick.screens.dialogs.themeColorPicker.ComposableSingletons$ThemeColorPickerDialogKt.lambda$1695121058.<anonymous> (ThemeColorPickerDialog.kt:204)");
            }
            // The text passed is the option's declared constant name, not a string resource.
            rd_2.h(colorOption.name(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderDefaultIcon(b4_2 scope, t_2 composer, int changed) {
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1928031298, changed, -1, "com.taldelia.nobluetick.screens.dialogs.themeColorPicker.ComposableSingletons$ThemeColorPickerDialogKt.lambda$1928031298.<anonymous> (ThemeColorPickerDialog.kt:100)");
            }
            // Mirrors renderColorIcon except for its key and the use of
            // StringRes.secondButtonLabel.
            rd_2.h(f_2.a(StringRes.secondButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getColorIconLambda() {
        return colorIconLambda;
    }

    public final Function3 getColorNameLambda() {
        return colorNameLambda;
    }

    public final Function3 getDefaultIconLambda() {
        return defaultIconLambda;
    }
}
