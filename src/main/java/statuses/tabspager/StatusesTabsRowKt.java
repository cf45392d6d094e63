/*
 * Builds a row of status tabs from a list of StatusesTab items, marking the one whose position
 * equals selectedTabIndex and reporting clicks with the tab's index. renderTabsRow computes dirty
 * bits for its four arguments and passes rc_2.f the selected index, the empty lambda from
 * StatusesTabsRowComposables, and a lambda running renderTabItems$lambda$5. That lambda loops over
 * the tabs and calls jc_2.c once per tab, with a cached click handler and a content lambda laying
 * out icon, spacer and label. A restart lambda reruns renderTabsRow with the same arguments.
 */
package statuses.tabspager;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import i1.a3_2;
import i1.i3_2;
import i1.jc_2;
import i1.rc_2;
import i1.rd_2;

import j2.s1_2;

import j3.c_2;
import j3.f_2;

import java.util.List;
import java.util.Objects;

import k0.c4_2;
import k0.i_2;
import k0.k0_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.commons.CommonsKt;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import u1.z_2;

import status.model.StatusesTab;

public abstract class StatusesTabsRowKt {
    /**
     * Forwards the tab's fixed index, boxed, to onTabSelected; one handler is built per tab in
     * renderTabItems$lambda$5.
     */
    public static final Unit renderTabItems$lambda$1$lambda$0(Function1 onTabSelected, int index) {
        onTabSelected.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }

