/*
 * Builds one static lambda, wrapped by z_2.c at class load, that shows the text "Deselect All"
 * when isAllSelected is true and "Select All" otherwise, styled with i3_2.a.e(composer,
 * i3_2.b).c(). getSelectAllLambda returns that same lambda each time.
 */
package app.messages2;

import b0.e_2;

import i1.i3_2;
import i1.rd_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import m1.e0_2;
import m1.t_2;

import u1.z_2;

public final class MessagesListTwoSingletons {
    public static final MessagesListTwoSingletons INSTANCE = new MessagesListTwoSingletons();
    public static Function4 selectAllLambda = z_2.c(-1933624644, false, (Function4<e_2, Boolean, t_2, Integer, Unit>) MessagesListTwoSingletons::selectAllLabel);

    public static Unit selectAllLabel(e_2 scope, boolean isAllSelected, t_2 composer, int changed) {
        if (e0_2.j()) {
            e0_2.n(-1933624644, changed, -1, "com.taldelia.nobluetick.screens.messagesList.ui.ComposableSingletons$MessagesListScreenTwoKt.lambda$-1933624644.<anonymous> (MessagesListScreenTwo.kt:261)");
        }
        // The text depends only on isAllSelected; changed feeds only the trace call, and rd_2.h
        // gets 0 for its own changed flags.
        rd_2.h(isAllSelected ? "Deselect All" : "Select All", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i3_2.a.e(composer, i3_2.b).c(), composer, 0, 0, 131070);
        if (e0_2.j()) {
            e0_2.m();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getSelectAllLambda() {
        return selectAllLambda;
    }
}
