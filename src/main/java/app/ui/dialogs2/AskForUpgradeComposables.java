/*
 * Holds two lambdas that are built once and supply the button contents of the upgrade dialog.
 * titleContent shows the upgrade string with padding added, and buttonIcon shows the dismiss
 * string without it. Each lambda is made when the class loads, by passing a fixed integer key and
 * a method reference to z_2.c, and callers read it through the INSTANCE getters. Both lambdas take
 * their style from i3_2.a.e(...).c(). The key given to z_2.c is the same one that the body passes
 * to e0_2.n, so change the two together.
 */
package app.ui.dialogs2;

import b4.j_2;

import c2.p_2;

import app.resources.StringRes;

import i1.i3_2;
import i1.rd_2;

import j3.f_2;

import k0.b4_2;
import k0.k3_2;
import k0.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import o3.u3_2;

import u1.z_2;

public final class AskForUpgradeComposables {
    public static final AskForUpgradeComposables INSTANCE = new AskForUpgradeComposables();
    public static Function3 titleContent = z_2.c(803145770, false, (Function3<y_2, t_2, Integer, Unit>) AskForUpgradeComposables::renderTitleContent);
    public static Function3 buttonIcon = z_2.c(2005474873, false, (Function3<b4_2, t_2, Integer, Unit>) AskForUpgradeComposables::renderButtonIcon);

    public final Function3 getTitleContent() {
        return titleContent;
    }

    public final Function3 getButtonIcon() {
        return buttonIcon;
    }

    public static Unit renderTitleContent(y_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        // This is the skip check. For $changed = 16, the value (16 & 17) == 16, so false is passed
        // to p. Any value that has bit 0 set, or that has bit 4 clear, passes true. When p returns
        // false, only N() runs.
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(803145770, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$AskForUpgradeDialogKt.lambda$803145770.<anonymous> (AskForUpgradeDialog.kt:106)");
            }
            String text = f_2.a(StringRes.upgrade, $composer, 0);
            u3_2 bodyLarge = i3_2.a.e($composer, i3_2.b).c();
            // The padded modifier is the only difference from renderButtonIcon, which passes null
            // in this position. The values 16 and 8 go through j_2.h before they reach k3_2.n.
            p_2 padding = k3_2.n(p_2.a_5, j_2.h(16), j_2.h(8));
            // The mask is 131068, which sets bits 2 through 16. Bit 1 stays clear because the
            // padding argument is supplied here. Flag 48 goes with that supplied argument.
            rd_2.h(text, padding, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, 48, 0, 131068);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderButtonIcon(b4_2 buttonScope, t_2 $composer, int $changed) {
        buttonScope.getClass();
        if ($composer.p(($changed & 17) != 16, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(2005474873, $changed, -1, "com.taldelia.nobluetick.screens.dialogs.ComposableSingletons$AskForUpgradeDialogKt.lambda$2005474873.<anonymous> (AskForUpgradeDialog.kt:117)");
            }
            String text = f_2.a(StringRes.dismiss, $composer, 0);
            u3_2 bodyLarge = i3_2.a.e($composer, i3_2.b).c();
            rd_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }
}
