/*
 * Shows a confirm-delete dialog window whose surface holds a title, a 32-unit gap, the shared
 * delete buttons row and optional extra content. GeneralConfirmDeleteDialogContent resolves
 * defaults for the modifier, the content and the width flag. It then passes onDismiss and an l_2
 * settings object to a_2.a, with a body lambda that calls dialogSurface. dialogSurface wraps
 * dialogColumn in wb_2.b with elevation 6 and a shape built from 24. dialogColumn remembers a
 * lambda that routes confirm through invokeConfirm. The restart group re-enters through
 * restartGeneralConfirmDeleteDialog.
 */
package app.ui.dialogs;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import f4.a_2;
import f4.l_2;

import i1.wb_2;

import java.util.Objects;

import k0.e4_2;
import k0.g0_2;
import k0.k3_2;
import k0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

import app.ui.commons.CommonsKt;

public abstract class GeneralConfirmDeleteDialog {

    public static Unit dialogSurface(p_2 modifier, Function2 title, Function0 onDismiss, Function0 onConfirm, Function2 content, t_2 composer, int changed) {
        // Bits 1 and 2 of changed equal 2 only when the caller reports nothing changed and bit 0
        // is clear; that case reaches N().
        if (!composer.p((changed & 3) != 2, changed & 1)) {
            composer.N();
        } else {
            if (e0_2.j()) {
                e0_2.n(1328483648, changed, -1, "com.taldelia.nobluetick.ui.commons.dialogs.GeneralConfirmDeleteDialog.<anonymous> (GeneralConfirmDeleteDialog.kt:30)");
            }
            float elevation = j_2.h(6);
            // The content lambda uses key 305216197, the same key dialogColumn passes to its trace
            // call, and it forwards every dialog argument unchanged.
            wb_2.b(modifier, s0.g_2.c(j_2.h(24)), 0L, 0L, elevation, 0.0f, null, z_2.e(305216197, true, (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> dialogColumn(title, onDismiss, onConfirm, content, innerComposer, (int) innerChanged), composer, 54), composer, 12607488, 108);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        return Unit.INSTANCE;
    }

    // Re-runs the dialog when its restart scope is invalidated.
    public static Unit restartGeneralConfirmDeleteDialog(p_2 modifier, Function0 onDismiss, Function0 onConfirm, Function2 title, Function2 content, boolean usePlatformDefaultWidth, int changed, int defaults, t_2 composer, int recomposeChanged) {
        // Bit 0 of changed is set before it passes through w3_2.a. The original defaults go along,
        // so omitted values are resolved again on each run.
        GeneralConfirmDeleteDialogContent(modifier, onDismiss, onConfirm, title, content, usePlatformDefaultWidth, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void GeneralConfirmDeleteDialogContent(p_2 modifier, final Function0 onDismiss, final Function0 onConfirm, final Function2 title, Function2 content, boolean usePlatformDefaultWidth, t_2 composer, final int changed, final int defaults) {
        // The groups are modifier 6, onDismiss 48, onConfirm 384, title 3072, content 24576 and
        // usePlatformDefaultWidth 196608. Each group receives its higher value when the composer
        // check returns true and its lower value otherwise.
        int $dirty = changed;
        t_2 composerStartRestartGroup = composer.h(-356350153);
        int modifierDefault = defaults & 1;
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
        if ((changed & 3072) == 0) {
            $dirty |= composerStartRestartGroup.G(title) ? 2048 : 1024;
        }
        // Bit k of defaults matches parameter index k: 1 is the modifier, 16 the content and 32
        // the width flag. Bits 2, 4 and 8 are never read, so onDismiss, onConfirm and title always
        // come from the caller.
        int contentDefault = defaults & 16;
        if (contentDefault != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= composerStartRestartGroup.G(content) ? 16384 : 8192;
        }
        int widthDefault = defaults & 32;
        if (widthDefault != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= composerStartRestartGroup.a(usePlatformDefaultWidth) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of all six groups (1+2+16+128+1024+8192+65536). Equality
        // with 74898 means every group is at its lower value with bit 0 clear, which is the skip
        // case.
        if (!composerStartRestartGroup.p(($dirty & 74899) != 74898, $dirty & 1)) {
            composerStartRestartGroup.N();
        } else {
            if (modifierDefault != 0) {
                modifier = p_2.a_5;
            }
            if (contentDefault != 0) {
                content = GeneralConfirmDeleteDialogSingletons.INSTANCE.getEmptyContent();
            }
            if (widthDefault != 0) {
                // An omitted width flag becomes false, which is the value given to l_2 below.
                usePlatformDefaultWidth = false;
            }
            if (e0_2.j()) {
                e0_2.n(-356350153, $dirty, -1, "com.taldelia.nobluetick.ui.commons.dialogs.GeneralConfirmDeleteDialog (GeneralConfirmDeleteDialog.kt:23)");
            }
            // Modifier and content may be reassigned above, so the lambda needs these effectively
            // final copies.
            final p_2 modifier3 = modifier;
            final Function2 description = content;
            // Shifting right by 3 and masking with 14 moves onDismiss's group (16/32) into the 2/4
            // slot of a_2.a's first parameter.
            a_2.a(onDismiss, new l_2(false, false, usePlatformDefaultWidth, 3, null), z_2.e(1328483648, true, (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> dialogSurface(modifier3, title, onDismiss, onConfirm, description, innerComposer, innerChanged), composerStartRestartGroup, 54), composerStartRestartGroup, (($dirty >> 3) & 14) | 384, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        s4_2 endRestartGroup = composerStartRestartGroup.k();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda captures the resolved modifier, content and width. Defaults still has
        // its bits set, so those values are replaced again on re-entry.
        final p_2 restartModifier = modifier;
        final Function2 restartContent = content;
        final boolean restartUsePlatformDefaultWidth = usePlatformDefaultWidth;
        endRestartGroup.a((Function2<t_2, Integer, Unit>) (restartComposer, restartChanged) -> restartGeneralConfirmDeleteDialog(restartModifier, onDismiss, onConfirm, title, restartContent, restartUsePlatformDefaultWidth, changed, defaults, restartComposer, restartChanged));
    }

    public static final Unit dialogColumn(final Function2 title, final Function0 onDismiss, final Function0 onConfirm, final Function2 content, t_2 composer, int changed) {
        // A boxed 0 is passed as the changed value to both title and content, so they receive no
        // change bits from here.
        Integer zero = 0;
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(305216197, changed, -1, "com.taldelia.nobluetick.ui.commons.dialogs.GeneralConfirmDeleteDialog.<anonymous>.<anonymous> (GeneralConfirmDeleteDialog.kt:36)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            // The column fills the width and has 16 units of padding on both axes. The buttons row
            // below gets the same 16 horizontally only.
            p_2 fillMaxWidth = e4_2.h(modifierCompanion, 0.0f, 1, null);
            float padding = 16;
            float verticalPadding = j_2.h(padding);
            p_2 modifierPadding = k3_2.n(fillMaxWidth, j_2.h(padding), verticalPadding);
            s0_2 measurePolicyColumnMeasurePolicy = g0_2.a(k0.i_2.a.k(), c2.e_2.a.k(), composer, 0);
            int compositeKeyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            p_2 materialize = k_2.e(composer, modifierPadding);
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
            g6_2.g(updater, measurePolicyColumnMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materialize, nodeCompanion.g());
            l0_2 columnScopeInstance = l0_2.a;
            title.invoke(composer, zero);
            CommonsKt.VerticalSpaceWithModifierContent(null, j_2.h(32), composer, 48, 1);
            p_2 modifierPaddingHorizontal = k3_2.o(e4_2.h(modifierCompanion, 0.0f, 1, null), j_2.h(padding), 0.0f, 2, null);
            // The confirm lambda is rebuilt and stored only when W(onConfirm) is true or the slot
            // still holds the t_2.a.a() sentinel. Otherwise the stored instance is reused.
            boolean confirmChanged = composer.W(onConfirm);
            Object confirmAction = composer.E();
            if (confirmChanged || confirmAction == t_2.a.a()) {
                confirmAction = (Function0<Unit>) () -> invokeConfirm(onConfirm);
                composer.u(confirmAction);
            }
            // Changed 6 marks only the modifier group, so the row checks both callbacks itself.
            // Defaults 0 keeps the padded modifier instead of p_2.a_5.
            DeleteDialogButtonsRow.DeleteDialogButtonsRowContent(modifierPaddingHorizontal, onDismiss, (Function0) confirmAction, composer, 6, 0);
            // Extra content is emitted after the buttons row, inside the same column, before w()
            // closes it.
            content.invoke(composer, zero);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * onConfirm's return value is discarded and Unit is returned, which fits the Function0<Unit>
     * shape stored by dialogColumn.
     */
    public static final Unit invokeConfirm(Function0 onConfirm) {
        onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
