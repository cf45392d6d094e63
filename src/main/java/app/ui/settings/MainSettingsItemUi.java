/*
 * Renders one actionable settings row and wires up its click. MainSettingsItem computes change
 * bits for the modifier, the item and the callback, and remembers both a shape chosen from the
 * item's position and a click lambda. It passes them to wb_2.c along with a content lambda from
 * z_2.e. That lambda calls MainSettingsItemContent, which emits a row holding an icon, a spacer
 * and a column; the column contains a title row (title, optional badge, optional checked control)
 * and an optional subtitle. A click calls MainSettingsItemClick, and a restart scope re-enters
 * through MainSettingsItemUpdate.
 */
package app.ui.settings;

import b3.s0_2;

import b4.j_2;

import badges.CheckMarkBadgeKt;
import badges.RedDotBadgeKt;

import c2.e_2;
import c2.k_2;

import app.ui.commons.CommonsKt;

import d3.g_2;

import e0.x_2;
import e0.y_2;

import i1.a3_2;
import i1.bc_2;
import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import j2.s1_2;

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

import app.resources.ResolvableText;

import s3.s_2;

import settings.ItemBadge;
import app.settings.ItemPosition;
import app.settings.SettingItem;

import u1.z_2;

import util.Unreachable;

public abstract class MainSettingsItemUi {
    public static final void MainSettingsItem(c2.p_2 modifier, final SettingItem.ActionableItem settingItem, final Function1 onSettingClicked, t_2 parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        // Both getClass() calls throw NullPointerException on a null item or callback before the
        // composer group opens.
        settingItem.getClass();
        onSettingClicked.getClass();
        t_2 composer = parentComposer.h(-942232877);
        int defaultModifier = defaults & 1;
        c2.p_2 currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.W(settingItem) ? 32 : 16;
        }
        // Each parameter owns two bits: the modifier 2 or 4 in 0x6, the item 16 or 32 in 0x30 via
        // W, and the callback 128 or 256 in 0x180 via G. When the caller already set bits for a
        // slot, its bits are kept and the check is skipped.
        if ((changed & 0x180) == 0) {
            dirty |= composer.G(onSettingClicked) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the low bit of each slot. The masked value equals 146 only when
        // all three slots hold 2, 16 and 128 and bit 0 is clear; in that case the body is skipped
        // through N().
        if (composer.p((dirty & 0x93) != 146, dirty & 1)) {
            currentModifier = defaultModifier != 0 ? c2.p_2.a_5 : currentModifier;
            if (e0_2.j()) {
                e0_2.n(
                        -942232877,
                        dirty,
                        -1,
                        "com.taldelia.nobluetick.settings.ui.childs.MainSettingsItemUI (MainSettingItemUi.kt:40)"
                );
            }
            // The shape is remembered in a composer slot: d reports whether the position ordinal
            // differs from the last pass, and E reads the stored value. The switch runs only when
            // the ordinal changed or the slot still holds the empty marker t_2.a.a(); u then
            // stores the new shape for later passes.
            boolean changedPosition = composer.d(settingItem.getItemPosition().ordinal());
            Object lShape = composer.E();
            if (changedPosition || lShape == t_2.a.a()) {
                ItemPosition value = settingItem.getItemPosition();
                switch (value) {
                    // Top passes 16 as the first two values of s0.g_2.d and 0 as the last two, and
                    // Bottom passes the reverse. Top and Bottom rows therefore get their 16 values
                    // on opposite sides.
                    case Top:
                        {
                            float rounded = 16;
                            float dpFromInt = j_2.h(rounded);
                            float dpFromInt2 = j_2.h(rounded);
                            float flat = 0;
                            lShape = s0.g_2.d(dpFromInt, dpFromInt2, j_2.h(flat), j_2.h(flat));
                            break;
                        }
                    case Bottom:
                        {
                            float flat = 0;
                            float dpFromInt = j_2.h(flat);
                            float dpFromInt2 = j_2.h(flat);
                            float rounded = 16;
                            lShape = s0.g_2.d(dpFromInt, dpFromInt2, j_2.h(rounded), j_2.h(rounded));
                            break;
                        }
                    // Middle uses s0.g_2.c with a single 0 value.
                    case Middle:
                        lShape = s0.g_2.c(j_2.h(0));
                        break;
                    // Reached only for a position other than Top, Bottom or Middle. It calls
                    // Unreachable.raise() and returns without storing a shape or registering a
                    // restart.
                    default:
                        Unreachable.raise();
                        return;
                }
                composer.u(lShape);
            }
            s0.f_2 value2 = (s0.f_2) lShape;
            // Shadow and tonal elevation both come from the same value 1 through j_2.h.
            float elevation = 1;
            float shadowElevation = j_2.h(elevation);
            float tonalElevation = j_2.h(elevation);
            // The border pairs j_2.e.a() with the theme colour G(), passed through s1_2.k with
            // 0.5.
            x_2 border = y_2.a(j_2.e.a(), s1_2.k(i3_2.a.a(composer, i3_2.b).G(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null));
            // (dirty & 0x380) == 256 holds only when G flagged the callback as different, and
            // (dirty & 0x70) == 32 only when W flagged the item. For example, dirty 0x112
            // (callback 256, item 16, modifier 2) gives 1 through the callback test alone.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer.E();
            // The lambda captures both the callback and the item, so it is rebuilt when either
            // changes. Otherwise a click would still reach the old callback or the old item's
            // action.
            if (clickChanged != 0 || onClick == t_2.a.a()) {
                onClick = (Function0<Unit>) () -> MainSettingsItemClick(onSettingClicked, settingItem);
                composer.u(onClick);
            }
            // dirty << 3 & 0x70 moves the modifier bits into the second slot, so 4 becomes 32. The
            // content lambda from z_2.e uses key -1110683426, the same key that
            // MainSettingsItemContent passes to e0_2.n.
            wb_2.c((Function0) onClick,
                    currentModifier,
                    false,
                    value2,
                    0L,
                    0L,
                    tonalElevation,
                    shadowElevation,
                    border,
                    null,
                    z_2.e(
                            -1110683426,
                            true,
                            (Function2<t_2, Integer, Unit>) (innerComposer, innerChanged) -> MainSettingsItemContent(settingItem, innerComposer, innerChanged),
                            composer,
                            54),
                    composer,
                    dirty << 3 & 0x70 | 0xd80000,
                    6,
                    564);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        s4_2 scope = composer.k();
        if (scope != null) {
            final c2.p_2 finalModifier = currentModifier;
            // The restart passes the original changed and defaults, together with the modifier as
            // it stood at the end of this call.
            scope.a((Function2<t_2, Integer, Unit>) (restartComposer, ignored) -> MainSettingsItemUpdate(finalModifier, settingItem, onSettingClicked, changed, defaults, restartComposer, ignored));
        }
    }

    /**
     * Entry point for the restart scope. It sets bit 0 of changed before w3_2.a (for example, 0x30
     * becomes 0x31) and calls MainSettingsItem with the same item and callback.
     */
    public static Unit MainSettingsItemUpdate(
            c2.p_2 modifier, SettingItem.ActionableItem settingItem, Function1 onSettingClicked,
            int changed, int defaults, t_2 composer, int ignored) {
        MainSettingsItem(
                modifier,
                settingItem,
                onSettingClicked,
                composer,
                w3_2.a(changed | 1),
                defaults
        );
        return Unit.INSTANCE;
    }

    public static Unit MainSettingsItemContent(
            SettingItem.ActionableItem settingItem,
            t_2 composer,
            int changed) {
        // Skips with N() when changed & 3 equals 2; otherwise it emits the content.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(
                        -1110683426,
                        changed,
                        -1,
                        "com.taldelia.nobluetick.settings.ui.childs.MainSettingsItemUI.<anonymous> (MainSettingItemUi.kt:76)"
                );
            }
            c2.p_2.a_2 modifierCompanion = c2.p_2.a_5;
            // The outer row's modifier fills through e4_2.h and receives the values 24 and 16
            // through k3_2.n. Its vertical alignment is alignment.i().
            c2.p_2 fillSettingItem = e4_2.h(modifierCompanion, 0.0F, 1, null);
            float largeSpacing = 24;
            float horizontalPadding = j_2.h(largeSpacing);
            float smallSpacing = 16;
            c2.p_2 paddedFill = k3_2.n(fillSettingItem, horizontalPadding, j_2.h(smallSpacing));
            e_2.a_2 alignment = e_2.a;
            e_2.c_2 verticalAlignment = alignment.i();
            i_2 arrangement = i_2.a;
            s0_2 rowMeasurePolicy = x3_2.b(arrangement.j(), verticalAlignment, composer, 48);
            // Each of the four nodes below follows the same order: measure policy, key hash from
            // n_2.b, locals from s(), and modifier through k_2.e. Then J() runs, followed by
            // M(constructor) when f() is true or t() otherwise, and finally the g6_2 setters apply
            // policy, locals, hash and modifier. Each opened node is closed later by one w(), in
            // reverse order.
            int rowKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 rowLocals = composer.s();
            c2.p_2 rowModifier = k_2.e(composer, paddedFill);
            g_2.a_2 uiNode = g_2.K1;
            Function0 rowConstructor = uiNode.b();
            // n_2.d() runs when composer.j() returns null, before the node starts.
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
            g6_2.g(rowUpdater, rowMeasurePolicy, uiNode.f());
            g6_2.g(rowUpdater, rowLocals, uiNode.h());
            g6_2.d(rowUpdater, rowKeyHash, uiNode.c());
            g6_2.f(rowUpdater, uiNode.a());
            g6_2.g(rowUpdater, rowModifier, uiNode.g());
            c4_2 rowScope = c4_2.a;
            // The icon tint depends on the badge: RedDot takes the theme's q() colour, and any
            // other badge or none takes O(). The two X keys keep the branches in separate groups,
            // both closed by the single Q() that follows.
            d_2 itemIcon = c_2.c(settingItem.getIcon(), composer, 0);
            c2.p_2 iconModifier = g2.a_2.a(modifierCompanion, 0.7F);
            long iconTint;
            if (settingItem.getItemBadge() == ItemBadge.RedDot) {
                composer.X(1061736999);
                iconTint = i3_2.a.a(composer, i3_2.b).q();
            } else {
                composer.X(1061738185);
                iconTint = i3_2.a.a(composer, i3_2.b).O();
            }
            composer.Q();
            // The icon uses the 0.7F modifier from g2.a_2.a, and a 24 spacer follows it before the
            // text column.
            a3_2.d(itemIcon, null, iconModifier, iconTint, composer, d_2.j | 0x1b0, 0);
            CommonsKt.HorizontalSpaceWithModifierContent(
                    null,
                    j_2.h(largeSpacing),
                    composer,
                    48,
                    1
            );
            // The column's modifier is built from the outer rowScope with 1.0F and false, and the
            // title text below uses the same rowScope call.
            c2.p_2 columnWeightModifier = a4_2.a(rowScope, e4_2.h(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            s0_2 columnMeasurePolicy = g0_2.a(arrangement.k(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 columnLocals = composer.s();
            c2.p_2 columnModifier = k_2.e(composer, columnWeightModifier);
            Function0 columnConstructor = uiNode.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(columnConstructor);
            } else {
                composer.t();
            }
            t_2 columnUpdater = g6_2.c(composer);
            g6_2.g(columnUpdater, columnMeasurePolicy, uiNode.f());
            g6_2.g(columnUpdater, columnLocals, uiNode.h());
            g6_2.d(columnUpdater, columnKeyHash, uiNode.c());
            g6_2.f(columnUpdater, uiNode.a());
            g6_2.g(columnUpdater, columnModifier, uiNode.g());
            l0_2 columnScope = l0_2.a;
            c2.p_2 titleRowFill = e4_2.h(modifierCompanion, 0.0F, 1, null);
            e_2.c_2 titleRowAlignment = alignment.i();
            // The title row puts the title first and the trailing row after it, using
            // arrangement.h() and alignment.i().
            s0_2 titleRowMeasurePolicy = x3_2.b(arrangement.h(), titleRowAlignment, composer, 54);
            int titleRowKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 titleRowLocals = composer.s();
            c2.p_2 titleRowModifier = k_2.e(composer, titleRowFill);
            Function0 titleRowConstructor = uiNode.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(titleRowConstructor);
            } else {
                composer.t();
            }
            t_2 titleRowUpdater = g6_2.c(composer);
            g6_2.g(titleRowUpdater, titleRowMeasurePolicy, uiNode.f());
            g6_2.g(titleRowUpdater, titleRowLocals, uiNode.h());
            g6_2.d(titleRowUpdater, titleRowKeyHash, uiNode.c());
            g6_2.f(titleRowUpdater, uiNode.a());
            g6_2.g(titleRowUpdater, titleRowModifier, uiNode.g());
            String title = settingItem.getTitle().resolve(composer, 0);
            i3_2 materialTheme = i3_2.a;
            int themeDefault = i3_2.b;
            u3_2 titleStyle = materialTheme.e(composer, themeDefault).a();
            s_2 titleWeight = s_2.e.a();
            // The title is drawn with the weight s_2.e.a() and text style a() from the theme.
            rd_2.h(title, a4_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), 0L, null, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004);
            e_2.c_2 trailingAlignment = alignment.i();
            // The trailing row spaces its children 8 apart through arrangement.r and holds the
            // badge first, then the checked control.
            s0_2 trailingMeasurePolicy = x3_2.b(arrangement.r(j_2.h(8)), trailingAlignment, composer, 54);
            int trailingKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 trailingLocals = composer.s();
            c2.p_2 trailingModifier = k_2.e(composer, modifierCompanion);
            Function0 trailingConstructor = uiNode.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(trailingConstructor);
            } else {
                composer.t();
            }
            t_2 trailingUpdater = g6_2.c(composer);
            g6_2.g(trailingUpdater, trailingMeasurePolicy, uiNode.f());
            g6_2.g(trailingUpdater, trailingLocals, uiNode.h());
            g6_2.d(trailingUpdater, trailingKeyHash, uiNode.c());
            g6_2.f(trailingUpdater, uiNode.a());
            g6_2.g(trailingUpdater, trailingModifier, uiNode.g());
            // A null badge still opens and closes a group under its own key. Present and absent
            // badges therefore use distinct groups, and RedDot and CheckMark each nest their own
            // keyed group inside the -713701865 group.
            ItemBadge itemBadge = settingItem.getItemBadge();
            if (itemBadge == null) {
                composer.X(-713701866);
                composer.Q();
            } else {
                composer.X(-713701865);
                switch (itemBadge) {
                    case RedDot:
                        {
                            composer.X(1542669946);
                            RedDotBadgeKt.RedDotBadge(null, 0.0F, composer, 0, 3);
                            composer.Q();
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                    case CheckMark:
                        {
                            composer.X(1542671913);
                            // CheckMark receives j_2.h(16) as its second argument, while RedDot
                            // uses only its defaults.
                            CheckMarkBadgeKt.CheckMarkBadge(null, j_2.h(smallSpacing), 0L, composer, 48, 5);
                            composer.Q();
                            Unit unit = Unit.INSTANCE;
                            break;
                        }
                    // Reached only for a badge other than RedDot or CheckMark. The inner group is
                    // closed before Unreachable.raise(), and returning null skips the outer Q()
                    // and all remaining nodes.
                    default:
                        composer.X(1542668378);
                        composer.Q();
                        Unreachable.raise();
                        return null;
                }
                composer.Q();
            }
            // getChecked() is read twice. The control appears only when the value is non-null,
            // using the 0.75F modifier from g2.t_2.a.
            if (settingItem.getChecked() == null) {
                composer.X(-713425811);
                composer.Q();
            } else {
                composer.X(-713425810);
                bc_2.c(settingItem.getChecked(), null, g2.t_2.a(modifierCompanion, 0.75F), null, false, null, null, composer, 432, 120);
                Unit unit = Unit.INSTANCE;
                composer.Q();
            }
            // These calls close the trailing row and then the title row, so the subtitle that
            // follows belongs to the column.
            composer.w();
            composer.w();
            // The subtitle is optional: null opens an empty keyed group; otherwise the text is
            // resolved and drawn with text style c() and the 0.7F modifier.
            ResolvableText subTitle = settingItem.getSubTitle();
            if (subTitle == null) {
                composer.X(-1475819881);
                composer.Q();
            } else {
                composer.X(-1475819880);
                String subTitleText = subTitle.resolve(composer, 0);
                u3_2 subTitleStyle = materialTheme.e(composer, themeDefault).c();
                rd_2.h(subTitleText, g2.a_2.a(modifierCompanion, 0.7F), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subTitleStyle, composer, 48, 0, 131068);
                Unit unit = Unit.INSTANCE;
                composer.Q();
            }
            // Closes the column and then the outer row, the reverse of the order in which they
            // were opened.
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

    /**
     * Called by the remembered onClick. It reads getAction() at click time from the item captured
     * when the lambda was last rebuilt.
     */
    public static final Unit MainSettingsItemClick(Function1 onSettingClicked, SettingItem.ActionableItem settingItem) {
        onSettingClicked.invoke(settingItem.getAction());
        return Unit.INSTANCE;
    }
}
