/*
 * Draws a check box whose fill animates between checkedColor and uncheckedColor, shows a check
 * icon only while checked, and sends taps to onClick. RoundedCornerCheckbox first works out which
 * arguments changed and which take defaults, then builds a row node holding a box node. Inside the
 * box it hands CheckboxContent to c_2.b keyed on checked. CheckedColor reads the animated color,
 * onCheckedChangeNoop is the remembered change handler that does nothing, and the wrapper re-runs
 * everything from the restart callback.
 */
package app.onboarding.childs;

import app.resources.DrawableRes;

import b0.c_2;
import b0.i0_2;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import e0.f0_2;

import i1.a3_2;
import i1.i3_2;

import j2.s1_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.x3_2;
import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import l3.i_2;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import r0.g_2;

public abstract class RoundedCornerCheckboxKt {
    public static Unit RoundedCornerCheckboxWrapper(boolean checked, p_2 modifier, float size, long checkedColor,
            long uncheckedColor, Function0 onClick, int changed, int defaultBit, t_2 composer, int force) {
        // changed | 1 goes through w3_2.a and every argument is passed back unchanged, including
        // defaultBit, so defaults are worked out again on restart.
        RoundedCornerCheckbox(checked, modifier, size, checkedColor, uncheckedColor, onClick, composer,
                w3_2.a(changed | 1), defaultBit);
        return Unit.INSTANCE;
    }

