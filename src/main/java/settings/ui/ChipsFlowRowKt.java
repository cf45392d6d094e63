/*
 * Draws one clickable entry per element of items. Clicking an entry passes that element to
 * updateSelectedItems, and itemContent draws the entry's label. chipsFlowRow computes the change
 * bits and, for a non-empty list, hands i1_2.h a lambda that runs chipsFlowRowContent. That loop
 * builds a cached click lambda (onChipClick) and a label lambda (chipLabel) for each element.
 * chipsFlowRow registers chipsFlowRowRestart through endRestartGroup so the whole row can be run
 * again with the same arguments.
 */
package settings.ui;

import b4.j_2;

import c2.p_2;

import i1.c1_2;

import java.util.List;

import k0.e4_2;
import k0.i1_2;
import k0.k3_2;
import k0.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

public abstract class ChipsFlowRowKt {
    // Content of the flow row: one chip per item.
    public static Unit chipsFlowRowContent(List items, Function1 updateSelectedItems, Function3 itemContent, v1_2 scope, t_2 composer, int changed) {
        // The first argument to composer.p is false only when changed has bit 16 set and bit 0
        // clear. For example, changed = 16 goes to composer.N, while 17 or 0 runs the loop.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-66336255, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ChipsFlowRow.<anonymous> (ChipsFlowRow.kt:31)");
            }
            for (Object item : items) {
                p_2 modifier = k3_2.q(p_2.a_5, 0.0F, 0.0F, j_2.h(8), 0.0F, 11, null);
                // The non-short-circuit | makes both composer.W(updateSelectedItems) and
                // composer.G(item) run, whatever the first returns.
                boolean invalid = composer.W(updateSelectedItems) | composer.G(item);
                Object it$iv = composer.E();
                // The object from composer.E is reused as the click handler unless invalid is true
                // or it equals t_2.a.a(). In either of those cases a new lambda capturing the
                // current callback and item is built and passed to composer.u.
                if (invalid || it$iv == t_2.a.a()) {
                    it$iv = (Function0<Unit>) () -> onChipClick(updateSelectedItems, item);
                    composer.u(it$iv);
                }
                // The label lambda, under key 475934667, calls chipLabel. The icon argument is the
                // one static lambda from ChipsFlowRowSingletons, so every entry gets the same
                // icon.
                c1_2.g((Function0) it$iv,
                        z_2.e(475934667, true,
                        (Function2<t_2, Integer, Unit>) (composer1, changed1) -> chipLabel(itemContent, item, composer1, (int) changed1), composer, 54), modifier,
                        false, null, ChipsFlowRowSingletons.INSTANCE.getChipsFlowRowLambda(), null, null, null, null, null, composer, 197040, 0, 2008);
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // Re-runs chipsFlowRow when its restart scope is recomposed.
    public static Unit chipsFlowRowRestart(List items, Function3 itemContent, Function1 updateSelectedItems, int changed, t_2 composer, int recomposeFlags) {
        // ORs bit 0 into the caller's original changed value before passing it through w3_2.a.
        chipsFlowRow(items, itemContent, updateSelectedItems, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void chipsFlowRow(List items, Function3 itemContent, Function1 updateSelectedItems, t_2 composer, int changed) {
        t_2 $composer = composer.h(1636948865);
        int $changed;
        // Each parameter has a two-bit slot: items at 0x6, itemContent at 0x30 and
        // updateSelectedItems at 0x180. A slot the caller left empty gets the higher code (4, 32,
        // 256) when composer.G returns true and the lower code (2, 16, 128) when it returns false.
        if ((changed & 6) == 0) {
            $changed = ($composer.G(items) ? 4 : 2) | changed;
        } else {
            $changed = changed;
        }
        if ((changed & 0x30) == 0) {
            $changed |= $composer.G(itemContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $changed |= $composer.G(updateSelectedItems) ? 256 : 128;
        }
        // The mask 0x93 equals 146 (2+16+128) only when the low bit of every slot is set and bit 0
        // is clear, and only then does the else branch call composer.N.
        if ($composer.p(($changed & 0x93) != 146, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1636948865, $changed, -1, "com.taldelia.nobluetick.settings.ui.ChipsFlowRow (ChipsFlowRow.kt:24)");
            }
            // An empty list draws nothing. It only opens a group under another key (1285755009)
            // and closes it with Q, and i1_2.h is not called.
            if (!items.isEmpty()) {
                $composer.X(1285114022);
                i1_2.h(e4_2.h(p_2.a_5, 0.0F, 1, null), null, null, null, 0, 0,
                        z_2.e(-66336255, true,
                        (Function3<v1_2, t_2, Integer, Unit>) (scope, composer1, changed1) -> chipsFlowRowContent(items, updateSelectedItems, itemContent,
                        scope, composer1, changed1), $composer, 54), $composer, 1572870, 62);
                $composer.Q();
            } else {
                $composer.X(1285755009);
                $composer.Q();
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        // When composer.k() returns non-null, a lambda is registered that calls
        // chipsFlowRowRestart with the same items, itemContent and updateSelectedItems, and with
        // the caller's original changed rather than $changed.
        s4_2 endRestartGroup = $composer.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer1, changed1) -> chipsFlowRowRestart(items, itemContent, updateSelectedItems, changed, composer1, changed1));
        }
    }

    /**
     * Bridges the zero-argument click lambda to the one-argument callback by passing the captured
     * item.
     */
    public static final Unit onChipClick(Function1 updateSelectedItems, Object item) {
        updateSelectedItems.invoke(item);
        return Unit.INSTANCE;
    }

    public static final Unit chipLabel(Function3 itemContent, Object item, t_2 composer, int changed) {
        // Runs itemContent only when the low two bits of changed are not exactly 2, otherwise
        // calls composer.N. itemContent always receives 0 as its changed value.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(475934667, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.ChipsFlowRow.<anonymous>.<anonymous>.<anonymous> (ChipsFlowRow.kt:34)");
            }
            itemContent.invoke(item, composer, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
