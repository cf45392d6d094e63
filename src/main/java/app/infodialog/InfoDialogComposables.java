/*
 * Holds the content lambda for the info dialog's dismiss control. It is created once as a static
 * field and handed to the control by InfoDialogBody, and it shows the dismiss string resource in a
 * style read from the theme.
 */
package app.infodialog;

import app.resources.StringRes;

import i1.i3_2;
import i1.rd_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

// Composables backing the info dialog UI.
public final class InfoDialogComposables {
    public static final InfoDialogComposables INSTANCE = new InfoDialogComposables();

    /**
     * Created once at class load, so each composition of InfoDialogBody passes this same lambda
     * instance.
     */
    public static Function3 infoDialogLambda = z_2.c(291223516, false, (Function3<b4_2, t_2, Integer, Unit>) InfoDialogComposables::infoDialogLambda$lambda$0);

    // Leaf text inside the dialog button.
    public static Unit infoDialogLambda$lambda$0(b4_2 columnScope, t_2 composer, int changed) {
        columnScope.getClass();
        // Example: with changed = 16, 16 & 17 is 16, so the first argument is false and the else
        // branch runs. Any other combination of bits 0 and 4 makes it true.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(291223516, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.actionsUI.ComposableSingletons$InfoDialogKt.lambda$291223516.<anonymous> (InfoDialog.kt:58)");
            }

            // The text is read from StringRes.dismissButtonText through the composer, and the
            // style comes from i3_2.a.e(composer, i3_2.b).a().
            rd_2.h(j3.f_2.a(StringRes.dismissButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).a(), composer, 0, 0, 131070);
            if (e0_2.j()) {
                e0_2.m();
            }
        }
        else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    public final Function3 getInfoDialogLambda() {
        return infoDialogLambda;
    }
}
