/*
 * Builds a top bar. CustomTopAppBar resolves defaults for modifier, text style, font weight,
 * elevation and actions, then hands appBarContent to wb_2.b with the elevation. appBarContent lays
 * out a row holding a navigation button, the title and the actions lambda. The button's click
 * lambda forwards to invokeNavigationClick, which runs onNavigationClick. After each run, the
 * resolved values are captured for restartCustomTopAppBar.
 */
package app.ui.commons;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import i1.i3_2;
import i1.rd_2;
import i1.w2_2;
import i1.wb_2;

import java.util.Objects;

import k0.a4_2;
import k0.c4_2;
import k0.e4_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.g6_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o3.u3_2;

import s3.s_2;

import u1.z_2;

public abstract class CustomTopAppBarKt {
    public static Unit appBarContent(Function0 onNavigationClick, String title, s_2 fontWeight, u3_2 textStyle,
            Function3 actions, t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(555345035, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.CustomTopAppBar.<anonymous> (CustomTopAppBar.kt:49)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            p_2 rowModifier = e4_2.f(modifierCompanion, 0.0F, 1, null);
            c2.e_2.c_2 verticalAlignment = c2.e_2.a.i();
            s0_2 rowPolicy = x3_2.b(k0.i_2.a.j(), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(m1.n_2.b(composer, 0));
            q0_2 locals = composer.s();
            p_2 materialized = k_2.e(composer, rowModifier);
            d3.g_2.a_2 nodeFactory = d3.g_2.K1;
            Function0 constructor = nodeFactory.b();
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
            g6_2.g(updater, rowPolicy, nodeFactory.f());
            g6_2.g(updater, locals, nodeFactory.h());
            g6_2.d(updater, keyHash, nodeFactory.c());
            g6_2.f(updater, nodeFactory.a());
            g6_2.g(updater, materialized, nodeFactory.g());
            c4_2 rowScope = c4_2.a;
            // The click lambda is rebuilt when W reports onNavigationClick as changed or when E
            // returns t_2.a.a(). Otherwise whatever E returned goes to w2_2.c.
            boolean clickChanged = composer.W(onNavigationClick);
            Object onClick = composer.E();
            if (clickChanged || onClick == t_2.a.a()) {
                onClick = (Function0<Unit>) () -> invokeNavigationClick(onNavigationClick);
                composer.u(onClick);
            }
            w2_2.c((Function0) onClick, null, false, null, null, null, CustomTopAppBarSingletons.INSTANCE.getNavigationIcon(),
                    composer, 1572864, 62);
            // The title passes through a4_2.a with 1.0F on the row scope and 8 on k3_2.o. It uses
            // the resolved fontWeight and textStyle captured by CustomTopAppBar.
            rd_2.h(title, a4_2.a(rowScope, k3_2.o(modifierCompanion, j_2.h(8), 0.0F, 2, null), 1.0F, false, 2, null), 0L,
                    null, 0L, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131004);
            // actions receives the row scope, so its items join the same row after the title. The
            // value 6 is its changed argument.
            actions.invoke(rowScope, composer, 6);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit restartCustomTopAppBar(p_2 modifier, String title, u3_2 textStyle, s_2 fontWeight,
            float elevation, Function3 actions, Function0 onNavigationClick, int changed,
            int defaults, t_2 composer, int recomposeFlags) {
        CustomTopAppBar(modifier, title, textStyle, fontWeight, elevation, actions, onNavigationClick, composer,
                w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void CustomTopAppBar(p_2 modifier, String title, u3_2 textStyle, s_2 fontWeight,
            float elevation, Function3 actions, Function0 onNavigationClick,
            t_2 composer, int changed, int defaults) {
        int dirty = changed;
        // A null title or onNavigationClick throws NullPointerException here. The other references
        // are not checked.
        title.getClass();
        onNavigationClick.getClass();
        t_2 restartComposer = composer.h(-265269712);
        // Defaults bits are 1 for modifier, 4 for textStyle, 8 for fontWeight, 0x10 for elevation
        // and 0x20 for actions. Title and onNavigationClick have no default bit.
        int modifierDefault = defaults & 1;
        p_2 currentModifier;
        // Each parameter has a change slot: modifier 0x6, title 0x30, textStyle 0x180, fontWeight
        // 0xc00, elevation 0x6000, actions 0x30000 and onNavigationClick 0x180000. Most defaulted
        // parameters get their slot filled without asking W.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(title) ? 32 : 16;
        }
        u3_2 currentTextStyle;
        if ((changed & 0x180) == 0) {
            int styleFlag;
            // A defaulted textStyle gets only 128 rather than a full slot. After a default
            // textStyle, the mask ~0x380 below clears that slot again.
            if ((defaults & 4) == 0) {
                currentTextStyle = textStyle;
                if (restartComposer.W(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                currentTextStyle = textStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            currentTextStyle = textStyle;
        }
        int fontWeightDefault = defaults & 8;
        s_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0xc00;
            currentFontWeight = fontWeight;
        } else if ((changed & 0xc00) == 0) {
            currentFontWeight = fontWeight;
            dirty |= restartComposer.W(fontWeight) ? 2048 : 1024;
        } else {
            currentFontWeight = fontWeight;
        }
        int elevationDefault = defaults & 0x10;
        if (elevationDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // elevation is a float, so it goes through b rather than W. actions and
            // onNavigationClick go through G.
            dirty |= restartComposer.b(elevation) ? 16384 : 8192;
        }
        int actionsDefault = defaults & 0x20;
        Function3 currentActions;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
            currentActions = actions;
        } else if ((0x30000 & changed) == 0) {
            currentActions = actions;
            dirty |= restartComposer.G(actions) ? 131072 : 65536;
        } else {
            currentActions = actions;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.G(onNavigationClick) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the lower bit of all seven slots. 599186 equals
        // 2+16+128+1024+8192+65536+524288, so the argument is false only when every slot holds its
        // false-result value and bit 0 is clear.
        if (restartComposer.p((0x92493 & dirty) != 599186, dirty & 1)) {
            restartComposer.H();
            // When bit 0 of changed is set and P returns false, N runs and the passed values are
            // used unchanged. The restart lambda passes bit 0 along with already resolved values.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                // Fill in default arguments that were not passed
                if (modifierDefault != 0) {
                    currentModifier = p_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    currentTextStyle = i3_2.a.e(restartComposer, i3_2.b).a();
                    dirty &= ~0x380;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = s_2.e.d();
                }
                if (elevationDefault != 0) {
                    // Reassigning elevation means the default of 6 is both passed to wb_2.b and
                    // captured for the restart.
                    elevation = j_2.h(6);
                }
                if (actionsDefault != 0) {
                    currentActions = CustomTopAppBarSingletons.INSTANCE.getTopBarRowContent();
                }
            }
            restartComposer.x();
            if (e0_2.j()) {
                e0_2.n(-265269712, dirty, -1, "com.taldelia.nobluetick.ui.commons.CustomTopAppBar (CustomTopAppBar.kt:40)");
            }
            // The bar modifier starts from the resolved modifier, goes through e4_2.h and then
            // through e4_2.i with 64.
            p_2 barModifier = e4_2.i(e4_2.h(currentModifier, 0.0F, 1, null), j_2.h(64));
            s_2 barFontWeight = currentFontWeight;
            u3_2 barTextStyle = currentTextStyle;
            Function3 barActions = currentActions;
            // The flag expression moves the elevation slot to where wb_2.b reads its sixth
            // argument: 0x6000 shifted left by 3 is 0x30000, which lies inside mask 0x70000.
            // 0xc00000 is added as a constant.
            wb_2.b(barModifier, null, 0L, 0L, 0.0F, elevation, null,
                    z_2.e(555345035, true,
                    (Function2<t_2, Integer, Unit>) (rowComposer, rowChanged) -> appBarContent(onNavigationClick, title,
                    barFontWeight, barTextStyle, barActions, rowComposer,
                    rowChanged), restartComposer, 54), restartComposer, dirty << 3 & 0x70000 | 0xc00000, 94);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // The captured values are the resolved ones, so the restart sees the defaults chosen
        // above. defaults itself is still passed along.
        s_2 finalFontWeight = currentFontWeight;
        s4_2 scope = restartComposer.k();
        if (scope != null) {
            p_2 finalModifier = currentModifier;
            u3_2 finalTextStyle = currentTextStyle;
            float finalElevation = elevation;
            Function3 finalActions = currentActions;
            scope.a((Function2<t_2, Integer, Unit>) (scopeComposer, scopeChanged) -> restartCustomTopAppBar(
                    finalModifier, title, finalTextStyle, finalFontWeight, finalElevation, finalActions,
                    onNavigationClick, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Forwards the click, and any exception thrown by onNavigationClick propagates to the caller.
     */
    public static final Unit invokeNavigationClick(Function0 onNavigationClick) {
        onNavigationClick.invoke();
        return Unit.INSTANCE;
    }
}
