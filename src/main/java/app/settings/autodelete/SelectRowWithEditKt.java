/*
 * Lays out a row with a checked control bound to enabled, caller-supplied content, a period
 * summary, an edit button, an extra control while expanded is true, and a period edit dialog.
 * SelectRowWithEdit records in dirty which of its ten parameters changed, keeps the count text,
 * the summary and a Boolean dialog state across calls, then emits an outer and an inner layout
 * node. The checked, edit, dismiss and confirm lambdas share that dialog state through the static
 * helpers at the end: checking or editing opens the dialog, dismissing closes it and reports
 * false, confirming closes it and reports whether count is positive.
 */
package app.settings.autodelete;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import e0.x_2;
import e0.y_2;

import i1.g0_2;
import i1.i3_2;
import i1.rd_2;
import i1.v0_2;
import i1.w2_2;

import java.util.Objects;

import k0.c4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.n2_2;
import m1.n5_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import s0.f_2;

import app.ui.commons.CommonsKt;
import app.resources.StringRes;

public abstract class SelectRowWithEditKt {
    /**
     * Forces bit 1 of changed through w3_2.a and forwards every other argument unchanged; force is
     * ignored.
     */
    public static Unit updateSelectRowWithEdit(p_2 modifier, boolean expanded, Function0 onClick, boolean enabled, int count, String label, Function3 rowContent, Function1 onCheckedChange, Function1 onSelectPeriod, Function1 onPeriodChanged, int changed, int defaults, t_2 composer, int force) {
        SelectRowWithEdit(modifier, expanded, onClick, enabled, count, label, rowContent, onCheckedChange, onSelectPeriod, onPeriodChanged, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void SelectRowWithEdit(p_2 modifier, boolean expanded, Function0 onClick, boolean enabled, int count, String label, Function3 rowContent, Function1 onCheckedChange, Function1 onSelectPeriod, Function1 onPeriodChanged, t_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2 restartComposer = composer.h(334796333);
        // Each parameter owns a three-bit group in dirty, modifier first at 4 or 2, expanded at 32
        // or 16, and so on up to onPeriodChanged at 536870912 or 268435456; a group is only
        // computed when changed leaves it at zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means expanded was left out; dirty then gets 0x30 without a
        // comparison, and the body forces expanded to false.
        int expandedDefault = defaults & 2;
        if (expandedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(expanded) ? 32 : 16;
        }
        // Bit 4 of defaults means onClick was left out; the body then swaps in a stored lambda
        // that calls emptyAction.
        int onClickDefault = defaults & 4;
        Function0 clickAction;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            clickAction = onClick;
        } else if ((changed & 0x180) == 0) {
            clickAction = onClick;
            dirty |= restartComposer.G(onClick) ? 256 : 128;
        } else {
            clickAction = onClick;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.a(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.d(count) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.W(label) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.G(rowContent) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.G(onCheckedChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.G(onSelectPeriod) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.G(onPeriodChanged) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the lower bit of each group, and 306783378 is that mask without
        // bit 0, so the body runs when bit 0 is set or any group's lower bit is clear, e.g. the
        // modifier group holding 4 rather than 2.
        if (restartComposer.p((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (expandedDefault != 0) {
                expanded = false;
            }
            if (onClickDefault != 0) {
                // Built once and reused, so the default click keeps the same lambda from call to
                // call.
                Object rememberedClick = restartComposer.E();
                if (rememberedClick == t_2.a.a()) {
                    rememberedClick = (Function0<Unit>) () -> emptyAction();
                    restartComposer.u(rememberedClick);
                }
                clickAction = (Function0) rememberedClick;
            }
            if (e0_2.j()) {
                e0_2.n(334796333, dirty, -1, "com.taldelia.nobluetick.settings.ui.autoDelete.SelectRowWithEdit (AutoDeleteChilds.kt:49)");
            }
            Context context = (Context) restartComposer.l(AndroidCompositionLocals_androidKt.d());
            // countChanged is 16384 when the count group holds 16384, which the count comparison
            // sets when d(count) is true.
            int countChanged = dirty & 0xe000;
            int countInvalid = countChanged == 16384 ? 1 : 0;
            Object rememberedCount = restartComposer.E();
            String periodLabel = "";
            // Count as text, empty when no period is set
            if (countInvalid != 0 || rememberedCount == t_2.a.a()) {
                // For example, count 7 becomes "7", while 0 or a negative count gives the empty
                // string.
                if (count > 0) {
                    rememberedCount = String.valueOf(count);
                } else {
                    rememberedCount = "";
                }
                restartComposer.u(rememberedCount);
            }
            String countText = (String) rememberedCount;
            // The summary is rebuilt when enabled or label changes or the count text differs from
            // last time.
            boolean labelInvalid = (dirty & 0x1c00) == 2048 | (dirty & 0x70000) == 131072 | restartComposer.W(countText);
            Object rememberedLabel = restartComposer.E();
            if (labelInvalid || rememberedLabel == t_2.a.a()) {
                // With count 3 but enabled false, the summary still stays empty; periodLabel
                // starts as "" on every call, so no earlier text leaks in.
                if (countText.length() != 0 && enabled) {
                    periodLabel = context.getString(StringRes.auto_delete_period, countText, label);
                }
                restartComposer.u(periodLabel);
                rememberedLabel = periodLabel;
            }
            String summary = (String) rememberedLabel;
            Object rememberedState = restartComposer.E();
            t_2.a_2 composerCompanion = t_2.a;
            // Whether the period edit dialog is shown
            if (rememberedState == composerCompanion.a()) {
                // Starts as false the first time and is kept afterwards; the checked, edit,
                // dismiss and confirm lambdas all capture this one state.
                rememberedState = n5_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.u(rememberedState);
            }
            n2_2 expandedState = (n2_2) rememberedState;
            i_2 arrangement = i_2.a;
            i_2.f_2 horizontal = arrangement.h();
            e_2.a_2 alignment = e_2.a;
            s0_2 rowPolicy = x3_2.b(horizontal, alignment.i(), restartComposer, 54);
            // The inner layout below repeats this node sequence, and the two w() calls after the
            // dialog follow these two J() calls.
            int keyHash = Long.hashCode(n_2.b(restartComposer, 0));
            q0_2 localMap = restartComposer.s();
            p_2 rowModifier = k_2.e(restartComposer, modifier);
            d3.g_2.a_2 node = d3.g_2.K1;
            Function0 constructor = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(constructor);
            } else {
                restartComposer.t();
            }
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, rowPolicy, node.f());
            g6_2.g(updater, localMap, node.h());
            g6_2.d(updater, keyHash, node.c());
            g6_2.f(updater, node.a());
            g6_2.g(updater, rowModifier, node.g());
            c4_2 rowScope = c4_2.a;
            // Only an onCheckedChange group of 8388608 rebuilds the lambda; otherwise the stored
            // one, holding the earlier onCheckedChange, is reused.
            int checkedChangeChanged = dirty & 0x1c00000;
            int checkedChangeInvalid = checkedChangeChanged == 8388608 ? 1 : 0;
            Object rememberedCheck = restartComposer.E();
            if (checkedChangeInvalid != 0 || rememberedCheck == composerCompanion.a()) {
                rememberedCheck = (Function1<Boolean, Unit>) checked -> onCheckedChanged(onCheckedChange, expandedState, (boolean) checked);
                restartComposer.u(rememberedCheck);
            }
            Function1 checkedAction = (Function1) rememberedCheck;
            // dirty >> 9 & 0xe moves enabled's group down to the first argument's slot, e.g. 2048
            // becomes 4.
            v0_2.g(enabled, checkedAction, null, false, null, null, restartComposer, dirty >> 9 & 0xe, 60);
            int shifted = dirty >> 15;
            // rowContent's group 0x180000 shifted right by 15 gives 0x30, which shifted & 0x70
            // keeps; 6 is ORed in for rowScope.
            rowContent.invoke(rowScope, restartComposer, shifted & 0x70 | 6);
            e_2.c_2 centerVertically = alignment.i();
            p_2.a_2 modifierCompanion = p_2.a_5;
            s0_2 innerPolicy = x3_2.b(arrangement.j(), centerVertically, restartComposer, 48);
            int innerKeyHash = Long.hashCode(n_2.b(restartComposer, 0));
            q0_2 innerLocalMap = restartComposer.s();
            p_2 innerModifier = k_2.e(restartComposer, modifierCompanion);
            Function0 innerConstructor = node.b();
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(innerConstructor);
            } else {
                restartComposer.t();
            }
            t_2 innerUpdater = g6_2.c(restartComposer);
            g6_2.g(innerUpdater, innerPolicy, node.f());
            g6_2.g(innerUpdater, innerLocalMap, node.h());
            g6_2.d(innerUpdater, innerKeyHash, node.c());
            g6_2.f(innerUpdater, node.a());
            g6_2.g(innerUpdater, innerModifier, node.g());
            // The same 8 goes to the summary padding, the spacer and the button's padding.
            float spacing = 8;
            p_2 labelModifier = k3_2.o(modifierCompanion, j_2.h(spacing), 0.0F, 2, null);
            i3_2 theme = i3_2.a;
            int themeKey = i3_2.b;
            rd_2.h(summary, labelModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.e(restartComposer, themeKey).c(), restartComposer, 48, 0, 131068);
            CommonsKt.HorizontalSpacer(null, j_2.h(spacing), restartComposer, 48, 1);
            p_2 buttonModifier = k3_2.q(modifierCompanion, 0.0F, 0.0F, j_2.h(spacing), 0.0F, 11, null);
            f_2 buttonShape = s0.g_2.c(j_2.h(24));
            x_2 border = y_2.a(j_2.h(1), theme.a(restartComposer, themeKey).T());
            Object rememberedEdit = restartComposer.E();
            if (rememberedEdit == composerCompanion.a()) {
                // Built once, since it captures only expandedState.
                rememberedEdit = (Function0<Unit>) () -> onEditClick(expandedState);
                restartComposer.u(rememberedEdit);
            }
            Function0 editAction = (Function0) rememberedEdit;
            AutoDeleteChildsSingletons singletons = AutoDeleteChildsSingletons.INSTANCE;
            Function3 buttonContent = singletons.getEditButtonContent();
            g0_2.k(editAction, buttonModifier, false, buttonShape, null, null, border, null, null, buttonContent, restartComposer, 805306422, 436);
            // clickAction is the caller's onClick or the empty default; dirty >> 6 & 0xe moves its
            // group down, e.g. 256 becomes 4.
            if (expanded) {
                restartComposer.X(466203197);
                w2_2.c(clickAction, null, false, null, null, null, singletons.getActionIconContent(), restartComposer, dirty >> 6 & 0xe | 0x180000, 62);
                restartComposer.Q();
            } else {
                restartComposer.X(466510717);
                restartComposer.Q();
            }
            // The dialog follows the stored state, not the expanded parameter; each branch uses
            // its own group key.
            if (isExpanded(expandedState)) {
                restartComposer.X(466565742);
                // Dismiss is rebuilt only when onCheckedChange changed; confirm also when count
                // changed, since it captures count.
                int dismissInvalid = checkedChangeChanged == 8388608 ? 1 : 0;
                Object rememberedDismiss = restartComposer.E();
                if (dismissInvalid != 0 || rememberedDismiss == composerCompanion.a()) {
                    rememberedDismiss = (Function0<Unit>) () -> onDialogDismiss(onCheckedChange, expandedState);
                    restartComposer.u(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                int confirmInvalid = (countChanged == 16384 ? 1 : 0) | (checkedChangeChanged == 8388608 ? 1 : 0);
                Object rememberedConfirm = restartComposer.E();
                if (confirmInvalid != 0 || rememberedConfirm == composerCompanion.a()) {
                    rememberedConfirm = (Function0<Unit>) () -> onDialogConfirm(onCheckedChange, count, expandedState);
                    restartComposer.u(rememberedConfirm);
                }
                // Each shift lines a group up with the dialog's argument slot, e.g.
                // onSelectPeriod's 0x6000000 >> 15 is 0xC00, label's 0x30000 >> 3 is 0x6000,
                // onPeriodChanged's 0x30000000 >> 12 is 0x30000.
                PeriodEditDialogKt.PeriodEditDialog(dismissAction, (Function0) rememberedConfirm, countText, onSelectPeriod, label, onPeriodChanged, restartComposer, shifted & 0x1c00 | dirty >> 3 & 0xe000 | dirty >> 12 & 0x70000);
                restartComposer.Q();
            } else {
                restartComposer.X(467225949);
                restartComposer.Q();
            }
            restartComposer.w();
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 scopeUpdate = restartComposer.k();
        if (scopeUpdate != null) {
            // Captures expanded and the click action after their defaults were applied, for the
            // restart.
            boolean expandedValue = expanded;
            Function0 clickValue = clickAction;
            scopeUpdate.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> updateSelectRowWithEdit(modifier, expandedValue, clickValue, enabled, count, label, rowContent, onCheckedChange, onSelectPeriod, onPeriodChanged, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Default for onClick: does nothing.
     */
    public static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    public static final boolean isExpanded(n2_2 state) {
        // Unboxes the stored Boolean; a null value would throw NullPointerException.
        return (Boolean) state.getValue_2();
    }

    public static final void setExpanded(n2_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Checking opens the dialog before the caller is told; unchecking only reports false and
     * leaves the dialog state as it is.
     */
    public static final Unit onCheckedChanged(Function1 onCheckedChange, n2_2 expandedState, boolean checked) {
        if (checked) {
            setExpanded(expandedState, true);
        }
        onCheckedChange.invoke(checked);
        return Unit.INSTANCE;
    }

    public static final Unit onEditClick(n2_2 expandedState) {
        setExpanded(expandedState, true);
        return Unit.INSTANCE;
    }

    /**
     * Closes the dialog first, then reports false to the caller.
     */
    public static final Unit onDialogDismiss(Function1 onCheckedChange, n2_2 expandedState) {
        setExpanded(expandedState, false);
        onCheckedChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Reports whether the count captured when the lambda was built is positive, e.g. 0 reports
     * false and 5 reports true.
     */
    public static final Unit onDialogConfirm(Function1 onCheckedChange, int count, n2_2 expandedState) {
        setExpanded(expandedState, false);
        onCheckedChange.invoke(count > 0);
        return Unit.INSTANCE;
    }
}
