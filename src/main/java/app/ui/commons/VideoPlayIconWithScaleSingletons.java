/*
 * Keeps two prebuilt composable lambdas that both draw DrawableRes.playIcon through a3_2.d,
 * differing in key and modifier chain. Both chains start from k3_2.m with 8. The full-size one
 * then goes through e4_2.f, the fixed-size one through e4_2.r with 16. Only fixedSizePlayIcon has
 * a getter, and fullSizePlayIcon is exposed only as a public static field.
 */
package app.ui.commons;

import app.resources.DrawableRes;

import b4.j_2;

import c2.p_2;

import i1.a3_2;

import j3.c_2;

import k0.e4_2;
import k0.k3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import u1.z_2;

public final class VideoPlayIconWithScaleSingletons {
    public static final VideoPlayIconWithScaleSingletons INSTANCE = new VideoPlayIconWithScaleSingletons();
    /**
     * Each key given to z_2.c matches the number its render method passes to e0_2.n: 485744859
     * here and 1606769581 below.
     */
    public static Function2 fixedSizePlayIcon = z_2.c(485744859, false,
            (Function2<t_2, Integer, Unit>) VideoPlayIconWithScaleSingletons::renderFixedSizePlayIcon);
    public static Function2 fullSizePlayIcon = z_2.c(1606769581, false,
            (Function2<t_2, Integer, Unit>) VideoPlayIconWithScaleSingletons::renderFullSizePlayIcon);

    public static Unit renderFullSizePlayIcon(t_2 composer, int changed) {
        // When the low two bits of changed equal 2, only N runs and no icon is drawn. Other
        // values, such as 0 or 1, draw it.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1606769581, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.ComposableSingletons$VideoPlayIconWithScaleKt.lambda$1606769581.<anonymous> (VideoPlayIconWithScale.kt:50)");
            }
            a3_2.d(c_2.c(DrawableRes.playIcon, composer, 0), null, e4_2.f(k3_2.m(p_2.a_5, j_2.h(8)), 0.0F, 1, null), 0L,
                    composer, d_2.j | 0x1b0,
                    8);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderFixedSizePlayIcon(t_2 composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(485744859, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.ComposableSingletons$VideoPlayIconWithScaleKt.lambda$485744859.<anonymous> (VideoPlayIconWithScale.kt:28)");
            }
            a3_2.d(c_2.c(DrawableRes.playIcon, composer, 0), null, e4_2.r(k3_2.m(p_2.a_5, j_2.h(8)), j_2.h(16)), 0L,
                    composer, d_2.j | 0x1b0, 8);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getFixedSizePlayIcon() {
        return fixedSizePlayIcon;
    }
}