    public static final Unit renderTabItems$lambda$4$lambda$3(StatusesTab statusesTab, k0_2 tabScope, t_2 composer, int changed) {
        // When bits 0 and 4 of changed read exactly 16, the content is skipped and composer.N() is
        // called.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(2005422395, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.tabsPager.StatusesTabsRowUI.<anonymous>.<anonymous>.<anonymous> (StatusesTabsRowUI.kt:51)");
            }
            // Inline row layout holding the tab icon, a spacer and the tab label
            p_2.a_2 companion = p_2.a_5;
            // The same 16 sets both the row padding given to k3_2.m and the spacer width, so
            // changing it changes both gaps.
            float spacing = 16;
            p_2 paddedModifier = k3_2.m(companion, j_2.h(spacing));
            e_2.c_2 verticalAlignment = e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, composer, 48);
            // compositeKeyHash comes from Long.hashCode of n_2.b(composer, 0) and is written later
            // through g6_2.d.
            int compositeKeyHash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localMap = composer.s();
            p_2 materializedModifier = k_2.e(composer, paddedModifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 nodeConstructor = nodeCompanion.b();
            // When composer.j() is null, n_2.d() is called before composer.J() runs.
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            // composer.f() picks between M with the node constructor and t(); both paths continue
            // into the same g6_2 updates.
            if (composer.f()) {
                composer.M(nodeConstructor);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            // The g6_2 calls pass measurePolicy, localMap, the key hash, nodeCompanion.a() and the
            // materialized modifier, in that order, each paired with its nodeCompanion function.
            g6_2.g(updater, measurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materializedModifier, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            // The icon comes from statusesTab.getIconRes() via c_2.c and the label from
            // getTextRes() via f_2.a; the label's style argument is i3_2.a.e(composer,
            // i3_2.b).c().
            a3_2.d(c_2.c(statusesTab.getIconRes(), composer, 0), null, null, 0L, composer, d_2.j | 48, 12);
            CommonsKt.HorizontalSpaceWithModifierContent(null, j_2.h(spacing), composer, 48, 1);
            rd_2.h(f_2.a(statusesTab.getTextRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
            // w() follows the earlier J() call once the icon, spacer and label have been emitted.
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderTabItems$lambda$5(List tabs, Function0 selectedTabIndex, Function1 onTabSelected, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-448116330, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.tabsPager.StatusesTabsRowUI.<anonymous> (StatusesTabsRowUI.kt:43)");
            }
            // Loops by index over the list size, so an empty list emits no tabs.
            int size = tabs.size();
            for (int index = 0; index < size; index++) {
                StatusesTab statusesTab = (StatusesTab) tabs.get(index);
                // selectedTabIndex is invoked once per tab. If it returns a value outside
                // 0..size-1, no tab is marked selected.
                boolean selected = ((Number) selectedTabIndex.invoke()).intValue() == index;
                i3_2 materialTheme = i3_2.a;
                int themeKey = i3_2.b;
                // Both colors come from materialTheme.a(composer, themeKey).O(). The unselected
                // one passes that color to s1_2.k with 0.4f, and 14 is the mask sent with that
                // call.
                long unselectedColor = s1_2.k(materialTheme.a(composer, themeKey).O(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
                long selectedColor = materialTheme.a(composer, themeKey).O();
                // The non-short-circuit | runs both W and d on every pass, so the composer sees
                // the same calls even when the first already reports a change.
                boolean inputsChanged = composer.W(onTabSelected) | composer.d(index);
                Object onClick = composer.E();
                // A new handler is built and stored with u when either input changed or E()
                // returns the t_2.a.a() value; otherwise the stored handler is reused.
                if (inputsChanged || onClick == t_2.a.a()) {
                    // tabIndex copies index because a lambda can capture only an effectively final
                    // local, which the loop counter is not.
                    int tabIndex = index;
                    onClick = (Function0<Unit>) () -> renderTabItems$lambda$1$lambda$0(onTabSelected, tabIndex);
                    composer.u(onClick);
                }
                // jc_2.c gets the selected flag, the handler, both colors, and a content lambda
                // keyed 2005422395 that captures this statusesTab.
                jc_2.c(selected, (Function0) onClick, null, false, selectedColor, unselectedColor, null,
                        z_2.e(2005422395, true,
                        (Function3<k0_2, t_2, Integer, Unit>) (tabScope, tabComposer, tabChanged) -> renderTabItems$lambda$4$lambda$3(statusesTab, tabScope, tabComposer, tabChanged),
                        composer, 54), composer, 12582912, 76);
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static final void renderTabsRow(p_2 modifier, List tabs, Function0 selectedTabIndex, Function1 onTabTabSelected, t_2 composer, int changed, int defaults) {
        int dirty;
        p_2 currentModifier;
        t_2 restartComposer = composer.h(2097771744);
        int modifierDefault = defaults & 1;
        // Bit 0 of defaults forces the modifier slot to 6 and substitutes p_2.a_5. tabs,
        // selectedTabIndex and onTabTabSelected take slots 48, 384 and 3072, each checked through
        // G.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.G(tabs) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.G(selectedTabIndex) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.G(onTabTabSelected) ? 2048 : 1024;
        }
        // The guard fails only when dirty & 1171 equals 1170, meaning every slot holds its lower
        // bit and bit 0 is clear.
        if (restartComposer.p((dirty & 1171) != 1170, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? p_2.a_5 : modifier;
            if (e0_2.j()) {
                e0_2.n(2097771744, dirty, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.tabsPager.StatusesTabsRowUI (StatusesTabsRowUI.kt:34)");
            }
            // selectedTabIndex is read once more here for rc_2.f's first argument, separately from
            // the per-tab reads inside the lambda; (dirty << 3) & 112 moves the modifier's bits
            // 1-3 to 4-6.
            rc_2.f(((Number) selectedTabIndex.invoke()).intValue(), currentModifier, 0L, 0L, null, StatusesTabsRowComposables.INSTANCE.getEmptyContentLambda(),
                    z_2.e(-448116330, true,
                    (Function2<t_2, Integer, Unit>) (tabsComposer, tabsChanged) -> renderTabItems$lambda$5(tabs, selectedTabIndex, onTabTabSelected, tabsComposer, tabsChanged),
                    restartComposer, 54), restartComposer, ((dirty << 3) & 112) | 1769472, 28);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            currentModifier = modifier;
            restartComposer.N();
        }
        // When k() returns a scope, it receives a lambda that reruns renderTabsRow with the
        // resolved modifier and the original changed and defaults.
        s4_2 scopeUpdateScope = restartComposer.k();
        if (scopeUpdateScope != null) {
            p_2 restartModifier = currentModifier;
            scopeUpdateScope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> renderTabsRow$lambda$2(restartModifier, tabs, selectedTabIndex, onTabTabSelected, changed, defaults, nextComposer, nextChanged));
        }
    }

    public static final Unit renderTabsRow$lambda$2(p_2 modifier, List tabs, Function0 selectedTabIndex, Function1 onTabSelected, int changed, int defaults, t_2 composer, int unused) {
        // Sets bit 0 of changed before w3_2.a; the lambda's own int argument is unused.
        renderTabsRow(modifier, tabs, selectedTabIndex, onTabSelected, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
