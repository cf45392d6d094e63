/*
 * Holds two lambdas, created once when the class loads, that draw the confirm and dismiss labels
 * of the delete dialog. DeleteConfirmDialogSingleSenderKt fetches them through the two getters and
 * passes them to g0_2.k as button content. Each lambda draws one string resource through rd_2.h,
 * with every other argument left at its default.
 */
package app.messages3;

import i1.rd_2;

import k0.b4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.e0_2;
import m1.t_2;

import app.resources.StringRes;

import u1.z_2;

/* compiled from: ComposableSingletons$DeleteConfirmDialogSingleSenderKt.kt */
public final class DeleteConfirmDialogSingletons {
    public static final DeleteConfirmDialogSingletons INSTANCE = new DeleteConfirmDialogSingletons();
    /**
     * Static initialization runs once, so every call to getConfirmButtonLambda returns this same
     * object. Key 686273706 matches the one passed to e0_2.n inside confirmButtonContent.
     */
    public static Function3 confirmButtonLambda = z_2.c(686273706, false, (Function3<b4_2, t_2, Integer, Unit>) DeleteConfirmDialogSingletons::confirmButtonContent);
    public static Function3 dismissButtonLambda = z_2.c(1589194284, false, (Function3<b4_2, t_2, Integer, Unit>) DeleteConfirmDialogSingletons::dismissButtonContent);

    /**
     * scope.getClass() throws NullPointerException on a null scope. The body then runs unless i
     * masked with 0x11 equals 16, that is, bit 16 set and bit 0 clear.
     */
    public static Unit dismissButtonContent(b4_2 scope, t_2 composer, int i) {
        scope.getClass();
        if (composer.p((i & 0x11) != 16, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1589194284, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ComposableSingletons$DeleteConfirmDialogSingleSenderKt.lambda$1589194284.<anonymous> (DeleteConfirmDialogSingleSender.kt:28)");
            }

            // The label comes from StringRes.deleteDialogDismiss, resolved through j3.f_2.a with
            // the current composer.
            rd_2.h(
                    j3.f_2.a(StringRes.deleteDialogDismiss, composer, 0),
                    null,0L,null,0L,null,null,null,
                    0L,null,null,0L,
                    0,false,0,0,
                    null, null,
                    composer,0,0,262142);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same structure as dismissButtonContent, differing only in its key and in drawing
     * StringRes.deleteDialogConfirm.
     */
    public static Unit confirmButtonContent(b4_2 scope, t_2 composer, int i) {
        scope.getClass();
        if (composer.p((i & 0x11) != 16, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(686273706, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ComposableSingletons$DeleteConfirmDialogSingleSenderKt.lambda$686273706.<anonymous> (DeleteConfirmDialogSingleSender.kt:23)");
            }

            rd_2.h(
                    j3.f_2.a(StringRes.deleteDialogConfirm, composer, 0),
                    null,0L,null,0L,null,null,null,
                    0L,null,null,0L,
                    0,false,0,0,
                    null, null,
                    composer,0,0,262142);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }


    public final Function3 getDismissButtonLambda() {
        return dismissButtonLambda;
    }

    public final Function3 getConfirmButtonLambda() {
        return confirmButtonLambda;
    }
}
