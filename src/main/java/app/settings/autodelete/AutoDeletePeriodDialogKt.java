/*
 * Builds a period-and-unit picker with dismiss and confirm buttons. AutoDeletePeriodDialog folds
 * each of its six parameters into a dirty mask, reads the Android Context, caches the unit values
 * and labels, and hands a z_2.e lambda to a_2.a. That lambda calls dialogContent, which wraps
 * cardContent in another lambda for wb_2.b, and cardContent lays out the period field, the unit
 * spinner and the buttons row. The caller owns the selected period and unit strings, and edits
 * flow back only through onSelectedPeriodChanged and onSelectedUnitChanged. After each pass a
 * scope from restartComposer.k() is given a lambda that re-enters through restartDialog with the
 * same arguments.
 */
package app.settings.autodelete;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.m_2;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import app.buttons.CustomAlertDialogButtonsRow;

import f4.a_2;
import f4.l_2;

import i1.wb_2;

import java.util.List;
import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.l0_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.notify2.TimeUnit2;

import app.resources.StringRes;

import s0.f_2;

import u1.z_2;

public abstract class AutoDeletePeriodDialogKt {
    /**
     * Re-enters AutoDeletePeriodDialog with the original changed value ORed with 1 through w3_2.a,
     * so bit 0 is set on the new pass; the composer is the one supplied by the scope's callback.
     */
    public static Unit restartDialog(Function0 onDismiss, Function0 onConfirm, String selectedPeriod,
            Function1 onSelectedPeriodChanged, String selectedUnit, Function1 onSelectedUnitChanged, int changed,
            t_2 composer, int force) {
        AutoDeletePeriodDialog(onDismiss, onConfirm, selectedPeriod, onSelectedPeriodChanged, selectedUnit,
                onSelectedUnitChanged, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Receives unitLabels and unitValues already resolved by AutoDeletePeriodDialog, so the cached
     * lists reach cardContent as they are and are not rebuilt here.
     */
    public static Unit dialogContent(Function0 onDismiss, Function0 onConfirm, String selectedPeriod,
            Function1 onSelectedPeriodChanged, List unitLabels, String selectedUnit,
            Function1 onSelectedUnitChanged, List unitValues, t_2 composer, int changed) {
        // Same two-bit test as cardContent: the first argument to composer.p is false only when
        // changed & 3 equals 2.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1135776355, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.AutoDeletePeriodDialog.<anonymous> (AutoDeletePeriodDialog.kt:49)");
            }
            float elevation = j_2.h(6);
            f_2 shape = s0.g_2.c(j_2.h(24));
            // The card body is a separate lambda keyed 238959614, the same key cardContent passes
            // to e0_2.n; it captures all eight values from this call, so a new dialogContent pass
            // yields a lambda holding the new ones.
            wb_2.b(k3_2.o(e4_2.h(p_2.a_5, 0.0F, 1, null), j_2.h(16), 0.0F, 2, null), shape, 0L, 0L, elevation,
                    0.0F, null,
                    z_2.e(238959614, true,
                    (Function2<t_2, Integer, Unit>) (cardComposer, cardChanged) -> cardContent(onDismiss, onConfirm,
                    selectedPeriod, onSelectedPeriodChanged, unitLabels, selectedUnit, onSelectedUnitChanged,
                    unitValues, cardComposer, (int) cardChanged), composer, 54), composer, 12607494, 108);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final void AutoDeletePeriodDialog(Function0 onDismiss, Function0 onConfirm, String selectedPeriod,
            Function1 onSelectedPeriodChanged, String selectedUnit, Function1 onSelectedUnitChanged, t_2 composer,
            int changed) {
        // dirty starts from changed and gains one two-bit slot per parameter, three bits apart:
        // onDismiss 6, onConfirm 0x30, selectedPeriod 0x180, onSelectedPeriodChanged 0xc00,
        // selectedUnit 0x6000, onSelectedUnitChanged 0x30000. A slot is filled only if the caller
        // left it zero, with its higher bit when G or W returns true and its lower bit otherwise.
        int dirty = changed;
        t_2 restartComposer = composer.h(361995980);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(selectedPeriod) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.G(onSelectedPeriodChanged) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.W(selectedUnit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.G(onSelectedUnitChanged) ? 131072 : 65536;
        }
        // 0x12493 selects bit 0 plus the lower bit of every slot (2, 16, 128, 1024, 8192, 65536),
        // and 74898 is those six bits without bit 0. From changed 0 with all six checks false,
        // dirty is 74898 and the first argument is false; if selectedPeriod instead sets 256, the
        // masked value is 74770 and it becomes true.
        if (restartComposer.p((0x12493 & dirty) != 74898, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(361995980, dirty, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.AutoDeletePeriodDialog (AutoDeletePeriodDialog.kt:38)");
            }
            // The Context is read through restartComposer.l and used only to build the unit
            // labels.
            Context context = (Context) restartComposer.l(AndroidCompositionLocals_androidKt.d());
            // Unit values and their labels are computed once and remembered
            Object cachedValues = restartComposer.E();
            t_2.a_2 composerCompanion = t_2.a;
            // The two E() reads happen in a fixed order, values then labels; each result is
            // compared with the sentinel from composerCompanion.a(), and only on that sentinel is
            // TimeUnit2 consulted and the result stored with u().
            if (cachedValues == composerCompanion.a()) {
                cachedValues = TimeUnit2.Companion.getUnitValues();
                restartComposer.u(cachedValues);
            }
            // The casts assume both stored objects are Lists. onUnitSelected indexes unitValues
            // with the position reported by UnitSpinner, which is given unitLabels, so the two
            // lists must line up entry for entry.
            List unitValues = (List) cachedValues;
            Object cachedLabels = restartComposer.E();
            if (cachedLabels == composerCompanion.a()) {
                cachedLabels = TimeUnit2.Companion.getUnitLabels(context);
                restartComposer.u(cachedLabels);
            }
            List unitLabels = (List) cachedLabels;
            // a_2.a gets onDismiss directly, an l_2 built with three false flags and mask 3, and
            // the dialogContent lambda keyed 1135776355; only the onDismiss slot of dirty (dirty &
            // 0xe) is forwarded, ORed with 0x1b0.
            a_2.a(onDismiss, new l_2(false, false, false, 3, null),
                    z_2.e(1135776355, true,
                    (Function2<t_2, Integer, Unit>) (dialogComposer, dialogChanged) -> dialogContent(onDismiss,
                    onConfirm, selectedPeriod, onSelectedPeriodChanged, unitLabels, selectedUnit,
                    onSelectedUnitChanged, unitValues, dialogComposer, dialogChanged), restartComposer, 54),
                    restartComposer, dirty & 0xe | 0x1b0, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // Registered whether or not the body ran; the lambda captures the original changed rather
        // than dirty, so restartDialog makes every slot be worked out again.
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> restartDialog(onDismiss, onConfirm,
                    selectedPeriod, onSelectedPeriodChanged, selectedUnit, onSelectedUnitChanged, changed,
                    nextComposer, force));
        }
    }

    /**
     * Builds a column whose children are a padded row (period field, then unit spinner) and the
     * buttons row; both nodes go through the same nodeCompanion factory and g6_2 updater sequence.
     */
    public static final Unit cardContent(Function0 onDismiss, Function0 onConfirm, String selectedPeriod,
            Function1 onSelectedPeriodChanged, List unitLabels, String selectedUnit,
            Function1 onSelectedUnitChanged, List unitValues, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(238959614, changed, -1,
                        "com.example.nobluetick.settings.ui.autoDelete.AutoDeletePeriodDialog.<anonymous>.<anonymous> (AutoDeletePeriodDialog.kt:57)");
            }
            // Column holding the input row and the dialog buttons
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 columnModifier = m_2.b(e4_2.h(modifierCompanion, 0.0F, 1, null), null, null, 3, null);
            i_2 arrangements = i_2.a;
            i_2.m_2 verticalArrangement = arrangements.k();
            e_2.a_2 alignments = e_2.a;
            s0_2 columnPolicy = g0_2.a(verticalArrangement, alignments.k(), composer, 0);
            // The key hash from n_2.b, the value from composer.s() and the modifier from k_2.e are
            // all gathered before the node starts and written after it through g6_2 with the
            // matching nodeCompanion setters.
            int columnKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 columnLocals = composer.s();
            p_2 columnMaterialized = k_2.e(composer, columnModifier);
            d3.g_2.a_2 nodeCompanion = d3.g_2.K1;
            Function0 columnFactory = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            // composer.f() chooses between composer.M(columnFactory) and composer.t(); the g6_2
            // writes that follow run in both cases.
            if (composer.f()) {
                composer.M(columnFactory);
            } else {
                composer.t();
            }
            t_2 columnUpdater = g6_2.c(composer);
            g6_2.g(columnUpdater, columnPolicy, nodeCompanion.f());
            g6_2.g(columnUpdater, columnLocals, nodeCompanion.h());
            g6_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            g6_2.f(columnUpdater, nodeCompanion.a());
            g6_2.g(columnUpdater, columnMaterialized, nodeCompanion.g());
            l0_2 columnScope = l0_2.a;
            // Row with the period input and the unit spinner
            p_2 rowBase = e4_2.h(modifierCompanion, 0.0F, 1, null);
            // Start and end share horizontalPadding (8) through j_2.h, with j_2.h(24) passed
            // between them and 0.0F after; the 8 with null closes the k3_2.q argument list.
            float horizontalPadding = 8;
            float startPadding = j_2.h(horizontalPadding);
            float endPadding = j_2.h(horizontalPadding);
            p_2 rowModifier = k3_2.q(rowBase, startPadding, j_2.h(24), endPadding, 0.0F, 8, null);
            e_2.c_2 rowAlignment = alignments.i();
            s0_2 rowPolicy = x3_2.b(arrangements.g(), rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 rowLocals = composer.s();
            p_2 rowMaterialized = k_2.e(composer, rowModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(rowFactory);
            } else {
                composer.t();
            }
            t_2 rowUpdater = g6_2.c(composer);
            g6_2.g(rowUpdater, rowPolicy, nodeCompanion.f());
            g6_2.g(rowUpdater, rowLocals, nodeCompanion.h());
            g6_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            g6_2.f(rowUpdater, nodeCompanion.a());
            g6_2.g(rowUpdater, rowMaterialized, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            boolean periodCallbackChanged = composer.W(onSelectedPeriodChanged);
            Object periodHandler = composer.E();
            // The period handler is rebuilt only when composer.W(onSelectedPeriodChanged) returns
            // true or the slot still holds the sentinel; otherwise the stored lambda is reused, so
            // PeriodInputField keeps getting the same object.
            if (periodCallbackChanged || periodHandler == t_2.a.a()) {
                periodHandler = (Function1<String, Unit>) period -> onPeriodChanged(onSelectedPeriodChanged, period);
                composer.u(periodHandler);
            }
            AutoDeleteInSettingsUiKt.PeriodInputField(null, false, selectedPeriod, (Function1) periodHandler,
                    composer, 0, 3);
            // The non-short-circuit | makes both composer.W and composer.G run on every pass; the
            // handler is rebuilt if either returns true, since it captures both
            // onSelectedUnitChanged and unitValues.
            boolean unitCallbackChanged = composer.W(onSelectedUnitChanged) | composer.G(unitValues);
            Object unitHandler = composer.E();
            if (unitCallbackChanged || unitHandler == t_2.a.a()) {
                unitHandler = (Function1<Integer, Unit>) index -> onUnitSelected(onSelectedUnitChanged, unitValues,
                        (int) index);
                composer.u(unitHandler);
            }
            // The spinner gets the label list and the current unit string, and selection comes
            // back only as an index through unitHandler, which onUnitSelected maps to a value.
            AutoDeleteInSettingsUiKt.UnitSpinner(null, false, unitLabels, selectedUnit, null,
                    (Function1) unitHandler, composer, 0, 19);
            // The two composer.w() calls mirror the two composer.J() calls in reverse order: this
            // one follows the row's J() and its two children, and the one after ButtonsRow follows
            // the column's J(); keep that pairing when adding children.
            composer.w();
            // Button texts come from StringRes.dismiss_button and confirm_button; onDismiss is the
            // same function also handed to a_2.a in AutoDeletePeriodDialog.
            CustomAlertDialogButtonsRow.ButtonsRow(j3.f_2.a(StringRes.dismiss_button, composer, 0), onDismiss,
                    j3.f_2.a(StringRes.confirm_button, composer, 0), onConfirm, false, false, composer, 0, 48);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onPeriodChanged(Function1 onSelectedPeriodChanged, String period) {
        // Passes the string on unchanged, with no parsing or trimming here.
        onSelectedPeriodChanged.invoke(period);
        return Unit.INSTANCE;
    }

    // Maps the selected spinner position to its unit value
    public static final Unit onUnitSelected(Function1 onSelectedUnitChanged, List unitValues, int index) {
        // index must lie in 0 to unitValues.size() - 1 or List.get throws
        // IndexOutOfBoundsException; for index 2 the callback receives unitValues.get(2), whatever
        // TimeUnit2.Companion.getUnitValues() stored there.
        onSelectedUnitChanged.invoke(unitValues.get(index));
        return Unit.INSTANCE;
    }
}
