/*
 * Renders one container row: askForMoreThemesRow works out from the $changed bits whether its
 * modifier changed, and either skips the body or draws a wb_2.b container. That container gets a
 * corner shape of 8, two colours read from i3_2.a, and the shared content lambda from
 * AskForMoreThemesRowSingletons. Afterwards it registers askForMoreThemesRowRestart so the
 * composer can run it again with the same arguments.
 */
package themes.ui;

import b4.j_2;

import c2.p_2;

import i1.i3_2;
import i1.wb_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import s0.g_2;

public abstract class AskForMoreThemesRowKt {
    /**
     * Rerun entry point: it ORs 1 into $changed before w3_2.a, so the low bit that p later
     * receives as its second argument is set (for example, $changed 0 becomes 1).
     */
    public static Unit askForMoreThemesRowRestart(p_2 modifier, int $changed, int i, t_2 $composer, int force) {
        askForMoreThemesRow(modifier, $composer, w3_2.a($changed | 1), i);
        return Unit.INSTANCE;
    }

    public static final void askForMoreThemesRow(p_2 modifier, t_2 $composer, int $changed, int i) {
        int $dirty = $changed;
        t_2 $composer2 = $composer.h(1774271166);
        // Bit 0 of i means the caller left modifier out. $dirty then gets 6, so W is never asked
        // about it, and p_2.a_5 replaces it inside the body.
        int defaultModifier = i & 1;
        p_2 modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // Slot bits 1–2 hold modifier's state: W returning true stores 4 (changed), false
            // stores 2 (unchanged).
            $dirty = ($composer2.W(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // ($dirty & 3) equals 2 only when modifier is unchanged and the low bit is clear. That
        // result and the low bit go to p, and when p returns false N() runs instead of the body.
        if ($composer2.p(($dirty & 3) != 2, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(1774271166, $dirty, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.AskForMoreThemesRow (AskForMoreThemesRow.kt:25)");
            }
            i3_2 materialTheme = i3_2.a;
            int themeIndex = i3_2.b;
            long containerColor = materialTheme.a($composer2, themeIndex).P();
            long contentColor = materialTheme.a($composer2, themeIndex).z();
            // Only modifier's slot bits ($dirty & 14) are forwarded, merged with a fixed flag
            // value, next to the single shared content lambda.
            wb_2.b(modifier2, g_2.c(j_2.h(8)), containerColor, contentColor, 0.0F, 0.0F, null, AskForMoreThemesRowSingletons.INSTANCE.getAskForMoreThemesRowLambda(), $composer2, ($dirty & 14) | 12582912, 112);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer2.N();
        }
        s4_2 endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            // Java lambdas capture only effectively final locals, and modifier2 is reassigned
            // above, so its resolved value is copied into modifier3 for the restart lambda.
            p_2 modifier3 = modifier2;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer, force) -> askForMoreThemesRowRestart(modifier3, $changed, i, composer, force));
        }
    }
}
