/*
 * Draws a rank control: a decrease icon button, the formatted rank, then an increase icon button,
 * all emitted inside one node. The two cached click lambdas call decrease and increase, which
 * report a new rank through updateCurrentRank only while it stays within 1 to 5. myIconButton
 * draws one icon with a click handler. Both composables register restart lambdas that call them
 * again with their original arguments.
 */
package settings.ui;

import b3.s0_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import d3.g_2;

import e0.f0_2;

import g2.a_2;
import g2.f_2;

import app.resources.DrawableRes;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;

import j3.c_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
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

import app.media5.AppUtilsKt;

public abstract class ElementsKt {
    // Re-runs increaseAndDecrease when its restart scope is recomposed.
    public static Unit increaseAndDecreaseRestart(p_2 modifier, int currentRank, Function1 updateCurrentRank, int changed, int defaults, t_2 composer, int recomposeFlags) {
        // Passes the caller's original changed with bit 0 set, plus the unchanged defaults, so an
        // omitted modifier is replaced again on the rerun.
        increaseAndDecrease(modifier, currentRank, updateCurrentRank, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Re-runs myIconButton when its restart scope is recomposed.
    public static Unit myIconButtonRestart(int icon, Function0 onClick, int changed, t_2 composer, int recomposeFlags) {
        myIconButton(icon, onClick, composer, w3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void increaseAndDecrease(p_2 modifier, int currentRank, Function1 updateCurrentRank, t_2 composer, int changed, int defaults) {
        int $changed = changed;
        t_2 $composer = composer.h(627530329);
        // Bit 0 of defaults marks the modifier as omitted. Its slot is then forced to 6 and,
        // further down, modifier becomes p_2.a_5. Otherwise an empty slot is filled from
        // composer.W(modifier) as 4 or 2.
        if ((defaults & 1) != 0) {
            $changed = changed | 6;
        } else if ((changed & 6) == 0) {
            $changed = ($composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // currentRank is checked with composer.d, which takes the int, into slot 0x30 (32 or
            // 16). updateCurrentRank is checked with composer.G into slot 0x180 (256 or 128).
            $changed |= $composer.d(currentRank) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $changed |= $composer.G(updateCurrentRank) ? 256 : 128;
        }
        // 0x93 equals 146 only when the low bit of every slot (2, 16, 128) is set and bit 0 is
        // clear, and then composer.N runs instead of the body.
        if ($composer.p(($changed & 0x93) != 146, $changed & 1)) {
            if ((defaults & 1) != 0) {
                modifier = p_2.a_5;
            }
            if (e0_2.j()) {
                e0_2.n(627530329, $changed, -1, "com.taldelia.nobluetick.settings.ui.IncreaseAndDecrease (Elements.kt:27)");
            }
            e_2.c_2 vertical = e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), vertical, $composer, 48);
            int compositeKeyHash = Long.hashCode(n_2.b($composer, 0));
            q0_2 materialized = $composer.s();
            p_2 modifier2 = k_2.e($composer, modifier);
            g_2.a_2 nodeCompanion = g_2.K1;
            Function0 factory = nodeCompanion.b();
            // If composer.j() returns null, n_2.d() is called before the node is opened.
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }
            // Between J here and w at the end, M(factory) runs when composer.f() is true and t()
            // runs otherwise. Then five g6_2 calls pass measurePolicy, materialized,
            // compositeKeyHash, nodeCompanion.a() and modifier2. The buttons and text emitted
            // before w fall inside this bracket.
            $composer.J();
            if ($composer.f()) {
                $composer.M(factory);
            } else {
                $composer.t();
            }
            t_2 $composer$iv = g6_2.c($composer);
            g6_2.g($composer$iv, measurePolicy, nodeCompanion.f());
            g6_2.g($composer$iv, materialized, nodeCompanion.h());
            g6_2.d($composer$iv, compositeKeyHash, nodeCompanion.c());
            g6_2.f($composer$iv, nodeCompanion.a());
            g6_2.g($composer$iv, modifier2, nodeCompanion.g());
            c4_2 rowScope = c4_2.a;
            int decreaseIcon = DrawableRes.decrease_icon;
            int rankChanged = $changed & 0x70;
            int callbackChanged = $changed & 0x380;
            // Both click lambdas capture currentRank and updateCurrentRank, so each is rebuilt
            // when the rank slot is exactly 32 or the callback slot is exactly 256. For example,
            // with rank slot 32 both are recreated, and decrease sees the current rank rather than
            // the one captured earlier.
            boolean invalid = rankChanged == 32 | callbackChanged == 256;
            Object it$iv = $composer.E();
            if (invalid || it$iv == t_2.a.a()) {
                it$iv = (Function0<Unit>) () -> decrease(currentRank, updateCurrentRank);
                $composer.u(it$iv);
            }
            myIconButton(decreaseIcon, (Function0) it$iv, $composer, 0);
            // The rank is shown as AppUtilsKt.formatNumber(currentRank), with a_2.a(p_2.a_5, 0.7F)
            // as modifier and the style from i3_2.a.e(...).c().
            String displayValue = AppUtilsKt.formatNumber(currentRank);
            u3_2 textStyle = i3_2.a.e($composer, i3_2.b).c();
            rd_2.h(displayValue, a_2.a(p_2.a_5, 0.7F), 0L, null, 0L, null, s3.s_2.e.d(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, $composer, 1572912, 0, 131004);
            int increaseIcon = DrawableRes.increase_icon;
            // Repeats the invalid test so the increase lambda is checked against the object from
            // its own, second composer.E call.
            boolean invalid2 = rankChanged == 32 | callbackChanged == 256;
            Object it$iv2 = $composer.E();
            if (invalid2 || it$iv2 == t_2.a.a()) {
                it$iv2 = (Function0<Unit>) () -> increase(currentRank, updateCurrentRank);
                $composer.u(it$iv2);
            }
            myIconButton(increaseIcon, (Function0) it$iv2, $composer, 0);
            $composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        s4_2 endRestartGroup = $composer.k();
        if (endRestartGroup != null) {
            // Java lambdas need an effectively final capture, and modifier may have been
            // reassigned to p_2.a_5 above, so it is copied into a final local first.
            p_2 finalModifier = modifier;
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer1, changed1) -> increaseAndDecreaseRestart(finalModifier, currentRank, updateCurrentRank, changed, defaults, composer1, changed1));
        }
    }

    // Lowers the rank by one, never below 1.
    public static final Unit decrease(int currentRank, Function1 updateCurrentRank) {
        // With currentRank = 1 nothing is reported; with 3 the callback gets 2.
        if (currentRank > 1) {
            updateCurrentRank.invoke(currentRank - 1);
        }
        return Unit.INSTANCE;
    }

    // Raises the rank by one, never above 5.
    public static final Unit increase(int currentRank, Function1 updateCurrentRank) {
        // With currentRank = 5 nothing is reported; with 4 the callback gets 5. Both functions use
        // the rank captured when their lambda was built.
        if (currentRank < 5) {
            updateCurrentRank.invoke(currentRank + 1);
        }
        return Unit.INSTANCE;
    }

    public static final void myIconButton(int icon, Function0 onClick, t_2 composer, int changed) {
        int $changed = changed;
        t_2 $composer = composer.h(1716909799);
        // icon (a DrawableRes value) fills slot 0x6 through composer.d, and onClick fills slot
        // 0x30 through composer.G. The mask 0x13 then equals 18 only when both low bits (2 and 16)
        // are set and bit 0 is clear.
        if ((changed & 6) == 0) {
            $changed = ($composer.d(icon) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $changed |= $composer.G(onClick) ? 32 : 16;
        }
        if ($composer.p(($changed & 0x13) != 18, $changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1716909799, $changed, -1, "com.taldelia.nobluetick.settings.ui.MyIconButton (Elements.kt:60)");
            }
            // Forwards the icon slot bits ($changed & 0xe) to c_2.c. The tint comes from
            // i3_2.a.a(...).O().
            d_2 painter = c_2.c(icon, $composer, $changed & 0xe);
            long tintColor = i3_2.a.a($composer, i3_2.b).O();
            p_2.a_2 compositeOriginal = p_2.a_5;
            // The click lambda depends only on onClick, so it is rebuilt only when that slot is 32
            // or composer.E returns t_2.a.a().
            boolean invalid = ($changed & 0x70) == 32;
            Object it$iv = $composer.E();
            if (invalid || it$iv == t_2.a.a()) {
                it$iv = (Function0<Unit>) () -> invokeOnClick(onClick);
                $composer.u(it$iv);
            }
            // The modifier chain starts with f0_2.p carrying the click lambda. Each step wraps the
            // previous result: k3_2.o with j_2.h(8), f_2.a with s0.g_2.e(), k3_2.m with j_2.h(2),
            // then e4_2.r with j_2.h(24).
            a3_2.d(painter, null,
                    e4_2.r(k3_2.m(f_2.a(k3_2.o(f0_2.p(compositeOriginal, false, null, null, null, (Function0) it$iv, 15, null),
                    b4.j_2.h(8), 0.0F, 2, null), s0.g_2.e()), b4.j_2.h(2)), b4.j_2.h(24)), tintColor, $composer, d_2.j | 0x30, 0);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            $composer.N();
        }
        s4_2 endRestartGroup = $composer.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2<t_2, Integer, Unit>) (composer1, changed1) -> myIconButtonRestart(icon, onClick, changed, composer1, changed1));
        }
    }

    /**
     * Adapts onClick to the Unit-returning lambda form stored and passed as the click handler.
     */
    public static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
