/*
 * Lays out one onboarding page from an OnboardingPages.Page: singleOnboardingScreen computes an
 * image height from the screen width, then hands onboardingBody to wb_2.b as its content lambda.
 * onboardingBody emits, in order, a spacer, the page's animation through lottieUi, another spacer,
 * the title, a third spacer and the subtitles, which go through subtitleText. Each composable here
 * follows one skeleton: fold argument-change bits into $dirty, skip the body when the p check
 * fails, then register a restart lambda that calls the matching Recompose method with the same
 * arguments.
 */
package app.onboarding.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.s0_2;

import b4.j_2;

import c2.k_2;
import c2.p_2;

import cc.l_2;
import cc.r_2;

import components.Spacers;

import d3.g_2;

import e0.z2_2;

import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import java.util.List;
import java.util.Objects;

import k0.e4_2;
import k0.g0_2;
import k0.i_2;
import k0.k3_2;
import k0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import model.OnboardingPages;

import o3.u3_2;

import s3.s_2;

import u1.z_2;

public abstract class SingleOnboardingScreenKt {

    public static final void singleOnboardingScreen(OnboardingPages.Page item, t_2 $composer, int $changed) {
        int $dirty = $changed;
        item.getClass();
        t_2 $composer2 = $composer.h(-1907521329);
        // Bits 2 and 4 of $dirty record item's state: when the caller left them 0, W(item) chooses
        // 4 or 2. Example: $changed 0 and W false give $dirty 2, so ($dirty & 3) != 2 is false
        // and, with bit 0 clear, both p arguments are false.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.W(item) ? 4 : 2) | $changed;
        }
        if (!$composer2.p(($dirty & 3) != 2, $dirty & 1)) {
            $composer2.N();
        } else {
            if (e0_2.j()) {
                e0_2.n(-1907521329, $dirty, -1, "com.sampledev.nobluetick.screens.onBoarding.ui.SingleOnboardingScreen (SingleOnboardingScreen.kt:33)");
            }
            Configuration config = (Configuration) $composer2.l(AndroidCompositionLocals_androidKt.c());
            boolean invalid$iv = $composer2.d(config.orientation);
            Object it$iv = $composer2.E();
            // The image height is derived from the screen width and recomputed when the orientation changes
            if (invalid$iv || it$iv == t_2.a.a()) {
                // Example: a screenWidthDp of 360 gives 360 / 1.3 ≈ 276.9, and the int cast
                // truncates it to 276; that number later sizes the animation in onboardingBody.
                it$iv = (int) (config.screenWidthDp / 1.3);
                $composer2.u(it$iv);
            }
            // Read as a Number because the composer hands it back as Object, whether it was just
            // computed or kept from an earlier pass.
            int imageHeight = ((Number) it$iv).intValue();
            // The body is passed as a lambda capturing item and imageHeight, so onboardingBody
            // always sees the height computed in this call.
            wb_2.b(e4_2.h(p_2.a_5, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, z_2.e(-1582817174, true,
                    (Function2<t_2, Integer, Unit>) (given0, given1) -> onboardingBody(item, imageHeight, given0, given1),
                    $composer2, 54), $composer2, 12582918, 126);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        // Runs whether or not the body was skipped; when k returns a scope, the lambda re-enters
        // singleOnboardingScreen with the original $changed, not $dirty.
        s4_2 scopeUpdate$iv2 = $composer2.k();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.a((Function2<t_2, Integer, Unit>) (given0, given1) -> singleOnboardingScreenRecompose(item, $changed, given0, given1));
        }
    }

