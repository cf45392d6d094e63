/*
 * Builds the landscape tab column. TabsLazyColumnInLandscapeUI works out change flags for each
 * argument, then hands wb_2.b a content lambda that runs landscapeLazyContent. That function keeps
 * a Function1 calling tabItems and passes it to d_2.c. tabItems then declares tabs.size() entries
 * with scope.d, using ItemAccessor over NullKeyFunction and ItemContent to draw each tab. When
 * composer2.k() returns a scope, it is given a lambda that calls tabsLazyColumnUpdateScope, which
 * reruns TabsLazyColumnInLandscapeUI with the first call's flags and default mask.
 */
package chat.screen;

import c2.p_2;

import i1.wb_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.d_2;
import m0.s0_2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import u1.z_2;

public abstract class TabsLazyColumnInLandscapeUIKt {

    public static final Unit tabItems(List tabs, int selectedIndex, Function1 onTabClick, s0_2 scope) {
        TabsLazyColumnInLandscapeUIKt$NullKeyFunction keyFunction = TabsLazyColumnInLandscapeUIKt$NullKeyFunction.INSTANCE;
        // The same list is passed as both items and tabs, so each row's index matches its
        // selection index unless the list holds equal tabs. NullKeyFunction maps every row to
        // null.
        scope.d(tabs.size(), null, new TabsLazyColumnInLandscapeUIKt$ItemAccessor(keyFunction, tabs),
                z_2.c(802480018, true, new TabsLazyColumnInLandscapeUIKt$ItemContent(tabs, selectedIndex, tabs, onTabClick)));
        return Unit.INSTANCE;
    }

    public static Unit landscapeLazyContent(List tabs, int selectedIndex, Function1 onTabClick, t_2 composer, int changedFlags) {
        // Only flag bits 0–1 are checked here: p gets true unless they read exactly 2.
        if (composer.p((changedFlags & 3) != 2, changedFlags & 1)) {
            if (e0_2.j()) {
                e0_2.n(1071289258, changedFlags, -1, "com.example.nobluetick.screens.tabsUi.TabsLazyColumnInLandscapeUI.<anonymous> (TabsLazyColumnInLandscapeUI.kt:24)");
            }

            // The tabItems lambda is recreated when tabs, selectedIndex or onTabClick is flagged
            // or nothing is stored yet, so it never keeps stale captured values.
            boolean changed = composer.G(tabs) | composer.d(selectedIndex) | composer.W(onTabClick);
            Object rememberedValue = composer.E();
            if (changed || rememberedValue == t_2.a.a()) {
                rememberedValue = (Function1<s0_2, Unit>) scope -> tabItems(tabs, selectedIndex, onTabClick, scope);
                composer.u(rememberedValue);
            }
            d_2.c(null, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 511);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit tabsLazyColumnUpdateScope(p_2 modifier, List tabs, int selectedIndex, Function1 onTabClick, int changedFlags, int defaultMask, t_2 composer, int ignored) {
        // Bit 0 is forced on before w3_2.a, so the rerun's flags differ from the original
        // changedFlags only where that bit was clear.
        TabsLazyColumnInLandscapeUI(modifier, tabs, selectedIndex, onTabClick, composer, w3_2.a(changedFlags | 1), defaultMask);
        return Unit.INSTANCE;
    }

    public static final void TabsLazyColumnInLandscapeUI(p_2 modifier, List tabs, int selectedIndex, Function1 onTabClick, t_2 composer, int changedFlags, int defaultMask) {
        int flags = changedFlags;
        t_2 composer2 = composer.h(397709839);
        // Bit 0 of defaultMask means no modifier was given; its flag slot is then set to 6, and
        // p_2.a_5 replaces the modifier below.
        int modifierDefault = defaultMask & 1;
        p_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            flags = (composer2.W(modifier) ? 4 : 2) | changedFlags;
        }
        // Each argument owns its own flag slot: tabs 16/32, selectedIndex 128/256 and onTabClick
        // 1024/2048. A slot is filled only when the caller left it at zero.
        if ((changedFlags & 48) == 0) {
            flags |= composer2.G(tabs) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer2.d(selectedIndex) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composer2.G(onTabClick) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each slot, and 1170 is 2 + 16 + 128 + 1024, so p
        // gets false only when all four slots hold their lower value and bit 0 is clear.
        if (composer2.p((flags & 1171) != 1170, flags & 1)) {
            if (modifierDefault != 0) {
                modifier2 = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(397709839, flags, -1, "com.example.nobluetick.screens.tabsUi.TabsLazyColumnInLandscapeUI (TabsLazyColumnInLandscapeUI.kt:18)");
            }
            // flags & 14 forwards only the modifier's slot (bits 1–3) to wb_2.b.
            wb_2.b(modifier2, null, 0L, 0L, 0.0f, 0.0f, null,
                    z_2.e(1071289258, true,
                    (Function2<t_2, Integer, Unit>) (x, y) -> landscapeLazyContent(tabs, selectedIndex, onTabClick, x, y), composer2, 54),
                    composer2, (flags & 14) | 12582912, 126);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer2.N();
        }
        s4_2 endRestartGroup = composer2.k();
        if (endRestartGroup != null) {
            // modifier2 is reassigned above, so Java needs this effectively final copy before the
            // lambda can capture it.
            p_2 scopeModifier = modifier2;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (x, y) -> tabsLazyColumnUpdateScope(scopeModifier, tabs, selectedIndex, onTabClick, changedFlags, defaultMask, x, y));
        }
    }
}
