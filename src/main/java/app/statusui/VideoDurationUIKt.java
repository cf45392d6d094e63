/*
 * Draws a video's duration, but only when it is positive: a wb_2.b surface with a
 * RoundedCornerShape value built from 24 holds a row with DrawableRes.videoDurationIcon and the
 * text from AppUtilsKt.formatTimeMillis. VideoDurationUI resolves defaults for modifier and alpha
 * and records which arguments changed in dirty bits. It also registers a restart lambda that
 * re-enters through VideoDurationUIWithDefaults with the original changed and defaults.
 * VideoDurationContent is the inner row, passed to wb_2.b as a lambda keyed 1854864676.
 */
package app.statusui;

import b3.s0_2;

import b4.j_2;

import c2.e_2;
import c2.k_2;
import c2.p_2;

import app.ui.commons.CommonsKt;

import d3.g_2;

import i1.a3_2;
import i1.i3_2;
import i1.rd_2;
import i1.wb_2;

import j2.s1_2;

import j3.c_2;

import java.util.Objects;

import k0.c4_2;
import k0.e4_2;
import k0.i_2;
import k0.k3_2;
import k0.x3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.g6_2;
import m1.n_2;
import m1.q0_2;
import m1.s4_2;
import m1.w3_2;

import app.resources.DrawableRes;

import u1.z_2;

import app.media5.AppUtilsKt;

public abstract class VideoDurationUIKt {
    /**
     * recomposeChanged is ignored. changed, with its lowest bit forced on, goes through w3_2.a,
     * and defaults is passed as given.
     */
    public static Unit VideoDurationUIWithDefaults(p_2 modifier, long duration, float alpha, int changed, int defaults, m1.t_2 composer, int recomposeChanged) {
        VideoDurationUI(modifier, duration, alpha, composer, w3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void VideoDurationUI(p_2 modifier, final long duration, float alpha, m1.t_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        p_2 modifier2;
        m1.t_2 startRestartGroup = composer.h(160866842);
        // Default bits are 1 for modifier and 4 for alpha. duration has none and is always
        // compared through e(duration).
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            if ((changed & 6) == 0) {
                dirty = changed | (startRestartGroup.W(modifier) ? 4 : 2);
            }
        }
        if ((changed & 48) == 0) {
            // The dirty pairs are modifier 2/4, duration 16/32 and alpha 128/256. A defaulted
            // alpha sets both bits (384), as a defaulted modifier sets 6.
            dirty |= startRestartGroup.e(duration) ? 32 : 16;
        }
        int alphaDefault = defaults & 4;
        if (alphaDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.b(alpha) ? 256 : 128;
        }
        // As in SingleStatusUI, 147 masks bit 1 plus the three low bits. For example, defaults 5
        // with changed 0 and an unchanged duration gives dirty 6|16|384 = 406. Then 406 & 147 =
        // 146, so the first argument is false.
        if (startRestartGroup.p((dirty & 147) != 146, dirty & 1)) {
            // Defaults are substituted only here: the modifier becomes p_2.a_5 and alpha becomes
            // 1.0F.
            modifier2 = modifierDefault != 0 ? p_2.a_5 : modifier;
            alpha = alphaDefault != 0 ? 1.0F : alpha;
            if (e0_2.j()) {
                e0_2.n(160866842, dirty, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.statusesList.VideoDurationUI (VideoDurationUI.kt:26)");
            }
            s1_2.a_2 colors = s1_2.b;
            long video_duration_ui_background = s1_2.k(colors.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            long on_video_duration_ui = colors.f();
            // A zero or negative duration draws nothing. The else branch still opens and closes
            // its own keyed group, so both paths stay balanced.
            if (duration > 0L) {
                startRestartGroup.X(-799157058);
                s0.f_2 RoundedCornerShape = s0.g_2.c(j_2.h(24));
                // alpha goes through g2.t_2.a on the caller's modifier, the same call
                // SingleStatusUI makes with its durationAlpha before passing the modifier here.
                wb_2.b(g2.t_2.a(modifier2, alpha), RoundedCornerShape, video_duration_ui_background, on_video_duration_ui, 0.0F, 0.0F, null, z_2.e(1854864676, true, new Function2() {
                    @Override
                    public final Object invoke(Object innerComposer, Object innerChanged) {
                        return VideoDurationUIKt.VideoDurationContent(duration, (m1.t_2) innerComposer, ((Integer) innerChanged).intValue());
                    }
                }, startRestartGroup, 54), startRestartGroup, 12586368, 112);
                startRestartGroup.Q();
            } else {
                startRestartGroup.X(-798403448);
                startRestartGroup.Q();
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            // When skipped, the raw modifier and alpha are kept. The restart lambda still carries
            // the original defaults, so the next run resolves them again.
            modifier2 = modifier;
            startRestartGroup.N();
        }
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            final p_2 finalModifier = modifier2;
            final float finalAlpha = alpha;
            endRestartGroup.a(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return VideoDurationUIKt.VideoDurationUIWithDefaults(finalModifier, duration, finalAlpha, changed, defaults, (m1.t_2) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * The row is skipped only when changed has bit 2 set and bit 1 clear, for example changed 2.
     */
    public static Unit VideoDurationContent(long duration, m1.t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1854864676, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.statusesList.VideoDurationUI.<anonymous> (VideoDurationUI.kt:37)");
            }
            p_2.a_2 modifierCompanion = p_2.a_5;
            // spacing is used both for k3_2.m around the row and for the gap between icon and
            // text, so changing it moves both.
            float spacing = 4;
            p_2 padded = k3_2.m(modifierCompanion, j_2.h(spacing));
            e_2.c_2 verticalAlignment = e_2.a.i();
            s0_2 measurePolicy = x3_2.b(i_2.a.j(), verticalAlignment, composer, 48);
            int hash = Long.hashCode(n_2.b(composer, 0));
            q0_2 localeMap = composer.s();
            p_2 materialized = k_2.e(composer, padded);
            g_2.a_2 companion = g_2.K1;
            Function0 constructor = companion.b();
            if (!Objects.nonNull(composer.j())) {
                n_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.M(constructor);
            } else {
                composer.t();
            }
            m1.t_2 updater = g6_2.c(composer);
            g6_2.g(updater, measurePolicy, companion.f());
            g6_2.g(updater, localeMap, companion.h());
            g6_2.d(updater, hash, companion.c());
            g6_2.f(updater, companion.a());
            g6_2.g(updater, materialized, companion.g());
            c4_2 rowScope = c4_2.a;
            // The icon is sized through e4_2.r with 16 and has a null second argument.
            a3_2.d(c_2.c(DrawableRes.videoDurationIcon, composer, 0), null, e4_2.r(modifierCompanion, j_2.h(16)), 0L, composer, o2.d_2.j | 0x1b0, 8);
            CommonsKt.HorizontalSpaceWithModifierContent(null, j_2.h(spacing), composer, 48, 1);
            // The text is formatTimeMillis(duration) styled with the w() value taken from i3_2.
            // formatTimeMillis is only reached for durations above zero.
            rd_2.h(AppUtilsKt.formatTimeMillis(duration), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).w(), composer, 0, 0, 131070);
            composer.w();
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
