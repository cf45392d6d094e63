/*
 * Holds one static composable lambda, keyed -59805941 and built once at class load, that draws
 * DrawableRes.savedStatusIcon through a3_2.d. Its modifier is k3_2.m with 4, wrapped by e4_2.r
 * with 24. getContent returns the stored lambda.
 */
package app.statusui;

import b4.j_2;

import c2.p_2;

import i1.a3_2;

import j3.c_2;

import k0.e4_2;
import k0.k3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;

import app.resources.DrawableRes;

import u1.z_2;

public final class SavedStatusIndicatorPreviews {
    public static final SavedStatusIndicatorPreviews INSTANCE = new SavedStatusIndicatorPreviews();
    public static Function2 content = z_2.c(-59805941, false, new Function2() {
        @Override
        public final Object invoke(Object innerComposer, Object innerChanged) {
            return SavedStatusIndicatorPreviews.PreviewContent((m1.t_2) innerComposer, ((Integer) innerChanged).intValue());
        }
    });

    public static Unit PreviewContent(m1.t_2 composer, int changed) {
        // This uses the same rule as the other single lambdas: the branch is skipped only when
        // changed has bit 2 set and bit 1 clear, for example 2 or 6.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-59805941, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.statusesList.ComposableSingletons$SavedStatusIndicatorUIKt.lambda$-59805941.<anonymous> (SavedStatusIndicatorUI.kt:38)");
            }
            // Changing the 4 or the 24 here changes only this lambda's output, not
            // SavedStatusIndicatorKt, which SingleStatusUI calls directly.
            a3_2.d(c_2.c(DrawableRes.savedStatusIcon, composer, 0), null, e4_2.r(k3_2.m(p_2.a_5, j_2.h(4)), j_2.h(24)), 0L, composer, o2.d_2.j | 0x1b0, 8);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContent() {
        return content;
    }
}
