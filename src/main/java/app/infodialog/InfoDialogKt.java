/*
 * Renders the info dialog for a FentaLorModel across three nested composable levels. InfoDialog
 * passes onDismiss and a content lambda to a_2.a. InfoDialogSurface places that content in a
 * padded surface with a 6 elevation and a shape built from 24. InfoDialogBody lays out a
 * full-width column holding the item details for the model, a 16 vertical gap, a divider in the
 * theme's outline colour, and a full-width dismiss control that calls onDismiss. The model and
 * callback pass unchanged through every level.
 */
package app.infodialog;

import app.ui.commons.CommonsKt;
import app.details.ItemDetailsKt;
import app.model.FentaLorModel;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import f4.a_2;

import i1.d2_2;
import i1.i3_2;
import i1.wb_2;

import java.util.Objects;

import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k0_2;
import k0.k3_2;
import k0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import s0.g_2;

import u1.z_2;

public abstract class InfoDialogKt {
    // Entry point for the info dialog.
    public static final void InfoDialog(FentaLorModel fentaLorData, Function0 onDismiss, t_2 composer, int i) {
        fentaLorData.getClass();
        onDismiss.getClass();
        t_2 composerStartRestartGroup = composer.h(295363995);
        int i2 = i;
        // Bits 1 and 2 of i carry fentaLorData's change state from the caller. Only when both are
        // clear is the argument checked here, adding 4 when W returns true and 2 otherwise.
        if ((i & 6) == 0) {
            i2 |= composerStartRestartGroup.W(fentaLorData) ? 4 : 2;
        }

        // The same applies to onDismiss in bits 4 and 5, adding 32 when G returns true and 16
        // otherwise.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.G(onDismiss) ? 32 : 16;
        }

