/*
 * Wraps a horizontal pager call and gates each page's content on AppUtilsKt.isPageAt.
 * renderHorizontalPager folds each argument's change state into a dirty bit set. It uses that set
 * to choose between calling p0.e0_2.g and composer N(), and hands the pager a page lambda built
 * from renderHorizontalPager$lambda$0. When restartComposer.k() returns a scope, that scope gets a
 * lambda calling renderHorizontalPager$lambda$1, which reruns renderHorizontalPager with the same
 * arguments.
 */
package statuses.tabspager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.media5.AppUtilsKt;

import c2.e_2;
import c2.p_2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import p0.h1_2;
import p0.u0_2;

import u1.z_2;

public abstract class StatusesTabsHorizontalPagerKt {
    public static final Unit renderHorizontalPager$lambda$0(h1_2 pagerState, Function3 pageContent, u0_2 pagerScope, int page, t_2 composer, int changed) {
        if (e0_2.j()) {
            e0_2.n(-1070081548, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.tabsPager.StatusesTabsHorizontalPager.<anonymous> (StatusesTabsHorizontalPager.kt:26)");
        }
        // Page content is only composed for the page the pager state points at
        if (AppUtilsKt.isPageAt(pagerState, page)) {
            // Each branch pairs an X call under its own key with a Q call, so both paths leave the
            // same balanced X/Q structure.
            composer.X(-1552083828);
            // (changed >> 3) & 14 moves bits 4-6 of changed down to bits 1-3; for changed 48, the
            // flag passed to pageContent is 6.
            pageContent.invoke(Integer.valueOf(page), composer, Integer.valueOf((changed >> 3) & 14));
            composer.Q();
        } else {
            composer.X(-1552051154);
            composer.Q();
        }
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }

    public static final void renderHorizontalPager(p_2 modifier, h1_2 pagerState, boolean scrollEnabled, Function3 pageContent, t_2 composer, int changed, int defaults) {
        int dirty;
        p_2 currentModifier;
        t_2 restartComposer = composer.h(951077747);
        // Bit 0 of defaults means the modifier was omitted. In that case its slot bits are forced
        // to 6 and p_2.a_5 is used in its place.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns a slot: 6 for the modifier, 48 for pagerState, 384 for scrollEnabled
        // and 3072 for pageContent. A slot left at zero by the caller gets its higher bit (4, 32,
        // 256, 2048) when the check returns true, and its lower bit otherwise.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.W(pagerState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.a(scrollEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.G(pageContent) ? 2048 : 1024;
        }
        // 1170 is the lower bit of every slot and 1171 adds bit 0. So the guard fails only when
        // each slot holds its lower bit and bit 0 is clear, e.g. dirty 1170.
        if (restartComposer.p((dirty & 1171) != 1170, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? p_2.a_5 : modifier;
            if (e0_2.j()) {
                e0_2.n(951077747, dirty, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.tabsPager.StatusesTabsHorizontalPager (StatusesTabsHorizontalPager.kt:18)");
            }
            // The flag expression moves slots into the callee's layout. pagerState bits 4-6 go to
            // 1-3, modifier bits 1-3 go to 4-6, and scrollEnabled bits 7-9 go to 25-27.
            p0.e0_2.g(pagerState, currentModifier, null, null, 0, 0.0f, e_2.a.l(), null, scrollEnabled, false, null, null, null, null,
                    z_2.e(-1070081548, true,
                    (Function4<u0_2, Integer, t_2, Integer, Unit>) (pagerScope, page, pageComposer, pageChanged) -> renderHorizontalPager$lambda$0(pagerState, pageContent, pagerScope, page, pageComposer, pageChanged),
                    restartComposer, 54),
                    restartComposer, ((dirty >> 3) & 14) | 1572864 | ((dirty << 3) & 112) | ((dirty << 18) & 234881024), 24576, 16060);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            currentModifier = modifier;
            restartComposer.N();
        }
        // The restart lambda captures currentModifier, so a defaulted modifier is rerun as
        // p_2.a_5, with the original changed and defaults values.
        s4_2 scopeUpdateScope = restartComposer.k();
        if (scopeUpdateScope != null) {
            p_2 restartModifier = currentModifier;
            scopeUpdateScope.a((Function2<t_2, Integer, Unit>) (nextComposer, nextChanged) -> renderHorizontalPager$lambda$1(restartModifier, pagerState, scrollEnabled, pageContent, changed, defaults, nextComposer, nextChanged));
        }
    }

    public static final Unit renderHorizontalPager$lambda$1(p_2 modifier, h1_2 pagerState, boolean scrollEnabled, Function3 pageContent, int changed, int defaults, t_2 composer, int unused) {
        // changed | 1 sets bit 0 before w3_2.a; the lambda's own int argument is ignored.
        renderHorizontalPager(modifier, pagerState, scrollEnabled, pageContent, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
