/*
 * Builds a horizontal row holding a dismiss button, a 24-unit space and a confirm button, with
 * both buttons colored from theme values. DeleteDialogButtonsRowContent folds its arguments into a
 * change mask. It then either takes the skip branch or opens a row node and places the two buttons
 * inside it. Last, it hands restartDeleteDialogButtonsRow to the restart group, and that method
 * calls the content method again with the caller's original changed and defaults. Setting bit 1 of
 * defaults makes the row use the plain p_2.a_5 modifier in place of the given one.
 */
package app.ui.dialogs;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import i1.g0_2;
import i1.i3_2;
import i1.x_2;
import i1.y_2;

import java.util.Objects;

import k0.c4_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.ui.commons.CommonsKt;

public abstract class DeleteDialogButtonsRow {

    // Re-runs the row when its restart scope is invalidated.
    public static Unit restartDeleteDialogButtonsRow(p_2 modifier, Function0 onDismiss, Function0 onConfirm, int changed, int defaults, t_2 composer, int recomposeChanged) {
        // The caller's changed value has bit 0 set before it goes through w3_2.a. Defaults is
        // passed unchanged, so an omitted modifier is replaced again on the next run.
        DeleteDialogButtonsRowContent(modifier, onDismiss, onConfirm, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void DeleteDialogButtonsRowContent(p_2 modifier, final Function0 onDismiss, final Function0 onConfirm, t_2 composer, final int changed, final int defaults) {
        // Each parameter owns a group of bits: modifier uses mask 6, onDismiss 48 and onConfirm
        // 384. A group the caller left at zero is filled from a composer check, taking the higher
        // value (4, 32, 256) when the check returns true and the lower one (2, 16, 128) otherwise.
        int $dirty = changed;
        t_2 composerStartRestartGroup = composer.h(-580161551);
        int modifierDefault = defaults & 1;
        // Bit 1 of defaults means the modifier was omitted. Setting its whole group to 6 skips the
        // W check, and the modifier is swapped for p_2.a_5 inside the work branch.
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = (composerStartRestartGroup.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerStartRestartGroup.G(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composerStartRestartGroup.G(onConfirm) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so it keeps bit 0 and the low bit of each group. The masked value
        // equals 146 only when every group holds its lower value and bit 0 is clear, and only that
        // case passes false and reaches N().
        if (!composerStartRestartGroup.p(($dirty & 147) != 146, $dirty & 1)) {
            composerStartRestartGroup.N();
        } else {
            if (modifierDefault != 0) {
                modifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-580161551, $dirty, -1, "com.taldelia.nobluetick.ui.commons.dialogs.DeleteDialogButtonsRow (DeleteDialogButtonsRow.kt:22)");
            }
            // The row arranges its children with k0.i_2.a.f() and centers them vertically.
            c2.e_2.c_2 centerVertically = c2.e_2.a.i();
            s0_2 measurePolicyRowMeasurePolicy = x3_2.b(k0.i_2.a.f(), centerVertically, composerStartRestartGroup, 54);
            int compositeKeyHash = Long.hashCode(m1.n_2.b(composerStartRestartGroup, 0));
            q0_2 localMap = composerStartRestartGroup.s();
            p_2 materialize = k_2.e(composerStartRestartGroup, modifier);
            d3.g_2.a_2 nodeCompanion = d3.g_2.K1;
            Function0 constructor = nodeCompanion.b();
            // M(constructor) runs when f() is true, and t() runs otherwise. The g6_2 writes that
            // follow place the measure policy, the local map, the hash and the materialized
            // modifier on that node, and the w() after the second button closes it.
            if (!Objects.nonNull(composerStartRestartGroup.j())) {
                m1.n_2.d();
            }
            composerStartRestartGroup.J();
            if (composerStartRestartGroup.f()) {
                composerStartRestartGroup.M(constructor);
            } else {
                composerStartRestartGroup.t();
            }
            t_2 updater = g6_2.c(composerStartRestartGroup);
            g6_2.g(updater, measurePolicyRowMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materialize, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            y_2 buttonDefaults = y_2.a;
            i3_2 materialTheme = i3_2.a;
            int themeStable = i3_2.b;
            long dismissContainerColor = materialTheme.a(composerStartRestartGroup, themeStable).O();
            long dismissContentColor = materialTheme.a(composerStartRestartGroup, themeStable).y();
            int buttonDefaultsStable = y_2.r;
            // Dismiss colors are the theme's O() and y() values; the confirm button below uses q()
            // and w() instead.
            x_2 dismissButtonColors = buttonDefaults.z(dismissContainerColor, dismissContentColor, 0L, 0L, composerStartRestartGroup, buttonDefaultsStable << 12, 12);
            DeleteDialogSingletons deleteDialogSingletons = DeleteDialogSingletons.INSTANCE;
            // Shifting right by 3 and masking with 14 moves onDismiss's group (16/32) down to 2/4,
            // the slot of the button's first parameter.
            g0_2.k(onDismiss, null, false, null, dismissButtonColors, null, null, null, null, deleteDialogSingletons.getDismissButtonContent(), composerStartRestartGroup, (($dirty >> 3) & 14) | 805306368, 494);
            CommonsKt.HorizontalSpaceWithModifierContent(null, j_2.h(24), composerStartRestartGroup, 48, 1);
            // A shift of 6 brings onConfirm's group (128/256) down to the same 2/4 slot for the
            // second button.
            g0_2.k(onConfirm, null, false, null, buttonDefaults.z(materialTheme.a(composerStartRestartGroup, themeStable).q(), materialTheme.a(composerStartRestartGroup, themeStable).w(), 0L, 0L, composerStartRestartGroup, buttonDefaultsStable << 12, 12), null, null, null, null, deleteDialogSingletons.getConfirmButtonContent(), composerStartRestartGroup, (($dirty >> 6) & 14) | 805306368, 494);
            composerStartRestartGroup.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        // A null result means no restart lambda is registered. Otherwise the lambda captures the
        // resolved modifier together with the original changed and defaults.
        s4_2 endRestartGroup = composerStartRestartGroup.k();
        if (endRestartGroup == null) {
            return;
        }
        final p_2 modifier4 = modifier;
        endRestartGroup.a((Function2<t_2, Integer, Unit>) (restartComposer, restartChanged) -> restartDeleteDialogButtonsRow(modifier4, onDismiss, onConfirm, changed, defaults, restartComposer, restartChanged));
    }
}
