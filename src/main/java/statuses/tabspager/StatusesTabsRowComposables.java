/*
 * Holds one cached two-argument lambda, built by z_2.c with key 236113975. StatusesTabsRowKt reads
 * it through getEmptyContentLambda and passes it to rc_2.f.
 */
package statuses.tabspager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class StatusesTabsRowComposables {
    public static final StatusesTabsRowComposables INSTANCE = new StatusesTabsRowComposables();
    public static Function2 emptyContentLambda = z_2.c(236113975, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return StatusesTabsRowComposables.renderEmptyContent((t_2) composer, ((Integer) changed).intValue());
        }
    });

    // Empty slot content handed to the tab row; draws nothing.
    public static final Unit renderEmptyContent(t_2 composer, int changed) {
        // The guard fails only when the low two bits of changed equal 2, and that case calls
        // composer.N(). Otherwise the e0_2.n/e0_2.m pair may run with nothing emitted between
        // them.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(236113975, changed, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.tabsPager.ComposableSingletons$StatusesTabsRowUIKt.lambda$236113975.<anonymous> (StatusesTabsRowUI.kt:40)");
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getEmptyContentLambda() {
        return emptyContentLambda;
    }
}
