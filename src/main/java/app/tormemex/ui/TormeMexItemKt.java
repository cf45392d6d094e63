/*
 * Draws one TormeMex entry as a clickable row that reports the entry's action to a callback.
 * TormeMexItem records, in $dirty, whether each parameter changed, and skips its body when nothing
 * did. It keeps the "is delete" flag and the click lambda in composer slots, picks a content
 * color, and hands the row body to itemContent. Before returning it registers recomposeItem, which
 * calls TormeMexItem again with the same arguments. itemContent lays out the icon, a weighted
 * column with title and optional subtitle, and an optional switch. invokeItemAction forwards the
 * item's action to the callback.
 */
package app.tormemex.ui;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import e0.f0_2;

import extensions.Spacing;

import g2.f_2;

import i1.a3_2;
import i1.bc_2;
import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import j3.c_2;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import o3.u3_2;

import s3.s_2;

import u1.z_2;

import tormemex.TormeMexItem;
import tormemex.TormeMexAction;

public abstract class TormeMexItemKt {
    public static final void TormeMexItem(
            final p_2 modifier,
            final TormeMexItem item,
            final Function1<? super TormeMexAction, Unit> onItemClicked,
            t_2 $composer,
            final int $changed,
            final int $default) {

        int $dirty;
        p_2 modifier1;
        boolean $dirty1;

        t_2 $composer2 = $composer.h(1241188409);

        $dirty = $changed;
        // Each parameter has a bit pair: 6 for modifier, 48 for item, 384 for onItemClicked. When
        // the caller leaves a pair at zero, W or G decides it: the higher bit (4, 32 or 256) when
        // they return true, the lower bit (2, 16 or 128) otherwise. A defaulted modifier is marked
        // 6 outright.
        if (($default & 1) != 0) {
            $dirty |= 6;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            if (($changed & 6) == 0) {
                $dirty |= $composer2.W(modifier) ? 4 : 2;
            }
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer2.W(item) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer2.G(onItemClicked) ? 256 : 128;
        }

        // 147 masks the low bit of each pair plus bit 1. If all three pairs took their lower bit
        // and bit 1 is clear, the value is 2 + 16 + 128 = 146 and p gets false; when p returns
        // false, N() runs instead of the body.
        if (!$composer2.p(($dirty & 147) != 146, $dirty & 1)) {
            $composer2.N();
        } else {
            if (($default & 1) != 0) {
                // The default modifier is applied only here, after the skip test, so a skipped
                // call never replaces it.
                modifier1 = p_2.a_5;
            }

            if (e0_2.j()) {
                e0_2.n(1241188409, $dirty, -1, "com.taldelia.nobluetick.screens.bottomSheet.tormeMex.ui.TormeMexItemUI (TormeMexItemUI.kt:32)");
            }

            // The flag is recomputed only when d reports a new action ordinal or the slot still
            // holds the t_2.a.a() marker. Otherwise the stored Boolean is read back from E().
            boolean actionChanged = $composer2.d(item.getAction().ordinal());
            Object rememberedIsDelete = $composer2.E();

            if (actionChanged || rememberedIsDelete == t_2.a.a()) {
                rememberedIsDelete = item.getAction() == TormeMexAction.Delete;
                $composer2.u(rememberedIsDelete);
            }

            boolean isItemDelete = (Boolean) rememberedIsDelete;

            p_2 modifier2 = f_2.a(modifier1, s0.g_2.c(j_2.h(16)));

            // The non-short-circuit | evaluates both tests. A new click lambda is built only when
            // onItemClicked's pair is 256 or item's pair is 32, or when the slot holds the marker,
            // so the lambda always captures the current item and callback.
            $dirty1 = ($dirty & 896) == 256 | (($dirty & 112) == 32);
            Object onClick = $composer2.E();

            if ($dirty1 || onClick == t_2.a.a()) {
                onClick = (Function0<Unit>) () -> invokeItemAction(onItemClicked, item);

                $composer2.u(onClick);
            }

            // The remembered lambda becomes the click handler. Mask 15 leaves the four preceding
            // arguments at their defaults.
            p_2 modifier3 = f0_2.p(modifier2, false, null, null, null, (Function0) onClick, 15, null);
            long contentColor;

            // Delete items use a different content color
            if (isItemDelete) {
                // Each branch opens a group with its own key, and the shared Q() at 450 closes
                // whichever one was opened.
                $composer2.X(-1218832578);
                contentColor = i3_2.a.a($composer2, i3_2.b).q();
            } else {
                $composer2.X(-1218831390);
                contentColor = i3_2.a.a($composer2, i3_2.b).G();
            }

            $composer2.Q();

            // The row body is wrapped by z_2.e under key -308975554, the same key itemContent
            // reports. It captures isItemDelete so the title weight follows the flag.
            wb_2.b(modifier3, null, 0L, contentColor, 0.0F, 0.0F, null,
                    z_2.e(-308975554, true,
                    (Function2<t_2, Integer, Unit>) (composer, changed) -> itemContent(item, isItemDelete, composer, changed),
                    $composer2, 54),
                    $composer2, 12582912, 118);

            if (e0_2.j()) {
                e0_2.m();
            }
        }

        s4_2 endScope = $composer2.k();
        // k() can return null; only then is no restart lambda registered. The lambda captures
        // modifier1 and the original $changed and $default.
        if (endScope != null) {
            p_2 restartModifier = modifier1;
            endScope.a((Function2<t_2, Integer, Unit>) (composer, force) ->
                    recomposeItem(restartModifier, item, onItemClicked, $changed, $default, composer, force));
        }
    }

