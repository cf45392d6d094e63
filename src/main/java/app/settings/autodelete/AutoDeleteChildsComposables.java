/*
 * Builds five composable lambdas once, at class load, and stores them in public static fields;
 * each is a method reference wrapped by z_2.c with an integer key that the same method also passes
 * to e0_2.n. Three bodies use fixed resources (two strings, one drawable) and ignore any first
 * argument they get, while two take a DisplayChatApp and pass on its name or icon. Every body has
 * the same shape: a bitmask test through composer.p, an e0_2.n/e0_2.m bracket guarded by e0_2.j(),
 * and composer.N() when the test fails. Only rowIconLambda and buttonLambda have getters; the
 * others are read straight from the static fields.
 */
package app.settings.autodelete;

import b4.j_2;

import c2.p_2;

import fd.e_2;

import i1.a3_2;
import i1.rd_2;

import j3.c_2;
import j3.f_2;

import k0.b4_2;
import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import app.notify2.DisplayChatApp;

import app.resources.DrawableRes;
import app.resources.StringRes;

import u1.z_2;

public final class AutoDeleteChildsComposables {
    /**
     * Singleton instance; the getters are instance methods but only return static fields, so any
     * instance gives the same results.
     */
    public static final AutoDeleteChildsComposables INSTANCE = new AutoDeleteChildsComposables();
    /**
     * The key -1935918584 is repeated in rowText's e0_2.n call, so change both together; this
     * field is wired to rowText, whose body uses StringRes.auto_delete_row_title.
     */
    public static Function3 rowIconLambda = z_2.c(-1935918584, false,
            (Function3<b4_2, t_2, Integer, Unit>) AutoDeleteChildsComposables::rowText);
    public static Function2 buttonLambda = z_2.c(1814604748, false,
            (Function2<t_2, Integer, Unit>) AutoDeleteChildsComposables::buttonIcon);
    public static Function3 subtitleLambda = z_2.c(-658964634, false,
            (Function3<p_2, t_2, Integer, Unit>) AutoDeleteChildsComposables::subtitleText);
    public static Function3 titleLambda = z_2.c(2097554037, false,
            (Function3<DisplayChatApp, t_2, Integer, Unit>) AutoDeleteChildsComposables::appName);
    public static Function3 spinnerIconLambda = z_2.c(1682227220, false,
            (Function3<DisplayChatApp, t_2, Integer, Unit>) AutoDeleteChildsComposables::appIcon);

    public static Unit buttonIcon(t_2 composer, int changed) {
        // Mask 3 keeps bits 0 and 1, and the first argument to composer.p is false only when that
        // pair equals 2 (bit 1 set, bit 0 clear): changed 2 gives false, changed 3 or 0 gives
        // true.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1814604748, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$AutoDeleteChildsKt.lambda$1814604748.<anonymous> (AutoDeleteChilds.kt:114)");
            }
            // The drawable from c_2.c gets a modifier built by e4_2.r from the base p_2.a_5 and
            // j_2.h(24); 0x1b0 is ORed with o2.d_2.j for the flags, and the trailing 8 differs
            // from the 12 used in appIcon.
            a3_2.d(c_2.c(DrawableRes.button_icon, composer, 0), null, e4_2.r(p_2.a_5, j_2.h(24)), 0L, composer,
                    o2.d_2.j | 0x1b0, 8);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit rowText(b4_2 scope, t_2 composer, int changed) {
        // Mask 0x11 keeps bits 0 and 4, and the first argument is false only for bit 4 set with
        // bit 0 clear: changed 16 gives false, 17 or 0 gives true. The scope argument is never
        // read.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1935918584, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$AutoDeleteChildsKt.lambda$-1935918584.<anonymous> (AutoDeleteChilds.kt:103)");
            }
            // The run of nulls and zeros and the trailing 262142 match the rd_2.h calls in appName
            // and subtitleText; only the text argument differs between them.
            rd_2.h(f_2.a(StringRes.auto_delete_row_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit appName(DisplayChatApp app, t_2 composer, int changed) {
        // When bits 1–2 (mask 6) are zero the caller gave no state for app, so composer.W(app)
        // fills the slot with 4 on true or 2 on false; for example changed 0 with W false becomes
        // 2.
        if ((changed & 6) == 0) {
            changed |= composer.W(app) ? 4 : 2;
        }
        // Mask 0x13 covers bits 0, 1 and 4, and 18 is bits 1 and 4 together. Continuing the
        // example, 2 & 0x13 is 2, not 18, so the first argument is true; a caller passing 18 gets
        // false.
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(2097554037, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$AutoDeleteChildsKt.lambda$2097554037.<anonymous> (AutoDeleteChilds.kt:171)");
            }
            // app.getName() is called directly, so a null app throws NullPointerException on any
            // run that passes the check.
            rd_2.h(app.getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit subtitleText(p_2 modifier, t_2 composer, int changed) {
        // Same 0x11 test as rowText; the modifier argument is not read, and the text comes from
        // StringRes.spinner_row_title.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-658964634, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$AutoDeleteChildsKt.lambda$-658964634.<anonymous> (AutoDeleteChilds.kt:168)");
            }
            rd_2.h(f_2.a(StringRes.spinner_row_title, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit appIcon(DisplayChatApp app, t_2 composer, int changed) {
        // Same slot filling and 0x13 test as appName; the icon from app.getIcon() goes through
        // e_2.f before a3_2.d, so a null app throws here too.
        if ((changed & 6) == 0) {
            changed |= composer.W(app) ? 4 : 2;
        }
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1682227220, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.ComposableSingletons$AutoDeleteChildsKt.lambda$1682227220.<anonymous> (AutoDeleteChilds.kt:177)");
            }
            a3_2.d(e_2.f(app.getIcon(), composer, 0), null, null, 0L, composer, o2.d_2.j | 0x30, 12);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the current static field, so callers see any later reassignment of rowIconLambda.
     */
    public final Function3 getRowIconLambda() {
        return rowIconLambda;
    }

    public final Function2 getButtonLambda() {
        return buttonLambda;
    }
}
