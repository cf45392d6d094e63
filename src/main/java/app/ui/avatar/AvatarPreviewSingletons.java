/*
 * Keeps one shared wrapped lambda, built once in a static field from invokePreview under the key
 * -339558333, which also appears in its e0_2.n trace call. When the Boolean argument is true, it
 * passes three things to a3_2.d: an image from b_2.s1, a modifier built from the s0.g_2.e() shape
 * and theme colors, and a theme tint. When the argument is false, it only calls X with its own key
 * and then Q. AvatarWithLazyBitmapLoadingUI reads the lambda through INSTANCE and hands it to
 * r_2.b.
 */
package app.ui.avatar;

import b4.j_2;

import c2.p_2;

import g2.w_2;

import app.resources.b_2;

import i1.a3_2;
import i1.i3_2;

import j3.c_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import p2.k_2;

import u1.z_2;

public final class AvatarPreviewSingletons {

    public static final AvatarPreviewSingletons INSTANCE = new AvatarPreviewSingletons();

    public static Function3 avatarPreviewLambda = z_2.c(-339558333, false, (Function3<Boolean, t_2, Integer, Unit>) AvatarPreviewSingletons::invokePreview);

    public final Function3 getAvatarPreviewLambda() {
        return avatarPreviewLambda;
    }

    public static Unit invokePreview(boolean showOnlineIndicator, t_2 composer, int changed) {
        // Bits 1–2 of changed hold the argument's state. When the caller left them clear, they
        // become 4 if composer.a returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.a(showOnlineIndicator) ? 4 : 2;
        }
        // The first argument is false only when bits 0, 1 and 4 of changed read 0, 1 and 1. For
        // example, changed 2 gives 2 & 19 = 2, so true is passed.
        if (composer.p((changed & 19) != 18, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-339558333, changed, -1,
                        "com.taldelia.nobluetick.screens.screensCommons.ui.ComposableSingletons$AvatarWithLazyBitmapLoadingUIKt.lambda$-339558333.<anonymous> (AvatarWithLazyBitmapLoadingUI.kt:131)");
            }
            if (showOnlineIndicator) {
                composer.X(-1134236899);
                d_2 circle = c_2.c(b_2.s1, composer, 0);
                p_2 modifier = e0.j_2.c(w_2.a(p_2.a_5,
                        s0.g_2.e(),
                        new k_2(j_2.h((float) 0.5), i3_2.a.a(composer, i3_2.b).h0(), j_2.h((float) 0.5), 0L, 0.0f, 0, 56, null)),
                        i3_2.a.a(composer, i3_2.b).h0(),
                        s0.g_2.e());
                a3_2.d(circle,
                        null,
                        e4_2.f(modifier, 0.0f, 1, null),
                        i3_2.a.a(composer, i3_2.b).I(),
                        composer,
                        d_2.j | 48,
                        0);
                composer.Q();
            } else {
                composer.X(-1133250913);
                composer.Q();
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
