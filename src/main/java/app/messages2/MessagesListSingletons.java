/*
 * Builds one static lambda, wrapped by z_2.c at class load, that hands its bitmap to w_2.a with a
 * p_2.a_5 modifier passed through e4_2.f. getMessagesListItemLambda returns that same lambda each
 * time, and FullBackground uses it as the content for its bitmap.
 */
package app.messages2;

import android.graphics.Bitmap;

import b0.e_2;

import b3.i_2;

import c2.p_2;

import ib.w_2;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class MessagesListSingletons {
    public static final MessagesListSingletons INSTANCE = new MessagesListSingletons();
    /**
     * The integer given to z_2.c is the same one messagesListItem passes to e0_2.n.
     */
    public static Function4 messagesListItemLambda = z_2.c(-1078816550, false, (Function4<e_2, Bitmap, t_2, Integer, Unit>) MessagesListSingletons::messagesListItem);

    public static Unit messagesListItem(e_2 scope, Bitmap bitmap, t_2 composer, int changed) {
        if (e0_2.j()) {
            e0_2.n(-1078816550, changed, -1, "com.taldelia.nobluetick.screens.messagesList.ui.ComposableSingletons$MessagesListScreenKt.lambda$-1078816550.<anonymous> (MessagesListScreen.kt:33)");
        }
        // changed >> 3 & 0xe moves the bitmap's bits down to the first argument's slot, e.g. 0x30
        // becomes 0x6; scope is not used.
        w_2.a(bitmap, null, e4_2.f(p_2.a_5, 0.0F, 1, null), null, null, null, i_2.a.a(), 0.0F, null, 0, false, null, composer, changed >> 3 & 0xe | 0x1801b0, 0, 4024);
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getMessagesListItemLambda() {
        return messagesListItemLambda;
    }
}
