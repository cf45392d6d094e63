/*
 * Builds a delete-confirmation dialog for the messages of one sender. deleteConfirmDialog checks
 * its arguments, works out change flags, and passes onDismiss and three lambdas wrapped by z_2.e
 * to j_2.b. Those lambdas call confirmButton, dismissButton and deleteConfirmText, which draw the
 * button content taken from DeleteConfirmDialogSingletons and a message that depends on the count.
 * After the body, deleteConfirmDialog registers a lambda that re-enters it through
 * deleteConfirmDialogUpdate with the same captured arguments.
 */
package app.messages3;

import i1.g0_2;
import i1.i3_2;
import i1.j_2;
import i1.rd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import app.resources.StringRes;

import u1.z_2;

/* compiled from: DeleteConfirmDialogSingleSender.kt */
public abstract class DeleteConfirmDialogSingleSenderKt {

    /**
     * Runs as the dialog's text content. The key given to e0_2.n here is the same 918841138 that
     * deleteConfirmDialog passes to z_2.e for this lambda.
     */
    public static Unit deleteConfirmText(int deletedCount, String senderName, t_2 composer, int i) {
        // The first argument to composer.p is false only when the low two bits of i equal 2. The
        // body also depends on bit 0, and when it is skipped composer.N() runs instead.
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(918841138, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.DeleteConfirmDialogSingleSender.<anonymous> (DeleteConfirmDialogSingleSender.kt:32)");
            }


            String str;
            // A count of exactly one takes the singular resource, with senderName as its only
            // format argument. Any other count, including zero or a negative value, takes the
            // plural resource with the count first and the name second; for example, 3 gives the
            // arguments {3, senderName}.
            if (deletedCount == 1) {
                // Each branch opens its own group with a distinct key and closes it with
                // composer.Q(), so the X/Q calls stay paired whichever resource is picked.
                composer.X(1369815623);
                str = j3.f_2.b(StringRes.deleteOneMessageFromSender, new Object[]{senderName}, composer, 0);
                composer.Q();
            } else {
                composer.X(1369928959);
                str = j3.f_2.b(StringRes.deleteMessagesFromSender, new Object[]{deletedCount, senderName},
                        composer, 0);
                composer.Q();
            }

                            // Draws the chosen string. The only other non-default value passed is
                            // the style from i3_2.a.e(composer, i3_2.b).a().
                            rd_2.h(
                            str,
                            null,0L,null,0L,null,null,null,
                            0L,null,null,0L,
                            0,false,0,0,
                                    null,
                                    i3_2.a.e(composer, i3_2.b).a(),
                            composer,0,0,131070);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }


    /**
     * Wraps the singleton dismiss content in g0_2.k with onDismiss as the click callback. Its key
     * 1711943919 matches the z_2.e call in deleteConfirmDialog.
     */
    public static Unit dismissButton(Function0 onDismiss, t_2 composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1711943919, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.DeleteConfirmDialogSingleSender.<anonymous> (DeleteConfirmDialogSingleSender.kt:27)");
            }

            g0_2.k(onDismiss,
                    null, false,null,null,
                    null,null,null,null,
                    DeleteConfirmDialogSingletons.INSTANCE.getDismissButtonLambda(),composer,805306368,510);


            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }



    /**
     * Same shape as dismissButton, but with onConfirm and the confirm content from
     * DeleteConfirmDialogSingletons. Key 809023341 matches its z_2.e call.
     */
    public static Unit confirmButton(Function0 onConfirm, t_2 composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(809023341, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.DeleteConfirmDialogSingleSender.<anonymous> (DeleteConfirmDialogSingleSender.kt:22)");
            }

                            g0_2.k(onConfirm,
                            null,false,null,null,
                            null,null,null,null,
                            DeleteConfirmDialogSingletons.INSTANCE.getConfirmButtonLambda(),composer,805306368,510);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }


    /**
     * Re-entry point registered at the end of deleteConfirmDialog. It reuses the original flags i
     * with bit 0 forced on, passed through w3_2.a.
     */
    public static Unit deleteConfirmDialogUpdate(int deletedCount, String senderName, Function0 onDismiss, Function0 onConfirm, int i, t_2 composer, int ignoredChanged) {
        deleteConfirmDialog(
                deletedCount, senderName, onDismiss, onConfirm,
                composer, w3_2.a(i | 1));
        return Unit.INSTANCE;
    }


    public static final void deleteConfirmDialog(int deletedCount, String senderName, Function0 onDismiss, Function0 onConfirm, t_2 composer, int i) {
        int dirty;
        // Calling getClass() throws NullPointerException if any of these three references is null,
        // before any composer call is made.
        senderName.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        t_2 startRestartGroup = composer.h(755757861);
        // Each argument owns a two-bit slot in dirty: deletedCount uses 2/4, senderName 16/32,
        // onDismiss 128/256 and onConfirm 1024/2048. A slot the caller already filled is kept; an
        // empty slot gets the higher bit when the composer check returns true and the lower bit
        // otherwise.
        if ((i & 6) == 0) {
            dirty = i | (startRestartGroup.d(deletedCount) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= startRestartGroup.W(senderName) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.G(onDismiss) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.G(onConfirm) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the lower bit of each slot, and 1170 is the same without bit 0. The
        // body is therefore skipped only when every slot holds its lower bit and bit 0 is clear; a
        // caller value of i = 1 always makes it run.
        if (startRestartGroup.p((dirty & 1171) != 1170, dirty & 1)) {
            if (e0_2.j()) {
                e0_2.n(755757861, dirty, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.DeleteConfirmDialogSingleSender (DeleteConfirmDialogSingleSender.kt:16)");
            }

            // The flags argument shifts dirty right by six, moving the onDismiss slot from 128/256
            // down to 2/4 to match onDismiss being the first argument. For example, dirty bit 256
            // becomes 4.
            j_2.b(
                    onDismiss,
                    z_2.e(
                            809023341, true,
                            (Function2<t_2, Integer, Unit>)
                                    (buttonComposer, buttonChanged) -> confirmButton(onConfirm, buttonComposer, buttonChanged),
                            startRestartGroup, 54),
                    null,
                    z_2.e(
                            1711943919, true,
                            (Function2<t_2, Integer, Unit>)
                                    (buttonComposer, buttonChanged) -> dismissButton(onDismiss, buttonComposer, buttonChanged),
                            startRestartGroup, 54),
                    null,null,
                    z_2.e(
                            918841138, true,
                            (Function2<t_2, Integer, Unit>)
                                    (textComposer, textChanged) -> deleteConfirmText(deletedCount, senderName, textComposer, textChanged),
                            startRestartGroup, 54),
                    null,0L,0L, 0L,0L,
                    0.0f,null,
                    startRestartGroup,(dirty >> 6 & 14)| 0x180c30, 0, 16308
            );


            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            startRestartGroup.N();
        }
        // k() closes the group opened by h(755757861). When it returns non-null, the registered
        // lambda captures the original i rather than dirty and replays all four arguments.
        s4_2 endRestartGroup = startRestartGroup.k();
        if (endRestartGroup != null) {
            endRestartGroup.a((Function2<t_2, Integer, Unit>)
                    (scopeComposer, scopeChanged) ->
                            deleteConfirmDialogUpdate(
                                    deletedCount,
                                    senderName, onDismiss, onConfirm, i, scopeComposer, scopeChanged));
        }
    }


}