    public static final void RoundedCornerCheckbox(boolean checked, p_2 modifier, float size, long checkedColor,
            long uncheckedColor, Function0 onClick, t_2 composer, int changed, int defaultBit) {
        int dirty = changed;
        t_2 startRestartGroup = composer.h(1150195935);
        // Slots: checked 0x6, modifier 0x30, size 0x180, checkedColor 0xc00, uncheckedColor
        // 0x6000, onClick 0x30000. defaultBit bits 2, 4, 8 and 0x10 mark modifier, size,
        // checkedColor and uncheckedColor as defaulted.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.a(checked) ? 4 : 2) | changed;
        }
        int bDefaultsInvalid = defaultBit & 2;
        p_2 modifier2;
        if (bDefaultsInvalid != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.W(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int bDefaultsInvalid2 = defaultBit & 4;
        if (bDefaultsInvalid2 != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.b(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted color is marked 1024 without being compared, because its real value is
            // only read from the theme further down.
            dirty |= (defaultBit & 8) == 0 && startRestartGroup.e(checkedColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaultBit & 0x10) == 0 && startRestartGroup.e(uncheckedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.G(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps the low "same" bit of each of the six slots plus bit 0. 74898 equals
        // 65536+8192+1024+128+16+2, meaning every slot is unchanged.
        if (startRestartGroup.p((0x12493 & dirty) != 74898, dirty & 1)) {
            // H() and x() bracket the default handling. When bit 0 of changed is set and P() is
            // false, N() keeps the values passed in and only clears the slot bits of defaulted
            // colors.
            startRestartGroup.H();
            if ((changed & 1) != 0 && !startRestartGroup.P()) {
                startRestartGroup.N();
                if ((defaultBit & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultBit & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Defaults are p_2.a_5 for the modifier, 24.0F for size, and theme colors O() and
                // y() for the checked and unchecked colors.
                if (bDefaultsInvalid != 0) {
                    modifier2 = p_2.a_5;
                }
                if (bDefaultsInvalid2 != 0) {
                    size = 24.0F;
                }
                if ((defaultBit & 8) != 0) {
                    checkedColor = i3_2.a.a(startRestartGroup, i3_2.b).O();
                    // Clearing 0x1c00 drops the checkedColor slot bits, because the value now
                    // comes from the theme rather than from a compared argument.
                    dirty &= ~0x1c00;
                }
                if ((defaultBit & 0x10) != 0) {
                    uncheckedColor = i3_2.a.a(startRestartGroup, i3_2.b).y();
                    dirty &= ~0xe000;
                }
            }
            startRestartGroup.x();
            if (e0_2.j()) {
                e0_2.n(1150195935, dirty, -1,
                        "com.taldelia.nobluetick.screens.onBoarding.ui.childs.RoundedCornerCheckbox (RoundedCornerCheckbox.kt:33)");
            }
            // i0_2.a animates toward checkedColor or uncheckedColor depending on checked;
            // CheckedColor reads the current value when the box is drawn.
            a6_2 animatedColor = i0_2.a(checked ? checkedColor : uncheckedColor, null, "", null, startRestartGroup, 384,
                    10);
            e_2.a_2 alignments = e_2.a;
            e_2.c_2 verticalAlignment = alignments.i();
            p_2 modifierPadding = e4_2.k(modifier2, b4.j_2.h(48), 0.0F, 2, null);
            i_2 role = i_2.j(i_2.b.c());
            // The no-op handler is created once, when E() returns the empty marker, and stored
            // with u() so later runs reuse the same instance.
            Object objRememberedValue = startRestartGroup.E();
            if (objRememberedValue == t_2.a.a()) {
                objRememberedValue = (Function1<Boolean, Unit>) value -> onCheckedChangeNoop((boolean) value);
                startRestartGroup.u(objRememberedValue);
            }
            // g_2.c wraps modifierPadding with checked, true, role and the no-op handler; f0_2.p
            // then adds onClick on top of it.
            p_2 modifierClickable = f0_2.p(g_2.c(modifierPadding, checked, true, role, null,
                    (Function1) objRememberedValue, 8, null), false, null, null, null, onClick, 15, null);
            s0_2 rowPolicy = x3_2.b(k0.i_2.a.j(), verticalAlignment, startRestartGroup, 48);
            int hash = Long.hashCode(n_2.b(startRestartGroup, 0));
            q0_2 localMap = startRestartGroup.s();
            p_2 modifierMaterialize = k_2.e(startRestartGroup, modifierClickable);
            d3.g_2.a_2 companion = d3.g_2.K1;
            Function0 constructor = companion.b();
            if (!Objects.nonNull(startRestartGroup.j())) {
                n_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.f()) {
                startRestartGroup.M(constructor);
            } else {
                startRestartGroup.t();
            }
            t_2 composerUpdater = g6_2.c(startRestartGroup);
            g6_2.g(composerUpdater, rowPolicy, companion.f());
            g6_2.g(composerUpdater, localMap, companion.h());
            g6_2.d(composerUpdater, hash, companion.c());
            g6_2.f(composerUpdater, companion.a());
            g6_2.g(composerUpdater, modifierMaterialize, companion.g());
            c4_2 rowScope = c4_2.a;
            // The box is size units square through e4_2.r and filled with the animated color. Its
            // 1.5 border always uses checkedColor, whatever the state.
            p_2 boxModifier = e0.p_2.h(e0.j_2.c(e4_2.r(p_2.a_5, b4.j_2.h(size)), CheckedColor(animatedColor),
                    s0.g_2.e()), b4.j_2.h((float) 1.5), checkedColor, s0.g_2.e());
            s0_2 boxPolicy = k0.t_2.h(alignments.e(), false);
            int hash2 = Long.hashCode(n_2.b(startRestartGroup, 0));
            q0_2 localMap2 = startRestartGroup.s();
            p_2 modifierMaterialize2 = k_2.e(startRestartGroup, boxModifier);
            Function0 constructor2 = companion.b();
            if (!Objects.nonNull(startRestartGroup.j())) {
                n_2.d();
            }
            startRestartGroup.J();
            if (startRestartGroup.f()) {
                startRestartGroup.M(constructor2);
            } else {
                startRestartGroup.t();
            }
            t_2 composerUpdater2 = g6_2.c(startRestartGroup);
            g6_2.g(composerUpdater2, boxPolicy, companion.f());
            g6_2.g(composerUpdater2, localMap2, companion.h());
            g6_2.d(composerUpdater2, hash2, companion.c());
            g6_2.f(composerUpdater2, companion.a());
            g6_2.g(composerUpdater2, modifierMaterialize2, companion.g());
            z_2 boxScope = z_2.a;
            Boolean target = checked;
            // The icon tint is uncheckedColor, captured here for the CheckboxContent lambda.
            long iconTint = uncheckedColor;
            // dirty & 0xe passes the checked slot bits through as the first slot of c_2.b.
            c_2.b(target, null, null, null, "", null,
                    u1.z_2.e(-26594670, true,
                    (Function4<b0.e_2, Boolean, t_2, Integer, Unit>) (scope, state, innerComposer, innerChanged) -> CheckboxContent(
                    iconTint, scope, (boolean) state, innerComposer, (int) innerChanged), startRestartGroup, 54),
                    startRestartGroup, dirty & 0xe | 0x186000, 46);
            // Two w() calls close the box and then the row, in the reverse order of the J() calls
            // that opened them.
            startRestartGroup.w();
            startRestartGroup.w();
            if (e0_2.j()) {
                e0_2.m();
            }
            uncheckedColor = iconTint;
        } else {
            startRestartGroup.N();
        }
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            // Effectively final copies hold the values after defaults were applied, so the restart
            // lambda can capture them.
            p_2 restartModifier = modifier2;
            float restartSize = size;
            long restartCheckedColor = checkedColor;
            long restartUncheckedColor = uncheckedColor;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> RoundedCornerCheckboxWrapper(
                    checked, restartModifier, restartSize, restartCheckedColor, restartUncheckedColor, onClick, changed,
                    defaultBit, nextComposer, force));
        }
    }

    public static final long CheckedColor(a6_2 colorState) {
        // The animated value is cast to s1_2 and u() gives the long color; a different held type
        // throws ClassCastException.
        return ((s1_2) colorState.getValue_2()).u();
    }

    public static final Unit onCheckedChangeNoop(boolean checked) {
        return Unit.INSTANCE;
    }

    /**
     * When checked, DrawableRes.checkIcon is drawn at size 24 with tint. When unchecked, an empty
     * group is opened and closed under its own key, and nothing is drawn.
     */
    public static final Unit CheckboxContent(long tint, b0.e_2 scope, boolean checked, t_2 composer, int changed) {
        if (e0_2.j()) {
            e0_2.n(-26594670, changed, -1,
                    "com.taldelia.nobluetick.screens.onBoarding.ui.childs.RoundedCornerCheckbox.<anonymous>.<anonymous>.<anonymous> (RoundedCornerCheckbox.kt:65)");
        }
        if (checked) {
            composer.X(-2007775983);
            a3_2.d(j3.c_2.c(DrawableRes.checkIcon, composer, 0), null, e4_2.r(p_2.a_5, b4.j_2.h(24)), tint,
                    composer, d_2.j | 0x1b0, 0);
            composer.Q();
        } else {
            composer.X(-2007513072);
            composer.Q();
        }
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }
}
