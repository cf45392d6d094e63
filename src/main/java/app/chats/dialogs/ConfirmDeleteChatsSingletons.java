/*
 * Holds one prebuilt composable lambda that draws DrawableRes.confirmDeleteIcon through a3_2.d.
 * The static field keeps the object made by z_2.c with key 17744649, and getIconContent hands that
 * same object to each caller.
 */
package app.chats.dialogs;

import app.resources.DrawableRes;

import i1.a3_2;

import j3.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import u1.z_2;

public final class ConfirmDeleteChatsSingletons {
    public static final ConfirmDeleteChatsSingletons INSTANCE = new ConfirmDeleteChatsSingletons();
    public static Function2 iconContent = z_2.c(17744649, false,
            (Function2<t_2, Integer, Unit>) ConfirmDeleteChatsSingletons::renderIconContent);

    public static Unit renderIconContent(t_2 composer, int changed) {
        // The low two bits of changed decide the first argument. With changed equal to 2 it is
        // false, so only N runs and no icon is drawn.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (e0_2.j()) {
                e0_2.n(17744649, changed, -1,
                        "com.taldelia.nobluetick.screens.tabsUi.childsUI.dialogs.ComposableSingletons$ConfirmDeleteChatsDialogKt.lambda$17744649.<anonymous> (ConfirmDeleteChatsDialog.kt:155)");
            }
            a3_2.d(c_2.c(DrawableRes.confirmDeleteIcon, composer, 0), null, null, 0L, composer, d_2.j | 0x30, 12);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getIconContent() {
        return iconContent;
    }
}
