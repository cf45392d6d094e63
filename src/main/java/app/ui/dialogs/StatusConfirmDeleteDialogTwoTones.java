/*
 * Shows a delete-status confirmation through TwoTonesDialogUIKt.twoTonesDialogUI, with a title,
 * confirm and dismiss strings, and a body. The body holds a message and a clickable row with a
 * checked indicator and its label. The checked flag lives in a remembered state object that starts
 * false; the row's click flips it, and confirming reads it. An anonymous RatingDialogListener maps
 * the dialog's callbacks. onNeverClick calls onConfirm with the current checked value, and
 * onDismiss calls the caller's onDismiss. onRateClick detaches the listener and onLaterClick
 * attaches it through RatingListenerUtils.
 */
package app.ui.dialogs;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import e0.f0_2;

import i1.i3_2;
import i1.rd_2;
import i1.v0_2;

import j3.f_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.g0_2;
import k0.l0_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n2_2;
import m1.n5_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

import app.rating.RatingDialogListener;
import app.rating.RatingListenerUtils;
import app.resources.StringRes;

public abstract class StatusConfirmDeleteDialogTwoTones {

    // Re-runs the dialog when its restart scope is invalidated.
    public static Unit restartStatusConfirmDeleteDialogTwoTones(Function0 onDismiss, Function1 onConfirm, int changed, t_2 composer, int recomposeChanged) {
        // Bit 0 of changed is set before it passes through w3_2.a.
        StatusConfirmDeleteDialogTwoTonesContent(onDismiss, onConfirm, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit dialogBody(n2_2 checkedState, t_2 composer, int changed) {
        // The work branch runs unless bits 1 and 2 of changed equal 2 with bit 0 clear; that case
        // goes to N().
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1945986437, changed, -1, "com.taldelia.nobluetick.ui.commons.dialogs.StatusConfirmDeleteDialogTwoTones.<anonymous> (StatusConfirmDeleteDialogTwoTones.kt:46)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 fillMaxWidth = e4_2.h(modifierCompanion, 0.0f, 1, null);
            k0.i_2 arrangement = k0.i_2.a;
            // The same 8-unit value spaces the column's children and the row's children.
            float spacing = 8;
            k0.i_2.f_2 spacedBy = arrangement.r(j_2.h(spacing));
            c2.e_2.a_2 alignment = c2.e_2.a;
            s0_2 columnMeasurePolicy = g0_2.a(spacedBy, alignment.k(), composer, 6);
            int compositeKeyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            p_2 materialize = k_2.e(composer, fillMaxWidth);
            d3.g_2.a_2 nodeCompanion = d3.g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                m1.n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, columnMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materialize, nodeCompanion.g());
            l0_2 columnScope = l0_2.a;
            // The message comes first in the column, above the toggle row.
            rd_2.h(f_2.a(StringRes.deleteStatusMessage, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);
            p_2 rowFillMaxWidth = e4_2.h(modifierCompanion, 0.0f, 1, null);
            // The toggle lambda is created only when the slot holds the sentinel, with no key. It
            // keeps the checkedState from its first run, which is the remembered object from the
            // content method.
            Object toggleAction = composer.E();
            if (toggleAction == t_2.a.a()) {
                toggleAction = (Function0<Unit>) () -> toggleChecked(checkedState);
                composer.u(toggleAction);
            }
            // The toggle action goes into the row's modifier rather than into v0_2.g, whose second
            // argument is null.
            p_2 rowModifier = f0_2.p(rowFillMaxWidth, false, null, null, null, (Function0) toggleAction, 15, null);
            c2.e_2.c_2 centerVertically = alignment.i();
            s0_2 rowMeasurePolicy = x3_2.b(arrangement.r(j_2.h(spacing)), centerVertically, composer, 54);
            int rowCompositeKeyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 rowLocalMap = composer.s();
            p_2 rowMaterialize = k_2.e(composer, rowModifier);
            Function0 rowConstructor = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                m1.n_2.d();
            }
            // This second J() opens the row inside the still-open column. Each of the two w()
            // calls below closes one of them, row first.
            composer.J();
            if (composer.f()) {
                composer.M(rowConstructor);
            } else {
                composer.t();
            }
            t_2 rowUpdater = g6_2.c(composer);
            g6_2.g(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
            g6_2.g(rowUpdater, rowLocalMap, nodeCompanion.h());
            g6_2.d(rowUpdater, rowCompositeKeyHash, nodeCompanion.c());
            g6_2.f(rowUpdater, nodeCompanion.a());
            g6_2.g(rowUpdater, rowMaterialize, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            // The indicator reads getChecked on each run, so it follows every toggle; its modifier
            // is built with 0.75F.
            v0_2.g(getChecked(checkedState), null, g2.t_2.a(modifierCompanion, 0.75F), false, null, null, composer, 432, 56);
            // The label's style argument comes from the theme's e() value.
            rd_2.h(f_2.a(StringRes.deleteStatusCheckboxLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, i3_2.a.e(composer, i3_2.b).e(), composer, 0, 0, 131070);
            composer.w();
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final void StatusConfirmDeleteDialogTwoTonesContent(final Function0 onDismiss, final Function1 onConfirm, t_2 composer, final int changed) {
        int $dirty = changed;
        t_2 composerStartRestartGroup = composer.h(-1905344733);
        // onDismiss uses mask 6 (4/2) and onConfirm uses 48 (32/16). The skip test below compares
        // against 18, which is 2+16, under the mask 19, which is 1+2+16.
        if ((changed & 6) == 0) {
            $dirty = (composerStartRestartGroup.G(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composerStartRestartGroup.G(onConfirm) ? 32 : 16;
        }
        if (!composerStartRestartGroup.p(($dirty & 19) != 18, $dirty & 1)) {
            composerStartRestartGroup.N();
        } else {
            if (e0_2.j()) {
                e0_2.n(-1905344733, $dirty, -1, "com.taldelia.nobluetick.ui.commons.dialogs.StatusConfirmDeleteDialogTwoTones (StatusConfirmDeleteDialogTwoTones.kt:27)");
            }
            // The state is created with FALSE only when the slot holds the sentinel. Later runs
            // get the same object back, so the checked value persists between runs.
            Object objRememberedValue = composerStartRestartGroup.E();
            if (objRememberedValue == t_2.a.a()) {
                objRememberedValue = n5_2.i(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.u(objRememberedValue);
            }
            final n2_2 checkedState = (n2_2) objRememberedValue;
            String stringResource = f_2.a(StringRes.deleteStatusTitle, composerStartRestartGroup, 0);
            String stringResource2 = f_2.a(StringRes.deleteStatusConfirm, composerStartRestartGroup, 0);
            String stringResource3 = f_2.a(StringRes.deleteStatusDismiss, composerStartRestartGroup, 0);
            // Only onNeverClick leads to onConfirm, and it passes the checked value read at click
            // time. onRateClick and onLaterClick only detach or attach this listener and never
            // close through the caller's callbacks.
            RatingDialogListener listener = new RatingDialogListener() {
                @Override
                public void onRateClick() {
                    RatingListenerUtils.detachListener(this);
                }

                @Override
                public void onLaterClick() {
                    RatingListenerUtils.attachListener(this);
                }

                @Override
                public void onNeverClick() {
                    onConfirm.invoke(checkedOnConfirm(checkedState));
                }

                @Override
                public void onDismiss() {
                    onDismiss.invoke();
                }
            };
            // The accent is the theme's q() value, which DeleteDialogButtonsRow also uses as its
            // confirm button container color.
            long accentColor = i3_2.a.a(composerStartRestartGroup, i3_2.b).q();
            // The strings go in title, confirm, dismiss order. The fixed 0L is passed before
            // accentColor.
            TwoTonesDialogUIKt.twoTonesDialogUI(listener, stringResource, stringResource2, stringResource3, z_2.e(1945986437, true, (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> dialogBody(checkedState, innerComposer, innerChanged), composerStartRestartGroup, 54), 0L, accentColor, composerStartRestartGroup, 24576, 32);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        s4_2 endRestartGroup = composerStartRestartGroup.k();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda captures the original changed value and both callbacks.
        endRestartGroup.a((Function2<t_2, Integer, Unit>) (restartComposer, restartChanged) -> restartStatusConfirmDeleteDialogTwoTones(onDismiss, onConfirm, changed, restartComposer, restartChanged));
    }

    public static final boolean getChecked(n2_2 checkedState) {
        // The Boolean cast is unboxed to boolean, so a null value would throw
        // NullPointerException. Here the state is only ever set from boolean values that start at
        // FALSE.
        return (Boolean) checkedState.getValue_2();
    }

    public static final void setChecked(n2_2 checkedState, boolean checked) {
        checkedState.setValue(checked);
    }

    public static final Unit toggleChecked(n2_2 checkedState) {
        // The current value is read and then its negation is written; false becomes true, and a
        // second click returns it to false.
        setChecked(checkedState, !getChecked(checkedState));
        return Unit.INSTANCE;
    }

    public static final boolean checkedOnConfirm(n2_2 checkedState) {
        // The value is read when confirm fires, so it reflects every toggle made since the dialog
        // opened.
        return getChecked(checkedState);
    }
}
