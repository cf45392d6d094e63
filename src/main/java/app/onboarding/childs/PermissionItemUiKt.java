/*
 * Renders one onboarding permission row. The row is a bordered wb_2.b container whose corner shape
 * depends on the item's position in the list, and it holds a title and subtitle column next to a
 * status icon. PermissionItemUI computes the shape and click handling, then hands
 * PermissionItemContent to the container as its content. PermissionItemContent lays out the row
 * and passes PermissionStatusIcon to r_2.b, keyed on isLoading, so the icon switches between an
 * o7_2.r indicator and RoundedCornerCheckbox. PermissionItemUiWrapper lets a restart re-run
 * PermissionItemUI with its original arguments.
 */
package app.onboarding.childs;

import app.onboarding2.PermissionPageItem;

import b0.r_2;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import e0.f0_2;
import e0.y_2;

import i1.i3_2;
import i1.o7_2;
import i1.rd_2;
import i1.wb_2;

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
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import app.settings.ItemPosition;

import s3.s_2;

import u1.z_2;

import util.Unreachable;

public abstract class PermissionItemUiKt {
    public static Unit PermissionItemContent(boolean isLoading, PermissionPageItem permissionPageItem, Function0 onClick,
            t_2 composer, int changed) {
        // Only the two low bits of changed are checked; when p returns false, the whole row is
        // skipped through N().
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1535018885, changed, -1,
                        "com.taldelia.nobluetick.screens.onBoarding.ui.childs.PermissionItemUI.<anonymous> (PermissionItemUI.kt:76)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 fillWidth = e4_2.h(modifierCompanion, 0.0F, 1, null);
            float horizontalPadding = b4.j_2.h(24);
            float f = 16;
            // The full-width modifier gets spacing values 24 and 16, and the same 16 also spaces
            // the row's children through arrangements.r.
            p_2 rowModifier = k3_2.n(fillWidth, horizontalPadding, b4.j_2.h(f));
            e_2.a_2 alignments = e_2.a;
            e_2.c_2 verticalAlignment = alignments.l();
            i_2 arrangements = i_2.a;
            s0_2 rowPolicy = x3_2.b(arrangements.r(b4.j_2.h(f)), verticalAlignment, composer, 54);
            int hash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            p_2 modifierMaterialize = k_2.e(composer, rowModifier);
            g_2.a_2 companion = g_2.K1;
            Function0 constructor = companion.b();
            // Node creation order: n_2.d() runs if composer.j() is null, then J() opens a node,
            // and M(constructor) builds a new one while f() reports inserting, or t() reuses the
            // existing one. Each J() must be matched by a later w().
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            // The policy, local map, composite hash and materialized modifier are written to the
            // node through the companion setters, with g6_2.f called in between.
            t_2 composerUpdater = g6_2.c(composer);
            g6_2.g(composerUpdater, rowPolicy, companion.f());
            g6_2.g(composerUpdater, localMap, companion.h());
            g6_2.d(composerUpdater, hash, companion.c());
            g6_2.f(composerUpdater, companion.a());
            g6_2.g(composerUpdater, modifierMaterialize, companion.g());
            // The column gets a4_2.a with 1.0F and false applied to a full-width modifier, which
            // sets how it shares the row with the status icon.
            p_2 weightModifier = a4_2.a(c4_2.a, e4_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            e_2.b_2 horizontalAlignment = alignments.k();
            s0_2 columnPolicy = g0_2.a(arrangements.k(), horizontalAlignment, composer, 48);
            int hash2 = Long.hashCode(n_2.b(composer, 0));
            q0_2 localMap2 = composer.s();
            p_2 modifierMaterialize2 = k_2.e(composer, weightModifier);
            Function0 constructor2 = companion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(constructor2);
            } else {
                composer.t();
            }
            t_2 composerUpdater2 = g6_2.c(composer);
            g6_2.g(composerUpdater2, columnPolicy, companion.f());
            g6_2.g(composerUpdater2, localMap2, companion.h());
            g6_2.d(composerUpdater2, hash2, companion.c());
            g6_2.f(composerUpdater2, companion.a());
            g6_2.g(composerUpdater2, modifierMaterialize2, companion.g());
            l0_2 columnScopeInstance = l0_2.a;
            // Title and subtitle are resolved from permissionPageItem on every composition; the
            // title uses theme style a() and s_2.e.a(), and the subtitle uses style c() with
            // g2.a_2.a at 0.7F.
            String title = permissionPageItem.getTitle().resolve(composer, 0);
            i3_2 theme = i3_2.a;
            int themeStable = i3_2.b;
            u3_2 titleStyle = theme.e(composer, themeStable).a();
            rd_2.h(title, e4_2.h(modifierCompanion, 0.0F, 1, null), 0L, null, 0L, null, s_2.e.a(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131004);
            String subTitle = permissionPageItem.getSubTitle().resolve(composer, 0);
            u3_2 subTitleStyle = theme.e(composer, themeStable).c();
            rd_2.h(subTitle, g2.a_2.a(e4_2.h(modifierCompanion, 0.0F, 1, null), 0.7F), 0L, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, subTitleStyle, composer, 48, 0, 131068);
            // This first w() closes the column node opened above; the w() after r_2.b closes the
            // row. Swapping them would unbalance the node tree.
            composer.w();
            // r_2.b takes isLoading as its target and the label "". Its lambda forwards the state
            // value r_2.b supplies, not the captured isLoading, so each displayed state draws its
            // own icon.
            r_2.b(isLoading, null, null, "",
                    z_2.e(-1345736776, true,
                    (Function3<Boolean, t_2, Integer, Unit>) (loading, innerComposer, innerChanged) -> PermissionStatusIcon(
                    permissionPageItem, onClick, (boolean) loading, innerComposer, (int) innerChanged), composer, 54),
                    composer, 27648, 6);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit PermissionItemUiWrapper(p_2 modifier, PermissionPageItem permissionPageItem, boolean isLoading,
            Function0 onClick, int changed, int defaultBit, t_2 composer, int force) {
        // changed | 1 goes through w3_2.a before PermissionItemUI runs again with its captured
        // arguments.
        PermissionItemUI(modifier, permissionPageItem, isLoading, onClick, composer, w3_2.a(changed | 1), defaultBit);
        return Unit.INSTANCE;
    }

    public static final void PermissionItemUI(p_2 modifier, PermissionPageItem permissionPageItem, boolean isLoading,
            Function0 onClick, t_2 composer, int changed, int defaultBit) {
        int dirty = changed;
        t_2 startRestartGroup = composer.h(-391086944);
        int bDefaultsInvalid = defaultBit & 1;
        p_2 modifier3;
        if (bDefaultsInvalid != 0) {
            dirty = changed | 6;
            modifier3 = modifier;
        } else if ((changed & 6) == 0) {
            modifier3 = modifier;
            dirty = (startRestartGroup.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier3 = modifier;
        }
        // Each argument has its own bit slot in dirty: modifier 0x6, permissionPageItem 0x30,
        // isLoading 0x180, onClick 0xc00. A slot left at 0 by the caller is filled by comparing
        // the value: the higher bit if it changed, the lower bit if not.
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.W(permissionPageItem) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.a(isLoading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.G(onClick) ? 2048 : 1024;
        }
        // 0x493 picks the low "same" bit of each slot plus bit 0. The result equals 1170
        // (2+16+128+1024) only when all four slots report unchanged and bit 0 is clear. In any
        // other case p receives true.
        if (startRestartGroup.p((dirty & 0x493) != 1170, dirty & 1)) {
            if (bDefaultsInvalid != 0) {
                modifier3 = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-391086944, dirty, -1,
                        "com.taldelia.nobluetick.screens.onBoarding.ui.childs.PermissionItemUI (PermissionItemUI.kt:35)");
            }
            // The shape is remembered: it is rebuilt only when the position ordinal changed or E()
            // returns the empty marker t_2.a.a(), and the new shape is stored with u().
            boolean changed3 = startRestartGroup.d(permissionPageItem.getItemPositionInList().ordinal());
            Object objRememberedValue = startRestartGroup.E();
            if (changed3 || objRememberedValue == t_2.a.a()) {
                // Only the outer corners of the first and last items are rounded
                ItemPosition position = permissionPageItem.getItemPositionInList();
                // Top passes 16, 16, 0, 0 to s0.g_2.d and Bottom passes 0, 0, 16, 16, while Middle
                // uses g_2.c with 0 for every corner.
                switch (position) {
                    case Top:
                        {
                            float f = 16;
                            float h = b4.j_2.h(f);
                            float h1 = b4.j_2.h(f);
                            float f1 = 0;
                            objRememberedValue = s0.g_2.d(h, h1, b4.j_2.h(f1), b4.j_2.h(f1));
                            break;
                        }
                    case Bottom:
                        {
                            float f = 0;
                            float h = b4.j_2.h(f);
                            float h1 = b4.j_2.h(f);
                            float f1 = 16;
                            objRememberedValue = s0.g_2.d(h, h1, b4.j_2.h(f1), b4.j_2.h(f1));
                            break;
                        }
                    case Middle:
                        objRememberedValue = s0.g_2.c(b4.j_2.h(0));
                        break;
                    default:
                        // If Unreachable.fail() returns, the method leaves at once, without
                        // storing a shape or registering a restart.
                        Unreachable.fail();
                        return;
                }
                startRestartGroup.u(objRememberedValue);
            }
            s0.f_2 shape = (s0.f_2) objRememberedValue;
            // f0_2.p with onClick is added only while the item is unchecked; once it is checked,
            // taps on the row are ignored, but the checkbox inside still receives onClick.
            p_2 modifier2 = modifier3.e(!permissionPageItem.isChecked()
                    ? f0_2.p(p_2.a_5, false, null, null, null, onClick, 15, null)
                    : p_2.a_5);
            float f = 1;
            float h = b4.j_2.h(f);
            // The border comes from y_2.a, combining b4.j_2.e.a() with the theme color G() passed
            // through s1_2.k at 0.5F.
            wb_2.b(modifier2, shape, 0L, 0L, b4.j_2.h(f), h,
                    y_2.a(b4.j_2.e.a(), s1_2.k(i3_2.a.a(startRestartGroup, i3_2.b).G(), 0.5F, 0.0F, 0.0F, 0.0F, 14,
                    null)),
                    z_2.e(-1535018885, true,
                    (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> PermissionItemContent(isLoading,
                    permissionPageItem, onClick, innerComposer, innerChanged), startRestartGroup, 54),
                    startRestartGroup, 12804096, 12);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            startRestartGroup.N();
        }
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            // An effectively final copy of the possibly defaulted modifier, for the restart
            // lambda.
            p_2 modifier4 = modifier3;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> PermissionItemUiWrapper(modifier4,
                    permissionPageItem, isLoading, onClick, changed, defaultBit, nextComposer, force));
        }
    }

    public static final Unit PermissionStatusIcon(PermissionPageItem permissionPageItem, Function0 onClick,
            boolean isLoading, t_2 composer, int changed) {
        // isLoading arrives from r_2.b rather than from the caller, so this method compares it
        // itself in slot 0x6. With mask 0x13, the value 18 (16+2) means nothing changed.
        if ((changed & 6) == 0) {
            changed |= composer.a(isLoading) ? 4 : 2;
        }
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1345736776, changed, -1,
                        "com.taldelia.nobluetick.screens.onBoarding.ui.childs.PermissionItemUI.<anonymous>.<anonymous>.<anonymous> (PermissionItemUI.kt:113)");
            }
            if (isLoading) {
                // Each branch opens its own group key with X and closes it with Q, so the
                // indicator branch and the checkbox branch never share stored state.
                composer.X(-1619518881);
                // The indicator is built from values 12, 24 and 2 applied through k3_2.q, e4_2.r
                // and the stroke argument.
                o7_2.r(e4_2.r(k3_2.q(p_2.a_5, 0.0F, b4.j_2.h(12), 0.0F, 0.0F, 13, null), b4.j_2.h(24)), 0L,
                        b4.j_2.h(2), 0L, 0, 0.0F, composer, 390, 58);
                composer.Q();
            } else {
                composer.X(-1619250824);
                // defaultBit 30 is 2+4+8+16, which sets the default bits for modifier, size,
                // checkedColor and uncheckedColor, so only checked and onClick come from here.
                RoundedCornerCheckboxKt.RoundedCornerCheckbox(permissionPageItem.isChecked(), null, 0.0F, 0L, 0L,
                        onClick, composer, 0, 30);
                composer.Q();
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
