/*
 * Draws a round avatar of a given size. Its background color moves away from backgroundColor once
 * a drawable is present, and it shows either that drawable or, without one, the caller's letters.
 * AvatarWithLazyBitmapLoadingUI sets up an outer layout holding a clipped surface whose click
 * lambda calls onClick. It nests AvatarBitmapContent and then AvatarImageContent as content
 * lambdas, and can add a small circle from showOnlineIndicatorColor and the shared badge lambda
 * from AvatarPreviewSingletons. Each entry point packs per-argument state into changed bit words.
 * restartAvatarWithLazyBitmapLoadingUI lets the restart scope call the main function again with
 * the original flags.
 */
package app.ui.avatar;

import android.graphics.drawable.Drawable;

import b0.i0_2;
import b0.r_2;

import b3.s0_2;

import b4.j_2;

import c0.m_2;

import c2.k_2;
import c2.p_2;

import e0.f0_2;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import ib.w_2;

import j2.s1_2;

import j3.c_2;

import java.util.Objects;

import k0.e4_2;
import k0.y_2;
import k0.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import m1.a6_2;
import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import s0.f_2;

import app.media5.o_2;

public abstract class AvatarWithLazyBitmapLoadingUIKt {
    /**
     * Passes changed with bit 0 forced on and changed1 as given, each through w3_2.a, together
     * with the same defaults mask. unusedChanged is ignored, and the forced bit reaches the skip
     * check as dirty & 1.
     */
    public static Unit restartAvatarWithLazyBitmapLoadingUI(p_2 modifier, float size, Drawable avatarBitmap, String firstLetters,
                                                            long backgroundColor, long lettersColor, boolean showOnlineIndicator,
                                                            Function0 onClick, boolean shouldMoveTextToRight, int showOnlineIndicatorColor,
                                                            float showOnlineIndicatorSize, int changed, int changed1, int defaults,
                                                            t_2 composer, int unusedChanged) {
        AvatarWithLazyBitmapLoadingUI(modifier, size, avatarBitmap, firstLetters, backgroundColor, lettersColor, showOnlineIndicator,
                onClick, shouldMoveTextToRight, showOnlineIndicatorColor, showOnlineIndicatorSize, composer,
                w3_2.a(changed | 1), w3_2.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Argument state lives in 2-bit slots: parameter k of changed uses bits 3k+1 and 3k+2
     * (modifier 6, size 48, up to showOnlineIndicatorColor at 805306368). The eleventh parameter
     * spills into bits 1–2 of changed1, and bit k of defaults marks parameter k as omitted. A slot
     * gets its upper bit when the composer comparison returns true, its lower bit when it returns
     * false, and both when the parameter is defaulted.
     */
    public static final void AvatarWithLazyBitmapLoadingUI(p_2 modifier, float size, Drawable avatarBitmap, String firstLetters,
                                                           long backgroundColor, long lettersColor, boolean showOnlineIndicator,
                                                           Function0 onClick, boolean shouldMoveTextToRight, int showOnlineIndicatorColor,
                                                           float showOnlineIndicatorSize, t_2 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // Throws NullPointerException for a null onClick before composer.h is reached.
        onClick.getClass();
        // Every later composer call goes through the returned restartComposer, and the key
        // -1082963394 reappears in the e0_2.n trace call.
        t_2 restartComposer = composer.h(-1082963394);
        p_2 currentModifier = modifier;
        // record which arguments changed since the last composition
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits, 6, without a comparison, since its value
            // is replaced before use.
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= (restartComposer.W(modifier) ? 4 : 2);
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= (restartComposer.b(size) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            // The comparison matches each value's type: G for the drawable and onClick, W for the
            // modifier and strings, e for longs, a for booleans, b for floats and d for the int.
            dirty |= (restartComposer.G(avatarBitmap) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (restartComposer.W(firstLetters) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (restartComposer.e(backgroundColor) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            dirty |= (restartComposer.e(lettersColor) ? 131072 : 65536);
        }
        int indicatorDefault = defaults & 64;
        if (indicatorDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= (restartComposer.a(showOnlineIndicator) ? 1048576 : 524288);
        }
        if ((changed & 12582912) == 0) {
            dirty |= (restartComposer.G(onClick) ? 8388608 : 4194304);
        }
        int moveTextDefault = defaults & 256;
        if (moveTextDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= (restartComposer.a(shouldMoveTextToRight) ? 67108864 : 33554432);
        }
        if ((changed & 805306368) == 0) {
            dirty |= (restartComposer.d(showOnlineIndicatorColor) ? 536870912 : 268435456);
        }
        int indicatorSizeDefault = defaults & 1024;
        int dirty1;
        if (indicatorSizeDefault != 0) {
            // The eleventh parameter has no room in changed, so its state goes into bits 1–2 of
            // dirty1, set to 6 when defaulted.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.b(showOnlineIndicatorSize) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // skip when nothing changed and recomposition isn't forced
        if (restartComposer.p((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are resolved only in this branch, so in the other branch the parameters
            // keep the values the caller passed.
            if (modifierDefault != 0) {
                currentModifier = p_2.a_5;
            }
            if (sizeDefault != 0) {
                size = j_2.h(48);
            }
            if (indicatorDefault != 0) {
                showOnlineIndicator = false;
            }
            if (moveTextDefault != 0) {
                shouldMoveTextToRight = true;
            }
            if (indicatorSizeDefault != 0) {
                showOnlineIndicatorSize = j_2.h(0);
            }
            if (e0_2.j()) {
                e0_2.n(-1082963394, dirty, dirty1,
                        "com.taldelia.nobluetick.screens.screensCommons.ui.AvatarWithLazyBitmapLoadingUI (AvatarWithLazyBitmapLoadingUI.kt:47)");
            }
            // The target color is backgroundColor only while avatarBitmap is null and s1_2.b.d()
            // otherwise; getLoadedBitmapColor reads the resulting state for the surface color.
            a6_2 animatedBackgroundColor = i0_2.a(avatarBitmap == null ? backgroundColor : s1_2.b.d(), m_2.l(2000, 0, null, 6, null), "", null, restartComposer, 432, 8);
            // Chains the size-based modifier after the caller's modifier rather than before it.
            p_2 sizedModifier = currentModifier.e(e4_2.r(p_2.a_5, size));
            c2.e_2.a_2 alignmentCompanion = c2.e_2.a;
            s0_2 measurePolicy = k0.t_2.h(alignmentCompanion.e(), false);
            int hashCode = Long.hashCode(n_2.b(restartComposer, 0));
            q0_2 compositionContext = restartComposer.s();
            p_2 materializedModifier = k_2.e(restartComposer, sizedModifier);
            d3.g_2.a_2 composeCompanion = d3.g_2.K1;
            Function0 nodeFactory = composeCompanion.b();
            // When composer.j() returns null, n_2.d() runs before the node calls start.
            if (!Objects.nonNull(restartComposer.j())) {
                n_2.d();
            }
            // J pairs with the w call after r_2.b. Between them, f() decides whether M receives
            // the node factory or t() is called instead.
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.M(nodeFactory);
            } else {
                restartComposer.t();
            }
            // The updater receives, in this order, the measure policy, composition context and
            // hash, then a companion a() call, and the modifier last.
            t_2 updater = g6_2.c(restartComposer);
            g6_2.g(updater, measurePolicy, composeCompanion.f());
            g6_2.g(updater, compositionContext, composeCompanion.h());
            g6_2.d(updater, hashCode, composeCompanion.c());
            g6_2.f(updater, composeCompanion.a());
            g6_2.g(updater, materializedModifier, composeCompanion.g());
            y_2 layoutState = z_2.a;
            f_2 shape = s0.g_2.e();
            long color = getLoadedBitmapColor(animatedBackgroundColor);
            p_2 clip = g2.f_2.a(e4_2.e(p_2.a_5, 0.9f), s0.g_2.e());
            // 29360128 covers bits 22–24, onClick's slot plus the next bit. The result is 1 only
            // when that range holds exactly bit 23, the value G sets on true.
            int onClickChanged = (dirty & 29360128) == 8388608 ? 1 : 0;
            Object onClickLambda = restartComposer.E();
            // The lambda stored in E() is reused unless onClick was flagged or the store holds
            // t_2.a.a(). In that case a new lambda is written back with u, so later passes can
            // reuse it.
            if (onClickChanged != 0 || onClickLambda == t_2.a.a()) {
                onClickLambda = (Function0<Unit>) () -> invokeOnClick(onClick);
                restartComposer.u(onClickLambda);
            }
            p_2 clickableModifier = f0_2.p(clip, false, null, null, null, (Function0) onClickLambda, 15, null);
            // size is reassigned above, so a Java lambda cannot capture it; contentSize is the
            // effectively final copy.
            float contentSize = size;
            // dirty1 << 15 & 0x70000 moves the indicator-size slot from bits 1–2 to bits 16–17,
            // the slot of wb_2.b's sixth argument. 0xc00000 sets both bits of the eighth
            // argument's slot, the content lambda.
            wb_2.b(clickableModifier, shape, color, 0L, 0.0f, showOnlineIndicatorSize, null,
                    u1.z_2.e(-302470369, true,
                    (Function2<t_2, Integer, Unit>) (contentComposer, contentChanged) -> AvatarBitmapContent(avatarBitmap, firstLetters, contentSize, lettersColor, contentComposer, (int) contentChanged),
                    restartComposer,
                    54), restartComposer, dirty1 << 15 & 0x70000 | 0xc00000, 88);
            // The extra circle depends on shouldMoveTextToRight, which defaults to true, not on
            // showOnlineIndicator.
            if (shouldMoveTextToRight) {
                restartComposer.X(1773836753);
                // (dirty >> 27) & 14 shifts the showOnlineIndicatorColor slot from bits 28–29 to
                // bits 1–2, so a true d comparison, 536870912, becomes 4.
                d_2 circleRes = c_2.c(showOnlineIndicatorColor, restartComposer, (dirty >> 27) & 14);
                p_2 moveToRight = layoutState.g(p_2.a_5, alignmentCompanion.c());
                i3_2 materialTheme = i3_2.a;
                int themeKey = i3_2.b;
                a3_2.d(circleRes, null,
                        e4_2.r(e0.j_2.c(moveToRight, materialTheme.a(restartComposer, themeKey).O(), s0.g_2.e()), j_2.h(12)),
                        materialTheme.a(restartComposer, themeKey).y(), restartComposer, d_2.j | 48, 0);
                restartComposer.Q();
            } else {
                restartComposer.X(1774372030);
                restartComposer.Q();
            }
            // (dirty >> 18) & 14 moves the showOnlineIndicator slot from bits 19–20 to bits 1–2.
            // 27648 sets both bits of the slots for the fourth and fifth arguments, the empty
            // string and the shared lambda.
            r_2.b(showOnlineIndicator,
                    e4_2.r(layoutState.g(p_2.a_5, alignmentCompanion.d()), j_2.h(16)),
                    null, "", AvatarPreviewSingletons.INSTANCE.getAvatarPreviewLambda(), restartComposer, ((dirty >> 18) & 14) | 27648, 4);
            restartComposer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        // let the runtime restart this function with the same arguments
        s4_2 restartScope = restartComposer.k();
        // k() may return null, in which case no restart lambda is registered.
        if (restartScope != null) {
            // Reassigned parameters are copied into effectively final locals for the lambda. The
            // lambda passes the original changed, not dirty, and the same defaults mask, so
            // defaults are resolved again on the rerun.
            p_2 finalModifier = currentModifier;
            float finalSize = size;
            boolean finalShowOnlineIndicator = showOnlineIndicator;
            boolean finalShouldMoveTextToRight = shouldMoveTextToRight;
            float finalShowOnlineIndicatorSize = showOnlineIndicatorSize;
            restartScope.a((Function2<t_2, Integer, Unit>) (recomposer, recomposeChanged) -> restartAvatarWithLazyBitmapLoadingUI(finalModifier,
                    finalSize,
                    avatarBitmap,
                    firstLetters,
                    backgroundColor,
                    lettersColor,
                    finalShowOnlineIndicator,
                    onClick,
                    finalShouldMoveTextToRight,
                    showOnlineIndicatorColor,
                    finalShowOnlineIndicatorSize,
                    changed,
                    changed1,
                    defaults,
                    recomposer,
                    recomposeChanged));
        }
    }

    public static final long getLoadedBitmapColor(a6_2 colorState) {
        // Casts the state's current value to s1_2 and returns its u() long.
        return ((s1_2) colorState.getValue_2()).u();
    }

    public static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Content for the surface: hands avatarBitmap to b0.c_2.b with a nested lambda keyed 951526280
     * that runs AvatarImageContent.
     */
    public static final Unit AvatarBitmapContent(Drawable avatarBitmap,
                                                 String firstLetters,
                                                 float size,
                                                 long lettersColor,
                                                 t_2 composer,
                                                 int changed) {
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 clear, for example changed
        // 2; only then does N run instead of the body.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-302470369, changed, -1,
                        "com.taldelia.nobluetick.screens.screensCommons.ui.AvatarWithLazyBitmapLoadingUI.<anonymous>.<anonymous> (AvatarWithLazyBitmapLoadingUI.kt:71)");
            }
            b0.c_2.b(avatarBitmap, e4_2.f(p_2.a_5, 0.0f, 1, null), null, null, "", null,
                    u1.z_2.e(951526280, true,
                    (Function4<b0.e_2, Drawable, t_2, Integer, Unit>) (imageScope, drawable, imageComposer, imageChanged) -> AvatarImageContent(avatarBitmap, firstLetters,
                    size, lettersColor, imageScope, drawable, imageComposer, (int) imageChanged), composer, 54), composer, 1597488, 44);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses between the image and the letters by the drawable passed into the lambda; the other
     * arguments are the values captured from the outer call.
     */
    public static final Unit AvatarImageContent(Drawable avatarBitmap,
                                                String firstLetters,
                                                float size,
                                                long lettersColor,
                                                b0.e_2 imageScope,
                                                Drawable bitmap,
                                                t_2 composer,
                                                int changed) {
        // Throws NullPointerException for a null imageScope.
        imageScope.getClass();
        if (e0_2.j()) {
            e0_2.n(951526280, changed, -1,
                    "com.taldelia.nobluetick.screens.screensCommons.ui.AvatarWithLazyBitmapLoadingUI.<anonymous>.<anonymous>.<anonymous> (AvatarWithLazyBitmapLoadingUI.kt:76)");
        }
        // A non-null drawable selects the image branch, which passes avatarBitmap, filled and
        // clipped with the s0.g_2.e() shape, to w_2.a. Each branch starts with X under its own key
        // and ends with Q.
        if (bitmap != null) {
            composer.X(135337334);
            w_2.a(avatarBitmap, null, g2.f_2.a(e4_2.f(p_2.a_5, 0.0f, 1, null), s0.g_2.e()), null, null, null, null, 0.0f,
                    null, 0, false, null, composer, 48, 0, 4088);
            composer.Q();
        } else {
            composer.X(135741109);
            // Without a drawable, the same node setup as the outer avatar is repeated, here with a
            // modifier that fills the space.
            p_2 modifiers = e4_2.f(p_2.a_5, 0.0f, 1, null);
            c2.e_2.a_2 companion = c2.e_2.a;
            s0_2 measurePolicy = k0.t_2.h(companion.e(), false);
            int hashCode = Long.hashCode(n_2.b(composer, 0));
            q0_2 compositionContext = composer.s();
            p_2 materializedModifier = k_2.e(composer, modifiers);
            d3.g_2.a_2 composeCompanion = d3.g_2.K1;
            Function0 nodeFactory = composeCompanion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(nodeFactory);
            } else {
                composer.t();
            }
            t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, composeCompanion.f());
            g6_2.g(updater, compositionContext, composeCompanion.h());
            g6_2.d(updater, hashCode, composeCompanion.c());
            g6_2.f(updater, composeCompanion.a());
            g6_2.g(updater, materializedModifier, composeCompanion.g());
            y_2 layoutState = z_2.a;
            String text = firstLetters;
            // A null firstLetters is shown as an empty string rather than reaching rd_2.h as null.
            if (firstLetters == null) {
                text = "";
            }
            p_2 centered = layoutState.g(p_2.a_5, companion.e());
            int textAlign = z3.j_2.b.a();
            // fontSize derives from the avatar size through o_2.a. If b4.y_2.h of it gives 49, the
            // value passed on is 49 / 7 = 7.
            long fontSize = o_2.a(size, composer, 0);
            b4.z_2.b(fontSize);
            // the letters take a seventh of the avatar size
            rd_2.h(text, centered, lettersColor, null, b4.z_2.h(b4.y_2.f(fontSize), b4.y_2.h(fontSize) / 7),
                    null, null, null, 0L, null, z3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 261096);
            // w pairs with the J above and comes before Q, which ends this branch's X.
            composer.w();
            composer.Q();
        }
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }
}