        // Example: if the checks added 2 and 16 and bit 0 of i is clear, i2 is 18, and 18 & 19
        // equals 18, so the first argument is false and the else branch runs. A 4 or a 32 from
        // either check makes it true.
        if (composerStartRestartGroup.p((i2 & 19) != 18, i2 & 1)) {
            if (e0_2.j()) {
                e0_2.n(295363995, i2, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.actionsUI.InfoDialog (InfoDialog.kt:27)");
            }

            // (i2 >> 3) & 14 moves onDismiss's change bits from positions 4 and 5 down to 1 and 2.
            // For example, i2 = 34 gives 4.
            a_2.a(onDismiss, null, z_2.e(-339987548, true, (Function2<t_2, Integer, Unit>) (composer2, changed) -> InfoDialogSurface(fentaLorData, onDismiss, composer2, changed), composerStartRestartGroup, 54), composerStartRestartGroup, (i2 >> 3) & 14 | 384, 2);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        else {
            composerStartRestartGroup.N();
        }

        // When k returns non-null, the lambda registered here lets the call re-run with the same
        // model and callback. i | 1 sets bit 0 of the original flags, not of i2.
        s4_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.k();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((Function2<t_2, Integer, Unit>) (composer2, changed) -> {
                InfoDialog(fentaLorData, onDismiss, composer2, w3_2.a(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unlike InfoDialogBody, the content comes after the if/else. The true branch falls through to
     * it, while the else branch calls N and returns at once, skipping both the surface and the
     * trace end. Example: changed = 2 gives (2 & 3) == 2, which takes that early return.
     */
    public static Unit InfoDialogSurface(FentaLorModel fentaLorData, Function0 onDismiss, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-339987548, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.actionsUI.InfoDialog.<anonymous> (InfoDialog.kt:33)");
            }
        }
        else {
            composer.N();
            return Unit.INSTANCE;
        }

        // Main surface for the info dialog.
        p_2 modifierPadding = k3_2.o(e4_2.h(p_2.a_5, 0.0F, 1, null), j_2.h(32), 0.0F, 2, null);
        float elevation = j_2.h(6);

        // Both the shape size 24 and the elevation 6 go through j_2.h. The content lambda renders
        // InfoDialogBody with the same model and callback it received.
        wb_2.b(modifierPadding, g_2.c(j_2.h(24)), 0L, 0L, elevation, 0.0F, null, z_2.e(2070743337, true, (Function2<t_2, Integer, Unit>) (composer2, changed2) -> {
            return InfoDialogBody(fentaLorData, onDismiss, composer2, changed2);
        }, composer, 54), composer, 12607494, 108);
        if (e0_2.j()) {
            e0_2.m();
        }

        return Unit.INSTANCE;
    }

    public static final Unit InfoDialogBody(FentaLorModel fentaLorData, Function0 onDismiss, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(2070743337, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.actionsUI.InfoDialog.<anonymous>.<anonymous> (InfoDialog.kt:40)");
            }

            p_2.a_2 companion = p_2.a_5;
            p_2 modifierFillMaxWidth$default = e4_2.h(companion, 0.0F, 1, null);
            i_2.m_2 vertical = i_2.a.k();
            e_2.a_2 companion2 = e_2.a;
            // The column's measure policy combines the vertical arrangement from i_2.a.k() with
            // companion2.k() as the horizontal alignment.
            s0_2 columnScopeLayoutMeasurePolicy = g0_2.a(vertical, companion2.k(), composer, 0);
            int iHashCode = Long.hashCode(n_2.b(composer, 0));
            q0_2 compositionContext = composer.s();
            modifierFillMaxWidth$default = k_2.e(composer, modifierFillMaxWidth$default);
            d3.g_2.a_2 companion3 = d3.g_2.K1;
            Function0 constructor = companion3.b();
            // n_2.d() is called only when composer.j() returns null, before the node is started.
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }

            composer.J();
            // When f() is true, M receives the node constructor from companion3.b(); otherwise t()
            // is called instead.
            if (composer.f()) {
                composer.M(constructor);
            }
            else {
                composer.t();
            }

            // These setter calls come after the node branch above and before any child is emitted.
            // composer.w() comes only after the last child, the dismiss control.
            t_2 composerConstructor = g6_2.c(composer);
            g6_2.g(composerConstructor, columnScopeLayoutMeasurePolicy, companion3.f());
            g6_2.g(composerConstructor, compositionContext, companion3.h());
            g6_2.d(composerConstructor, iHashCode, companion3.c());
            g6_2.f(composerConstructor, companion3.a());
            g6_2.g(composerConstructor, modifierFillMaxWidth$default, companion3.g());
            k0_2 columnScope = l0_2.a;
            p_2 modifierFillMaxWidth$default2 = e4_2.h(companion, 0.0F, 1, null);
            // The details UI receives the model with a full-width modifier passed through k3_2.m
            // with 16.
            ItemDetailsKt.itemDetailsSpinnerDataUI(k3_2.m(modifierFillMaxWidth$default2, j_2.h(16)), fentaLorData, composer, 6, 0);
            CommonsKt.VerticalSpaceWithModifierContent(null, j_2.h(16), composer, 48, 1);

            // Render a divider to separate the header from the body.
            float f = j_2.e.a();
            // The divider's thickness comes from j_2.e.a(), and its colour comes from the theme
            // through G().
            long colorOutline = i3_2.a.a(composer, i3_2.b).G();
            d2_2.e(e4_2.h(companion, 0.0F, 1, null), f, colorOutline, composer, 54, 0);

            // Create the dialog's dismiss control.
            p_2 modifierAlign = columnScope.b(companion, companion2.g());
            i1.g0_2.k(onDismiss, e4_2.h(modifierAlign, 0.0F, 1, null), false, null, null, null, null, null, null, InfoDialogComposables.INSTANCE.getInfoDialogLambda(), composer, 805306368, 508);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        else {
            composer.N();
        }

        return Unit.INSTANCE;
    }
}
