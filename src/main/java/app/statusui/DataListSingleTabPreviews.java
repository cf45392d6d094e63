/*
 * Holds one static composable lambda that draws ScrollBarKt.DrawScrollbar, with null and zero
 * arguments and mask 31. z_2.c builds it once at class load with key 1925966627, the same key the
 * trace call uses; getContent returns it.
 */
package app.statusui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;

import app.ui.common.ScrollBarKt;

import u1.z_2;

public final class DataListSingleTabPreviews {
    public static final DataListSingleTabPreviews INSTANCE = new DataListSingleTabPreviews();
    public static Function2 content = z_2.c(1925966627, false, new Function2() {
        @Override
        public final Object invoke(Object innerComposer, Object innerChanged) {
            return DataListSingleTabPreviews.PreviewContent((m1.t_2) innerComposer, ((Integer) innerChanged).intValue());
        }
    });

    public static Unit PreviewContent(m1.t_2 composer, int changed) {
        // (changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear, for example
        // changed 2 or 6. In that case nothing is drawn and composer.N() runs instead.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(1925966627, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.statusesList.ComposableSingletons$DataListUISingleTabKt.lambda$1925966627.<anonymous> (DataListUISingleTab.kt:180)");
            }
            ScrollBarKt.DrawScrollbar(null, 0.0F, 0.0F, 0L, null, composer, 0, 31);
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
