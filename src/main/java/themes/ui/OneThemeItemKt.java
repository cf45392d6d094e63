/*
 * Draws one selectable theme card that stays transparent until the image for its last theme id
 * reports a d_2 state. oneThemeItem keeps a remembered Boolean state starting at false and
 * animates alpha toward 1 or 0 from it over 500. It puts oneThemeItemContent inside a wb_2.b
 * container with onClick and border colours taken from the theme's primary colour. The content
 * runs themeImage for each id, with a callback that ends in selectIfLast. targetProvider's value
 * is passed with selectionIndicator to b0.r_2.b, and selectionIndicator shows
 * TickMarkSelectionContent of size f when it receives true.
 */
package themes.ui;

import b3.s0_2;

import b4.j_2;

import c0.m_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import app.ui.commons.TickMarkSelection;

import d3.g_2;

import e0.f0_2;
import e0.x_2;

import g2.a_2;

import i1.wb_2;

import ib.w_2;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.l0_2;
import k0.y_2;
import k0.z_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n2_2;
import m1.n5_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import model.ThemeData;

import ui.theme.AppTheme;

public abstract class OneThemeItemKt {
    /**
     * Rerun entry point for themeImage; ORing 1 into $changed sets the low bit passed to p as its
     * second argument.
     */
    public static Unit themeImageRestart(int initial, Function0 onLoaded, int $changed, t_2 $composer, int force) {
        themeImage(initial, onLoaded, $composer, w3_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits two nested nodes: an outer one using k0.t_2.h's policy, and inside it one using
     * g0_2.a's policy. Each is opened and filled in the same J / M-or-t / updater order, and each
     * is ended by one of the two w() calls.
     */
    public static Unit oneThemeItemContent(Function0 targetProvider, Function0 themeProvider, n2_2 mutableState, float f, t_2 $composer, int $changed) {
        if ($composer.p(($changed & 3) != 2, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1328615277, $changed, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.OneThemeItem.<anonymous> (OneThemeItem.kt:67)");
            }
            p_2.a_2 companion = p_2.a_5;
            p_2 boxModifier = e4_2.f(companion, 0.0F, 1, null);
            e_2.a_2 alignment = e_2.a;
            s0_2 boxMeasurePolicy = k0.t_2.h(alignment.e(), false);
            int compositeKeyHash = Long.hashCode(m1.n_2.b($composer, 0));
            q0_2 localMap = $composer.s();
            p_2 materializedModifier = k_2.e($composer, boxModifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 constructor = nodeCompanion.b();
            if (!Objects.nonNull($composer.j())) {
                m1.n_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(constructor);
            } else {
                $composer.t();
            }
            t_2 updater = g6_2.c($composer);
            g6_2.g(updater, boxMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater, localMap, nodeCompanion.h());
            g6_2.d(updater, compositeKeyHash, nodeCompanion.c());
            g6_2.f(updater, nodeCompanion.a());
            g6_2.g(updater, materializedModifier, nodeCompanion.g());
            y_2 boxScope = z_2.a;
            p_2 columnModifier = e4_2.f(companion, 0.0F, 1, null);
            s0_2 columnMeasurePolicy = g0_2.a(i_2.a.e(), alignment.k(), $composer, 6);
            int compositeKeyHash2 = Long.hashCode(m1.n_2.b($composer, 0));
            q0_2 localMap2 = $composer.s();
            p_2 materializedModifier2 = k_2.e($composer, columnModifier);
            Function0 constructor2 = nodeCompanion.b();
            if (!Objects.nonNull($composer.j())) {
                m1.n_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.M(constructor2);
            } else {
                $composer.t();
            }
            t_2 updater2 = g6_2.c($composer);
            g6_2.g(updater2, columnMeasurePolicy, nodeCompanion.f());
            g6_2.g(updater2, localMap2, nodeCompanion.h());
            g6_2.d(updater2, compositeKeyHash2, nodeCompanion.c());
            g6_2.f(updater2, nodeCompanion.a());
            g6_2.g(updater2, materializedModifier2, nodeCompanion.g());
            l0_2 columnScope = l0_2.a;
            // The loop sits inside its own keyed group (X … Q), so the varying number of
            // themeImage calls stays within one group.
            $composer.X(-404552196);
            List imageIds = ((ThemeData) themeProvider.invoke()).getThemeIds();
            int size = ((Collection) imageIds).size();
            for (int index = 0; index < size; index++) {
                int imageId = ((Number) imageIds.get(index)).intValue();
                // The cached callback is rebuilt when imageId, themeProvider or mutableState
                // differs from what is stored, or when E() returns the sentinel t_2.a.a() on the
                // first pass. A callback built with a stale state would select the wrong item.
                boolean invalid = $composer.d(imageId) | $composer.W(themeProvider) | $composer.W(mutableState);
                Object onLoaded = $composer.E();
                if (invalid || onLoaded == t_2.a.a()) {
                    // For theme ids [3, 7, 9], the callbacks for 3 and 7 do nothing and the one
                    // for 9 sets the state to true. For an empty list no callback exists, so the
                    // item stays at alpha 0.
                    onLoaded = (Function0<Unit>) () -> selectIfLast(imageId, themeProvider, mutableState);
                    $composer.u(onLoaded);
                }
                themeImage(imageId, (Function0) onLoaded, $composer, 0);
            }
            $composer.Q();
            $composer.w();
            // Gets a fresh value from targetProvider on each run. It is passed with a 500 spec and
            // a lambda that unboxes the Boolean and forwards f to selectionIndicator.
            b0.r_2.b(targetProvider.invoke(), k3_2.m(boxScope.g(p_2.a_5, e_2.a.e()), j_2.h(8)), m_2.l(500, 0, null, 6, null), "",
                    u1.z_2.e(-1661322258, true,
                    (Function3<Boolean, t_2, Integer, Unit>) (isSelfSelected, composer, changed) -> selectionIndicator(f, (boolean) isSelfSelected, composer, (int) changed), $composer, 54),
                    $composer, 28032, 0);
            $composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit oneThemeItemRestart(p_2 modifier, Function0 themeProvider, Function0 targetProvider, Function0 onClick, float f, int $changed, int i, t_2 $composer, int force) {
        oneThemeItem(modifier, themeProvider, targetProvider, onClick, f, $composer, w3_2.a($changed | 1), i);
        return Unit.INSTANCE;
    }

    /**
     * Builds its own $dirty from $changed: five 3-bit slots starting at bit 1 record for modifier,
     * themeProvider, targetProvider, onClick and f whether that argument changed. G compares the
     * three functions and onClick by instance, and b compares f.
     */
    public static final void oneThemeItem(p_2 modifier, Function0 themeProvider, Function0 targetProvider, Function0 onClick, float f, t_2 $composer, int $changed, int i) {
        int $dirty = $changed;
        t_2 $composer2 = $composer.h(-98375240);
        int defaultModifier = i & 1;
        p_2 modifier2;
        // Bit 0 of i means modifier was left out. Its slot then gets 6 so no comparison is made,
        // and p_2.a_5 replaces it in the body.
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.W(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.G(themeProvider) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.G(targetProvider) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.G(onClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.b(f) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the "unchanged" bit of every slot. The test is false only
        // when all five are unchanged and bit 0 is clear; in that case p may skip and N() runs.
        if ($composer2.p(($dirty & 9363) != 9362, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(-98375240, $dirty, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.OneThemeItem (OneThemeItem.kt:46)");
            }
            Object[] inputs = new Object[0];
            Object stateFactory = $composer2.E();
            // The factory is cached on the first pass, when E() still returns the sentinel, and
            // reused later. It yields a state holding FALSE.
            if (stateFactory == t_2.a.a()) {
                stateFactory = (Function0<n2_2>) () -> createSelectedState();
                $composer2.u(stateFactory);
            }
            n2_2 mutableState = (n2_2) y1.d_2.d(inputs, (Function0) stateFactory, $composer2, 48);
            // The item stays invisible until it is selected, then fades in.
            a6_2 alphaState = c0.e_2.f(isSelected(mutableState) ? 1.0F : 0.0F, m_2.l(500, 0, null, 6, null), 0.0F, "", null, $composer2, 3120, 20);
            float fH = j_2.h(4);
            // The caller's modifier is wrapped in this order: the animated alpha, then f0_2.p
            // carrying onClick, then k3_2.m with 8.
            p_2 modifierPadding = k3_2.m(f0_2.p(a_2.a(modifier2, getAnimatedAlpha(alphaState)), false, null, null, null, onClick, 15, null), j_2.h(8));
            s0.f_2 shapeRoundedCornerShape = s0.g_2.c(j_2.h(16));
            // themeProvider is called separately for the border and for the container colour. Both
            // calls go through AppTheme.getThemePrimaryColor with the same primary colour.
            x_2 borderStroke = e0.y_2.a(j_2.h(1), AppTheme.getThemePrimaryColor(((ThemeData) themeProvider.invoke()).getPrimaryColor(), $composer2, 0));
            wb_2.b(modifierPadding, shapeRoundedCornerShape, AppTheme.getThemePrimaryColor(((ThemeData) themeProvider.invoke()).getPrimaryColor(), $composer2, 0), 0L, 0.0F, fH, borderStroke,
                    u1.z_2.e(-1328615277, true,
                    (Function2<t_2, Integer, Unit>) (composer, changed) -> oneThemeItemContent(targetProvider, themeProvider, mutableState, f, composer, changed),
                    $composer2, 54), $composer2, 12779520, 24);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer2.N();
        }
        s4_2 endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            p_2 modifier3 = modifier2;
            // modifier3 holds the resolved modifier because modifier2 is reassigned and so cannot
            // be captured. $changed and i are passed on unchanged.
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer, force) -> oneThemeItemRestart(modifier3, themeProvider, targetProvider, onClick, f, $changed, i,
                    composer, force));
        }
    }

    /**
     * Each call makes a new state starting at false; only the cached factory keeps one per item.
     */
    public static final n2_2 createSelectedState() {
        return n5_2.i(Boolean.FALSE, null, 2, null);
    }

    public static final boolean isSelected(n2_2 mutableState) {
        return (Boolean) mutableState.getValue_2();
    }

    public static final void setSelected(n2_2 mutableState, boolean isSelected) {
        mutableState.setValue(isSelected);
    }

    public static final float getAnimatedAlpha(a6_2 alphaState) {
        return ((Number) alphaState.getValue_2()).floatValue();
    }

    // Selects the item once the image of its last theme id has loaded.
    public static final Unit selectIfLast(int imageId, Function0 themeProvider, n2_2 mutableState) {
        // themeProvider is called again when the callback runs, so the comparison uses the list's
        // last id at that moment. If the last id also appears earlier, as in [9, 4, 9], the first
        // load of 9 already selects the item.
        if (imageId == ((Number) CollectionsKt.last(((ThemeData) themeProvider.invoke()).getThemeIds())).intValue()) {
            setSelected(mutableState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only one argument, isSelfSelected, is tracked: a(isSelfSelected) stores 4 if it changed and
     * 2 if not. 19 covers that slot, bit 4 and bit 0, and 18 means nothing changed with bit 0
     * clear.
     */
    public static final Unit selectionIndicator(float f, boolean isSelfSelected, t_2 $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= $composer.a(isSelfSelected) ? 4 : 2;
        }
        if ($composer.p(($changed & 19) != 18, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1661322258, $changed, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.OneThemeItem.<anonymous>.<anonymous>.<anonymous> (OneThemeItem.kt:94)");
            }
            // Each branch opens and closes its own group under a different key, so switching
            // between true and false swaps groups; the false branch leaves its group empty.
            if (isSelfSelected) {
                $composer.X(-1543207438);
                TickMarkSelection.TickMarkSelectionContent(e4_2.r(p_2.a_5, f), null, 0L, 0L, 0.0F, $composer, 0, 30);
                $composer.Q();
            } else {
                $composer.X(-1543113260);
                $composer.Q();
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * themeImage tracks initial in slot bits 1–2 through d and onLoaded in bits 4–5 through G by
     * instance. The same 19/18 test decides whether it can skip.
     */
    public static final void themeImage(int initial, Function0 onLoaded, t_2 $composer, int $changed) {
        int $dirty = $changed;
        t_2 $composer2 = $composer.h(-967698914);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.d(initial) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.G(onLoaded) ? 32 : 16;
        }
        if ($composer2.p(($dirty & 19) != 18, $dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(-967698914, $dirty, -1, "com.example.nobluetick.screens.themesSelection.uiChilds.ThemeImage (OneThemeItem.kt:106)");
            }
            p_2 modifierClip = e4_2.h(g2.f_2.a(p_2.a_5, s0.g_2.c(j_2.h(8))), 0.0F, 1, null);
            b3.i_2 contentScaleFit = b3.i_2.a.a();
            Integer numValueOf = initial;
            // The value 32 in bits 4–6 means G found onLoaded changed. Only then, or on the first
            // pass, is the state lambda rebuilt, so it always calls the current onLoaded.
            boolean onLoadedChanged = ($dirty & 112) == 32;
            Object onSuccess = $composer2.E();
            if (onLoadedChanged || onSuccess == t_2.a.a()) {
                onSuccess = (Function1<ib.f_2.b_2, Unit>) state -> onImageState(onLoaded, state);
                $composer2.u(onSuccess);
            }
            // initial is passed boxed as an Integer together with the cached state lambda and the
            // contentScaleFit value. Only initial's slot bits are forwarded, merged with a fixed
            // flag value.
            w_2.a(numValueOf, null, modifierClip, null, (Function1) onSuccess, null, contentScaleFit, 0.0F, null, 0, false, null, $composer2,
                    ($dirty & 14) | 1572912, 0, 4008);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer2.N();
        }
        s4_2 endRestartGroup = $composer2.k();
        if (endRestartGroup != null) {
            // No default mask is needed here because both parameters are always supplied.
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer, force) -> themeImageRestart(initial, onLoaded, $changed, composer, force));
        }
    }

    /**
     * Only a state of the d_2 subclass triggers onLoaded; every other state type is ignored, and
     * each d_2 report calls it again.
     */
    public static final Unit onImageState(Function0 onLoaded, ib.f_2.b_2 state) {
        if (state instanceof ib.f_2.b_2.d_2) {
            onLoaded.invoke();
        }
        return Unit.INSTANCE;
    }
}
