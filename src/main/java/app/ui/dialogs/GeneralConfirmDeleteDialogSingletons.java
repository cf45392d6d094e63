/*
 * Provides one shared Function2 content, emptyContent, built once by z_2.c from key -1645789494
 * and a method reference, and returned by getEmptyContent.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class GeneralConfirmDeleteDialogSingletons {
    public static final GeneralConfirmDeleteDialogSingletons INSTANCE = new GeneralConfirmDeleteDialogSingletons();
    public static Function2 emptyContent = z_2.c(-1645789494, false,
            (Function2<t_2, Integer, Unit>) GeneralConfirmDeleteDialogSingletons::emptyContentBody);

    // Draws nothing; only the composition bookkeeping runs
    public static Unit emptyContentBody(t_2 composer, int changed) {
        // Bits 0 and 1 of changed are read: 2 gives a false first argument and N() runs, while 0,
        // 1 or 3 give true.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(-1645789494, changed, -1,
                        "com.taldelia.nobluetick.ui.commons.dialogs.ComposableSingletons$GeneralConfirmDeleteDialogKt.lambda$-1645789494.<anonymous> (GeneralConfirmDeleteDialog.kt:20)");
            }
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }
}