    /**
     * Content lambda for wb_2.b; its skip check uses only $changed, while item and the image
     * height arrive as captured values.
     */
    public static Unit onboardingBody(OnboardingPages.Page $item, int $imageHeight, t_2 $composer, int $changed) {
        if (!$composer.p(($changed & 3) != 2, $changed & 1)) {
            $composer.N();
        } else {
            if (e0_2.j()) {
                e0_2.n(-1582817174, $changed, -1, "com.sampledev.nobluetick.screens.onBoarding.ui.SingleOnboardingScreen.<anonymous> (SingleOnboardingScreen.kt:44)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            // The outer modifier and columnPolicy are computed before the node sequence starts so
            // that the g6_2 calls below can write them in.
            p_2 pmod$iv = z2_2.i(e4_2.h(modifierCompanion, 0.0f, 1, null), z2_2.d(0, $composer, 0, 1), false, null, false, 14, null);
            c2.e_2.a_2 alignment = c2.e_2.a;
            c2.e_2.b_2 horizontalAlignment = alignment.g();
            i_2 arrangement = i_2.a;
            s0_2 columnPolicy = g0_2.a(arrangement.k(), horizontalAlignment, $composer, 54);
            // Long.hashCode folds the 64-bit value from n_2.b into the int that g6_2.d stores
            // under node.c().
            int compositeKeyHash$iv = Long.hashCode(n_2.b($composer, 0));
            q0_2 cctx = $composer.s();
            p_2 emod$iv = k_2.e($composer, pmod$iv);
            g_2.a_2 node = g_2.K1;
            Function0 function0 = node.b();
            if (!Objects.nonNull($composer.j())) {
                n_2.d();
            }
            // J is called first, then M with node.b()'s function when f() is true and t otherwise;
            // the w() near the end of this method pairs with this sequence, and the subtitle row
            // repeats it with its own w().
            $composer.J();
            if ($composer.f()) {
                $composer.M(function0);
            } else {
                $composer.t();
            }
            // The updater receives, in this order, the policy, the composition-local context, the
            // key hash, node.a() and the modifier, each keyed by a different member of node.
            t_2 columnUpdater = g6_2.c($composer);
            g6_2.g(columnUpdater, columnPolicy, node.f());
            g6_2.g(columnUpdater, cctx, node.h());
            g6_2.d(columnUpdater, compositeKeyHash$iv, node.c());
            g6_2.f(columnUpdater, node.a());
            g6_2.g(columnUpdater, emod$iv, node.g());
            l0_2 columnScope = l0_2.a;
            Spacers.VerticalSpacer(null, j_2.h(48), $composer, 48, 1);
            int animationRes = $item.getAnimationRes();
            // Both e4_2.w and e4_2.i get the same $imageHeight derived from the screen width, so a
            // width of 360 gives 276 for each; the 24 value then goes to k3_2.o on top of that.
            p_2 modifier2 = e4_2.w(modifierCompanion, j_2.h($imageHeight));
            p_2 pmod = e4_2.i(modifier2, j_2.h($imageHeight));
            lottieUi(k3_2.o(pmod, 0.0f, j_2.h(24), 1, null), animationRes, $composer, 0, 0);
            Spacers.VerticalSpacer(null, j_2.h(48), $composer, 48, 1);
            p_2 modifier3 = e4_2.h(modifierCompanion, 0.0f, 1, null);
            // The title comes from getTitleRes through j3.f_2.a and is passed with the style from
            // theme.e(...).y() and with textAlignCompanion.a() wrapped by z3.j_2.h.
            String str = j3.f_2.a($item.getTitleRes(), $composer, 0);
            i3_2 theme = i3_2.a;
            int themeKey = i3_2.b;
            u3_2 textStyle$iv = theme.e($composer, themeKey).y();
            s_2 family$iv = s_2.e.a();
            z3.j_2.a_2 textAlignCompanion = z3.j_2.b;
            int textAlignValue = textAlignCompanion.a();
            rd_2.h(str, modifier3, theme.a($composer, themeKey).O(), null, 0L, null, family$iv, null, 0L, null, z3.j_2.h(textAlignValue), 0L, 0, false, 0, 0, null, textStyle$iv, $composer, 1572912, 0, 129976);
            Spacers.VerticalSpacer(null, j_2.h(64), $composer, 48, 1);
            // Exactly one subtitle takes the else branch and reads index 0; zero, two or more take
            // this branch, where an empty list runs the loop zero times, so get(0) is never
            // reached on an empty list.
            if ($item.getSubtitleRes().size() != 1) {
                $composer.X(2013606592);
                // The row policy is built from arrangement.r with 16 and alignment.k(); each
                // subtitle in the loop below then becomes one child of this node.
                s0_2 rowPolicy = g0_2.a(arrangement.r(j_2.h(16)), alignment.k(), $composer, 6);
                int compositeKeyHash$iv2 = Long.hashCode(n_2.b($composer, 0));
                q0_2 cctx2 = $composer.s();
                p_2 newModifier = k_2.e($composer, modifierCompanion);
                Function0 constructor = node.b();
                if (!Objects.nonNull($composer.j())) {
                    n_2.d();
                }
                $composer.J();
                if ($composer.f()) {
                    $composer.M(constructor);
                } else {
                    $composer.t();
                }
                t_2 rowUpdater = g6_2.c($composer);
                g6_2.g(rowUpdater, rowPolicy, node.f());
                g6_2.g(rowUpdater, cctx2, node.h());
                g6_2.d(rowUpdater, compositeKeyHash$iv2, node.c());
                g6_2.f(rowUpdater, node.a());
                g6_2.g(rowUpdater, newModifier, node.g());
                // Nested bracket for the loop: X(688614560) pairs with the Q right after the loop,
                // then w() ends the row node and the last Q pairs with the branch's X(2013606592);
                // reordering these would mismatch the pairs.
                $composer.X(688614560);
                List subtitles = $item.getSubtitleRes();
                int length = subtitles.size();
                for (int i3 = 0; i3 < length; i3++) {
                    int element = ((Number) subtitles.get(i3)).intValue();
                    // Every item gets z3.j_2.b.a(), the same value the single-subtitle branch
                    // passes through textAlignCompanion, which is that same z3.j_2.b object.
                    subtitleText(j3.f_2.a(element, $composer, 0), z3.j_2.b.a(), $composer, 0);
                }
                $composer.Q();
                $composer.w();
                $composer.Q();
            } else {
                $composer.X(2013396164);
                String str2 = j3.f_2.a(((Number) $item.getSubtitleRes().get(0)).intValue(), $composer, 0);
                subtitleText(str2, textAlignCompanion.a(), $composer, 0);
                $composer.Q();
            }
            $composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Both call sites pass z3.j_2.b.a() as fontSize, which is forwarded through z3.j_2.h; text and
     * fontSize are captured again by the restart lambda at the end.
     */
    public static final void subtitleText(final String text, final int fontSize, t_2 $composer, int $changed) {
        t_2 $composer2 = $composer.h(121560104);
        int $dirty;
        // Change bits are packed per argument: text uses 2 or 4 (mask 6) and fontSize uses 16 or
        // 32 (mask 48), each filled in only when the caller left that field 0.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.W(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.d(fontSize) ? 32 : 16;
        }
        // Mask 19 is 16 | 2 | 1, so the first p argument is false only for the low code on both
        // arguments with bit 0 clear: $dirty 18 gives 18 & 19 = 18, while $dirty 20 (text 4,
        // fontSize 16) gives 16 and the argument is true.
        if (!$composer2.p(($dirty & 19) != 18, $dirty & 1)) {
            $composer2.N();
        } else {
            if (e0_2.j()) {
                e0_2.n(121560104, $dirty, -1, "com.sampledev.nobluetick.screens.onBoarding.ui.SubtitleText (SingleOnboardingScreen.kt:102)");
            }
            p_2 modifier = e4_2.h(p_2.a_5, 0.0f, 1, null);
            p_2 pmod = k3_2.o(modifier, j_2.h(36), 0.0f, 2, null);
            p_2 modifier2 = g2.a_2.a(pmod, 0.7f);
            u3_2 textStyle = i3_2.a.e($composer2, i3_2.b).a();
            // ($dirty & 14) passes text's bits unchanged, and ($dirty >> 3) & 14 shifts fontSize's
            // bits down by three, so 32 becomes 4 and 16 becomes 2.
            rd_2.h(text, modifier2, 0L, null, 0L, null, s_2.e.d(), null, 0L, null, z3.j_2.h(fontSize), 0L, 0, false, 0, 0, null, textStyle, $composer2, ($dirty & 14) | 1572912, ($dirty >> 3) & 14, 129980);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        s4_2 scopeUpdate$iv2 = $composer2.k();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.a((Function2<t_2, Integer, Unit>) (given0, given1) -> subtitleTextRecompose(text, fontSize, $changed, given0, given1));
        }
    }

    /**
     * Bit 1 of $default marks modifier as not supplied: $dirty then gets 6 without calling W, and
     * once the body runs modifier2 is replaced by p_2.a_5.
     */
    public static final void lottieUi(final p_2 modifier, final int rawResId, t_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        t_2 $composer2 = $composer.h(-385286793);
        int defaultModifier = $default & 1;
        p_2 modifier2;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.W(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // rawResId gets 32 or 16, and the result i, not $dirty, drives the skip check and the
        // flags passed to cc.e_2.a.
        int i = ($changed & 48) == 0 ? $dirty | ($composer2.d(rawResId) ? 32 : 16) : $dirty;
        if (!$composer2.p((i & 19) != 18, i & 1)) {
            $composer2.N();
        } else {
            modifier2 = defaultModifier != 0 ? p_2.a_5 : modifier2;
            if (e0_2.j()) {
                e0_2.n(-385286793, i, -1, "com.sampledev.nobluetick.screens.onBoarding.ui.LottieUI (SingleOnboardingScreen.kt:119)");
            }
            // (i << 3) & 112 moves modifier's bits from 2 or 4 up to 16 or 32, so 4 becomes 32,
            // and the constant 1572864 is OR-ed in alongside.
            cc.e_2.a(unwrapComposition(r_2.q(cc.n_2.a_2.a(cc.n_2.a_2.b(rawResId)), null, null, null, null, null, $composer2, 0, 62)), modifier2, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false, false, null, false, null, $composer2, (i << 3) & 112 | 1572864, 0, 0, 4194236);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        s4_2 scopeUpdate$iv2 = $composer2.k();
        if (scopeUpdate$iv2 != null) {
            // Copied into a final local because modifier2 is reassigned above and a Java lambda
            // can capture only effectively final variables; the restart passes $default again, so
            // a defaulted modifier is resolved again on the next run.
            p_2 resolvedModifier = modifier2;
            scopeUpdate$iv2.a((Function2<t_2, Integer, Unit>) (given0, given1) -> lottieUiRecompose(resolvedModifier, rawResId, $changed, $default, given0, given1));
        }
    }

    /**
     * Restart entry point: $force is ignored, and bit 0 is set on the original $changed before
     * w3_2.a, so the rerun starts from the caller's bits plus that one.
     */
    public static Unit singleOnboardingScreenRecompose(OnboardingPages.Page item, int $changed, t_2 $composer, int $force) {
        singleOnboardingScreen(item, $composer, w3_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit subtitleTextRecompose(String text, int fontSize, int $changed, t_2 $composer, int $force) {
        subtitleText(text, fontSize, $composer, w3_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit lottieUiRecompose(p_2 modifier, int rawResId, int $changed, int $default, t_2 $composer, int $force) {
        lottieUi(modifier, rawResId, $composer, w3_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Reads the value held by the l_2 result of r_2.q and casts it to yb.e_2, the type cc.e_2.a
     * takes as its first argument.
     */
    public static final yb.e_2 unwrapComposition(l_2 $this$unwrapComposition) {
        return (yb.e_2) $this$unwrapComposition.getValue_2();
    }
}
