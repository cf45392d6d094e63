/*
 * Renders progress for a WorkingState together with a message. WorkingStateDialog rejects null
 * arguments, computes change bits and keeps a dismiss lambda. It passes that lambda and
 * dialogContent to a_2.a. dialogContent wraps surfaceContent in wb_2.b. surfaceContent lays out a
 * column with either a percentage bar and label or a fixed-size indicator, followed by the text.
 * After each run, restartWorkingStateDialog is registered with the scope from k() so it can run
 * again with the same arguments.
 */
package app.chats.dialogs;

import app.resources.StringRes;
import app.ui.commons.HorizontalSpaceKt;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import f4.a_2;
import f4.l_2;

import i1.i3_2;
import i1.o7_2;
import i1.rd_2;
import i1.w6_2;
import i1.wb_2;

import io.WorkingState;

import j2.s1_2;

import java.util.Objects;

import k0.a4_2;
import k0.c4_2;
import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.l0_2;
import k0.x3_2;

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

public abstract class WorkingStateDialogKt {
    /**
     * Target of the lambda registered at the end of WorkingStateDialog. It ignores recomposeFlags
     * and passes the captured changed with bit 0 set through w3_2.a, so changed 0 becomes 1.
     */
    public static Unit restartWorkingStateDialog(WorkingState state, String text, int changed, t_2 composer,
            int recomposeFlags) {
        WorkingStateDialog(state, text, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit dialogContent(WorkingState state, String text, t_2 composer, int changed) {
        // When the low two bits of changed equal 2, the first argument is false, control goes to N
        // and the surface is not built.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-164017996, changed, -1,
                        "com.taldelia.nobluetick.screens.tabsUi.childsUI.dialogs.WorkingStateDialog.<anonymous> (WorkingStateDialog.kt:42)");
            }
            float elevation = b4.j_2.h(6);
            wb_2.b(k3_2.o(e4_2.h(p_2.a_5, 0.0F, 1, null), b4.j_2.h(32), 0.0F, 2, null), g_2.c(b4.j_2.h(24)), 0L, 0L,
                    elevation,
                    0.0F, null,
                    z_2.e(-288762951, true,
                    (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> surfaceContent(state, text,
                    innerComposer, (int) innerChanged), composer,
                    54), composer, 12607494, 108);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final void WorkingStateDialog(WorkingState state, String text, t_2 composer, int changed) {
        // getClass() throws NullPointerException for a null state or text, so null input fails
        // here before any composer call.
        state.getClass();
        text.getClass();
        t_2 restartComposer = composer.h(-923785429);
        int dirty;
        // Each parameter owns a slot of change bits: state uses mask 6 and text uses mask 0x30. A
        // slot already set in changed is kept. Otherwise W decides: 4 or 32 when it returns true,
        // 2 or 16 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(text) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of each slot, and the result equals 18 only when both
        // slots hold their false-result value and bit 0 is clear. Example: changed 0 with W false
        // for both gives 2|16 = 18, so p gets false. W true for state gives 20, and 20 & 0x13 =
        // 16, so p gets true.
        if (restartComposer.p((dirty & 0x13) != 18, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(-923785429, dirty, -1,
                        "com.taldelia.nobluetick.screens.tabsUi.childsUI.dialogs.WorkingStateDialog (WorkingStateDialog.kt:31)");
            }
            // A new dismiss lambda is built only when E returns the same object as t_2.a.a(), and
            // it is then handed to u. Otherwise the object E returned is passed on as it is.
            Object onDismiss = restartComposer.E();
            if (onDismiss == t_2.a.a()) {
                onDismiss = (Function0<Unit>) () -> onDismissRequest();
                restartComposer.u(onDismiss);
            }
            a_2.a((Function0) onDismiss, new l_2(false, false, false),
                    z_2.e(-164017996, true,
                    (Function2<t_2, Integer, Unit>) (contentComposer, contentChanged) -> dialogContent(state, text,
                    contentComposer, contentChanged), restartComposer, 54), restartComposer, 438, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // k() may return null, and then no restart lambda is registered. The lambda captures the
        // caller's changed, not dirty.
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            scope.a((Function2<t_2, Integer, Unit>) (scopeComposer, scopeChanged) -> restartWorkingStateDialog(state,
                    text, changed, scopeComposer, scopeChanged));
        }
    }

    // Dismiss requests are ignored while the dialog is shown
    public static final Unit onDismissRequest() {
        return Unit.INSTANCE;
    }

    public static final Unit surfaceContent(WorkingState state, String text, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-288762951, changed, -1,
                        "com.taldelia.nobluetick.screens.tabsUi.childsUI.dialogs.WorkingStateDialog.<anonymous>.<anonymous> (WorkingStateDialog.kt:50)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 fillWidth = e4_2.h(modifierCompanion, 0.0F, 1, null);
            // This one spacing value of 16 feeds the outer k3_2.m call, the space between bar and
            // label, and the space above the text, so changing it moves all three.
            float spacing = 16;
            p_2 columnModifier = k3_2.o(k3_2.m(fillWidth, b4.j_2.h(spacing)), 0.0F, b4.j_2.h(8), 1, null);
            e_2.a_2 alignments = e_2.a;
            e_2.b_2 horizontalAlignment = alignments.g();
            i_2 arrangements = i_2.a;
            s0_2 columnPolicy = g0_2.a(arrangements.k(), horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 columnLocals = composer.s();
            p_2 columnMaterialized = k_2.e(composer, columnModifier);
            d3.g_2.a_2 nodeFactory = d3.g_2.K1;
            Function0 columnConstructor = nodeFactory.b();
            // When composer.j() returns null, n_2.d() is called before the column node is opened.
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            // J opens the column, and the w call after the text closes it. The percent branch
            // repeats the same J-to-w pairing for its row, and both pairs must stay balanced.
            composer.J();
            if (composer.f()) {
                composer.M(columnConstructor);
            } else {
                composer.t();
            }
            t_2 columnUpdater = g6_2.c(composer);
            g6_2.g(columnUpdater, columnPolicy, nodeFactory.f());
            g6_2.g(columnUpdater, columnLocals, nodeFactory.h());
            g6_2.d(columnUpdater, columnKeyHash, nodeFactory.c());
            g6_2.f(columnUpdater, nodeFactory.a());
            g6_2.g(columnUpdater, columnMaterialized, nodeFactory.g());
            l0_2 columnScope = l0_2.a;
            // A progress bar with the percentage when it is known, otherwise a fixed-size indicator
            if (state.getPercent() != null) {
                // The two branches use different keys, and each X here is matched by exactly one Q
                // at the end of its branch.
                composer.X(-323973487);
                p_2 rowModifier = k3_2.o(e4_2.h(modifierCompanion, 0.0F, 1, null), b4.j_2.h(24), 0.0F, 2, null);
                e_2.c_2 verticalAlignment = alignments.i();
                s0_2 rowPolicy = x3_2.b(arrangements.j(), verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(n_2.b(composer, 0));
                q0_2 rowLocals = composer.s();
                p_2 rowMaterialized = k_2.e(composer, rowModifier);
                Function0 rowConstructor = nodeFactory.b();
                if (!Objects.nonNull(composer.j())) {
                    n_2.d();
                }
                composer.J();
                if (composer.f()) {
                    composer.M(rowConstructor);
                } else {
                    composer.t();
                }
                t_2 rowUpdater = g6_2.c(composer);
                g6_2.g(rowUpdater, rowPolicy, nodeFactory.f());
                g6_2.g(rowUpdater, rowLocals, nodeFactory.h());
                g6_2.d(rowUpdater, rowKeyHash, nodeFactory.c());
                g6_2.f(rowUpdater, nodeFactory.a());
                g6_2.g(rowUpdater, rowMaterialized, nodeFactory.g());
                c4_2 rowScope = c4_2.a;
                // The boxed percent is unboxed and divided by 100 for o7_2.t, so 45 becomes 0.45F.
                // The label beside the bar still shows the raw 45.
                float progress = state.getPercent() / 100.0F;
                p_2 progressModifier = a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
                i3_2 theme = i3_2.a;
                int themeFlags = i3_2.b;
                // The bar and its track both start from the theme color O(). The track version
                // goes through s1_2.k with 0.25F.
                o7_2.t(progress, progressModifier, theme.a(composer, themeFlags).O(),
                        s1_2.k(theme.a(composer, themeFlags).O(), 0.25F, 0.0F, 0.0F, 0.0F, 14, null), w6_2.a.d(),
                        composer, 0, 0);
                HorizontalSpaceKt.HorizontalSpace(null, b4.j_2.h(spacing), composer, 48, 1);
                rd_2.h(j3.f_2.b(StringRes.percentProgress, new Object[]{state.getPercent()}, composer, 0), null, 0L,
                        null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, theme.e(composer, themeFlags).e(), composer, 0, 0, 131070);
                composer.w();
                composer.Q();
            } else {
                composer.X(-322854077);
                // No row is opened in this branch. o7_2.r gets 48 through e4_2.r, and only Q
                // closes the branch.
                o7_2.r(e4_2.r(modifierCompanion, b4.j_2.h(48)), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                composer.Q();
            }
            HorizontalSpaceKt.VerticalSpace(null, b4.j_2.h(spacing), composer, 48, 1);
            // The message text follows whichever branch ran, styled with c() from the theme.
            rd_2.h(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