    public static Unit itemContent(final TormeMexItem item, final boolean isItemDelete, t_2 $composer, final int $changed) {
        // Bits 3 of $changed decide skipping here: a value of exactly 2 lets p skip the body, and
        // N() is then called.
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-308975554, $changed, -1, "com.taldelia.nobluetick.screens.bottomSheet.tormeMex.ui.TormeMexItemUI.<anonymous> (TormeMexItemUI.kt:43)");
            }

            // Row: icon, then a weighted column with title and subtitle, then an optional switch
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 rowModifier = e4_2.h(modifierCompanion, 0.0F, 1, null);
            e_2.a_2 alignment = e_2.a;
            e_2.c_2 centerVertically = alignment.i();
            i_2 arrangement = i_2.a;
            s0_2 rowMeasurePolicy = x3_2.b(arrangement.j(), centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 rowLocals = $composer.s();
            p_2 rowMaterialized = k_2.e($composer, rowModifier);
            g_2.a_2 uiNode = g_2.K1;
            Function0 rowConstructor = uiNode.b();
            // n_2.d() is called when j() returns null, before the node is opened.
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }

            $composer.J();
            // f() picks between creating the node from rowConstructor and reusing the existing one
            // via t(). The g6_2 calls then store the measure policy, locals, key hash and
            // materialized modifier on it.
            if ($composer.f()) {
                $composer.M(rowConstructor);
            } else {
                $composer.t();
            }

            t_2 rowUpdater = g6_2.c($composer);
            g6_2.g(rowUpdater, rowMeasurePolicy, uiNode.f());
            g6_2.g(rowUpdater, rowLocals, uiNode.h());
            g6_2.d(rowUpdater, rowKeyHash, uiNode.c());
            g6_2.f(rowUpdater, uiNode.a());
            g6_2.g(rowUpdater, rowMaterialized, uiNode.g());
            c4_2 rowScope = c4_2.a;

            d_2 icon = c_2.c(item.getIconRes(), $composer, 0);
            float spacing = 8;
            // Only the third padding argument is supplied (mask 11), giving 8 between the icon and
            // the column.
            a3_2.d(icon, null, k3_2.q(modifierCompanion, 0.0F, 0.0F, j_2.h(spacing), 0.0F, 11, null), 0L, $composer, d_2.j | 0x1b0, 8);

            // Weight 1.0F lets the column take the width left after the icon and switch, and mask
            // 14 supplies only the first padding value, 8.
            p_2 columnModifier = k3_2.q(a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), j_2.h(spacing), 0.0F, 0.0F, 0.0F, 14, null);
            s0_2 columnMeasurePolicy = g0_2.a(arrangement.k(), alignment.k(), $composer, 0);
            int columnKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 columnLocals = $composer.s();
            p_2 columnMaterialized = k_2.e($composer, columnModifier);
            Function0 columnConstructor = uiNode.b();
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }

            $composer.J();
            if ($composer.f()) {
                $composer.M(columnConstructor);
            } else {
                $composer.t();
            }

            t_2 columnUpdater = g6_2.c($composer);
            g6_2.g(columnUpdater, columnMeasurePolicy, uiNode.f());
            g6_2.g(columnUpdater, columnLocals, uiNode.h());
            g6_2.d(columnUpdater, columnKeyHash, uiNode.c());
            g6_2.f(columnUpdater, uiNode.a());
            g6_2.g(columnUpdater, columnMaterialized, uiNode.g());
            l0_2 columnScope = l0_2.a;

            String title = item.getTitle().asString($composer, 0);
            i3_2 theme = i3_2.a;
            int themeStable = i3_2.b;
            u3_2 titleStyle = theme.e($composer, themeStable).c();
            s_2.a_2 fontWeights = s_2.e;

            // Delete items get fontWeights.a() for the title and all others fontWeights.e().
            rd_2.h(title, null, 0L, null, 0L, null, isItemDelete ? fontWeights.a() : fontWeights.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 0, 0, 131006);

            if (item.getSubTitle() == null) {
                // Null and present subtitles open groups with different keys, so switching between
                // them replaces the group instead of reusing it.
                $composer.X(-882224074);
                $composer.Q();
            } else {
                $composer.X(-882224073);
                String subTitle = item.getSubTitle().asString($composer, 0);
                u3_2 subTitleStyle = theme.e($composer, themeStable).e();
                rd_2.h(subTitle, g2.a_2.a(modifierCompanion, Spacing.UpMedium.getValue()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subTitleStyle, $composer, 48, 0, 131068);
                $composer.Q();
            }

            // This w() closes the column, so the switch below is laid out as the row's last child.
            $composer.w();

            if (item.getSwitchChecked() == null) {
                $composer.X(933930659);
                $composer.Q();
            } else {
                $composer.X(933930660);
                boolean switchEnabled = item.isSwitchEnabled();
                // The switch appears only when getSwitchChecked() is non-null, scaled to 0.75 and
                // enabled per isSwitchEnabled().
                bc_2.c(item.getSwitchChecked(), null, g2.t_2.a(modifierCompanion, 0.75F), null, switchEnabled, null, null, $composer, 432, 104);
                $composer.Q();
            }

            // Closes the row opened at 493; each J() needs a matching w().
            $composer.w();

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit recomposeItem(p_2 modifier, TormeMexItem item, Function1<? super TormeMexAction, Unit> onItemClicked,
            int $changed, int $default, t_2 $composer, int force) {
        // w3_2.a receives $changed with bit 1 set.
        TormeMexItem(modifier, item, onItemClicked, $composer, w3_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final Unit invokeItemAction(Function1<? super TormeMexAction, Unit> onItemClicked, TormeMexItem item) {
        // The callback receives the item's action, not the item itself.
        onItemClicked.invoke(item.getAction());
        return Unit.INSTANCE;
    }
}
