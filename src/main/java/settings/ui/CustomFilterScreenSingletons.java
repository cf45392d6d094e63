/*
 * Keeps three shared lambdas, each created once when the class loads under its own z_2.c key.
 * customFilterTitle and customFilterError run the same steps: they draw the given string through
 * rd_2.h with the style from i3_2.a.e(...).e(). customFilterSubtitle draws the fixed resource
 * StringRes.custom_filter_subtitle with style .c(). The getters return those static instances.
 */
package settings.ui;

import c2.p_2;

import app.resources.StringRes;

import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import o3.u3_2;

import u1.z_2;

import z3.w_2;

public final class CustomFilterScreenSingletons {
    public static final CustomFilterScreenSingletons INSTANCE = new CustomFilterScreenSingletons();
    public static Function3 customFilterTitle = z_2.c(850294251, false, (Function3<String, t_2, Integer, Unit>) CustomFilterScreenSingletons::titleText);
    public static Function3 customFilterError = z_2.c(-228138014, false, (Function3<String, t_2, Integer, Unit>) CustomFilterScreenSingletons::errorText);
    public static Function3 customFilterSubtitle = z_2.c(2015697466, false, (Function3<p_2, t_2, Integer, Unit>) CustomFilterScreenSingletons::subtitleText);

    public static Unit errorText(String errorS, t_2 composer, int changed) {
        // The string fills slot 0x6 with 4 when composer.W(errorS) is true and 2 when it is false,
        // unless the caller already set that slot.
        if ((changed & 6) == 0) {
            changed |= composer.W(errorS) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4. The first argument to composer.p is false only when
        // the result is 18 (for example changed = 18 or 22), and then composer.N runs instead of
        // the text.
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-228138014, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ComposableSingletons$CustomFilterScreenKt.lambda$-228138014.<anonymous> (CustomFilterScreen.kt:114)");
            }
            // changed & 0xe forwards only the string's slot bits to rd_2.h, whose first argument
            // is that string.
            rd_2.h(errorS, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    i3_2.a.e(composer, i3_2.b).e(), composer, changed & 0xe, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit titleText(String title, t_2 composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.W(title) ? 4 : 2;
        }
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(850294251, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ComposableSingletons$CustomFilterScreenKt.lambda$850294251.<anonymous> (CustomFilterScreen.kt:90)");
            }
            rd_2.h(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    i3_2.a.e(composer, i3_2.b).e(), composer, changed & 0xe, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit subtitleText(p_2 it, t_2 composer, int changed) {
        // The p_2 argument gets no slot check. The mask 0x11 tests only bits 4 and 0, so the body
        // is skipped only when bit 16 is set and bit 0 is clear.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(2015697466, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ComposableSingletons$CustomFilterScreenKt.lambda$2015697466.<anonymous> (CustomFilterScreen.kt:289)");
            }
            // The text is looked up through f_2.a on each run instead of being passed in, so every
            // caller shows the same resource string.
            String subtitle = f_2.a(StringRes.custom_filter_subtitle, composer, 0);
            u3_2 textStyle = i3_2.a.e(composer, i3_2.b).c();
            // w_2.a.b() and 1 go in the thirteenth and fifteenth positions, where the title and
            // error calls pass 0. The trailing flag values also differ from theirs (24960 and
            // 110590).
            rd_2.h(subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, w_2.a.b(), false, 1, 0, null, textStyle, composer,
                    0, 24960, 110590);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getCustomFilterError() {
        return customFilterError;
    }

    public final Function3 getCustomFilterSubtitle() {
        return customFilterSubtitle;
    }

    public final Function3 getCustomFilterTitle() {
        return customFilterTitle;
    }
}
