/*
 * Plays the check-mark animation loaded from StyleRes.checkMarkAnimation, tinted with a theme
 * color, and registers a callback that re-runs it with the same arguments. AnimatedCheckMark does
 * the drawing, AnimatedCheckMarkWrapper is what that callback calls, and unwrapCheckMarkResult
 * pulls the loaded value out of its l_2 holder.
 */
package app.onboarding.childs;

import app.resources.StyleRes;

import c2.p_2;

import cc.e_2;
import cc.l_2;
import cc.n_2;
import cc.o_2;
import cc.q_2;
import cc.r_2;

import i1.i3_2;

import j2.s1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import yb.x_2;

import z4.a_2;

public abstract class AnimatedCheckMarkKt {
    /**
     * Re-entry point for the restart callback: it ORs 1 into changed and passes the result through
     * w3_2.a before calling AnimatedCheckMark again with the original modifier and defaultBit.
     */
    public static Unit AnimatedCheckMarkWrapper(p_2 modifier, int changed, int defaultBit, t_2 composer, int force) {
        AnimatedCheckMark(modifier, composer, w3_2.a(changed | 1), defaultBit);
        return Unit.INSTANCE;
    }

    public static final void AnimatedCheckMark(p_2 modifier, t_2 composer, int changed, int defaultBit) {
        int dirty = changed;
        t_2 startRestartGroup = composer.h(176579799);
        // Bit 0 of defaultBit swaps modifier for p_2.a_5 later on, and ORs 6 into dirty so the
        // modifier slot is never compared.
        int bDefaultsInvalid = defaultBit & 1;
        p_2 modifier2;
        if (bDefaultsInvalid != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // Only when the caller left the slot bits at 0 does the composer compare modifier
            // itself: W returning true marks the slot 4, otherwise 2.
            dirty = (startRestartGroup.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // p receives whether the slot bits differ from 2 and the low bit of dirty; when it returns
        // false, nothing is drawn and N() runs instead.
        if (startRestartGroup.p((dirty & 3) != 2, dirty & 1)) {
            modifier2 = bDefaultsInvalid != 0 ? p_2.a_5 : modifier2;
            if (e0_2.j()) {
                e0_2.n(176579799, dirty, -1,
                        "com.taldelia.nobluetick.screens.onBoarding.ui.childs.AnimatedCheckMark (AnimatedCheckMark.kt:21)");
            }
            l_2 composition = r_2.q(n_2.a_2.a(n_2.a_2.b(StyleRes.checkMarkAnimation)), null, null, null, null, null,
                    startRestartGroup, 0, 62);
            // One dynamic property is built under the key path "**": x_2.N paired with the theme
            // color O() blended with SRC_ATOP.
            o_2 dynamicProperties = cc.p_2.b(new q_2[]{cc.p_2.c(x_2.N,
                    a_2.a(s1_2.s(i3_2.a.a(startRestartGroup, i3_2.b).O()), z4.b_2.SRC_ATOP),
                    new String[]{"**"}, startRestartGroup, 6)}, startRestartGroup, q_2.d);
            // dirty << 3 & 0x70 moves the modifier slot up one slot for the callee, e.g. a slot
            // value of 4 becomes 0x20.
            e_2.a(unwrapCheckMarkResult(composition), modifier2, false, false, null, 0.7F, Integer.MAX_VALUE, false,
                    false, false, false, null, false, false, dynamicProperties, null, null, false, false, null, false,
                    null, startRestartGroup, dirty << 3 & 0x70 | 0x1b0000, o_2.k << 12, 0, 4177820);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            startRestartGroup.N();
        }
        // k() returning null means no restart is needed, so no callback is registered.
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            // An effectively final copy lets the lambda capture modifier2, which may already have
            // been swapped for the default.
            p_2 modifier3 = modifier2;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (nextComposer, force) -> AnimatedCheckMarkWrapper(
                    modifier3, changed, defaultBit, nextComposer, force));
        }
    }

    /**
     * The cast is unchecked: if the held value is not a yb.e_2, a ClassCastException is thrown
     * here.
     */
    public static final yb.e_2 unwrapCheckMarkResult(l_2 composition) {
        return (yb.e_2) composition.getValue_2();
    }
}
