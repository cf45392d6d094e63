/*
 * Draws an icon button: ActionButton folds change bits for icon and onClick into i2, and when
 * composer.p returns true it passes onClick and a z_2.e-wrapped lambda to w2_2.c; that lambda
 * calls ActionButtonIcon, which hands the icon to a3_2.d. When p returns false, N() is called
 * instead of drawing. Either way, if k() returns a scope, a lambda is passed to its a method that
 * calls updateActionButton, which runs ActionButton again with the caller's original flags with
 * bit value 1 set.
 */
package app.messages.toolbars;

import i1.a3_2;
import i1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.s4_2;
import m1.t_2;
import m1.w3_2;

import o2.d_2;

import u1.z_2;

public abstract class MessagesToolbarActionButtonKt {
    public static Unit ActionButtonIcon(d_2 icon, t_2 composer, int i) {
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1472225939, i, -1, "com.example.nobluetick.screens.messagesList.ui.childs.messagesListToolbars.ActionButton.<anonymous> (ActionButtons.kt:12)");
            }
            a3_2.d(icon, null, null, 0L, composer, d_2.j | 48, 12);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit updateActionButton(d_2 icon, Function0 onClick, int i, t_2 composer, int i2) {
        ActionButton(icon, onClick, composer, w3_2.a(i | 1));
        return Unit.INSTANCE;
    }

    public static final void ActionButton(d_2 icon, Function0 onClick, t_2 composer, int i) {
        int i2;
        // Calling getClass() on each argument makes a null icon or onClick throw
        // NullPointerException before the composer is touched.
        icon.getClass();
        onClick.getClass();
        t_2 restartComposer = composer.h(-725731851);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? restartComposer.W(icon) : restartComposer.G(icon)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.G(onClick) ? 32 : 16;
        }
        // Example: the caller passes i = 0 and both W(icon) and G(onClick) are false, so i2 = 2 |
        // 16 = 18, and 18 & 19 is 18. The test is then false and the else branch calls N(). If
        // either check were true, i2 would hold 4 or 32 instead, and the test becomes true.
        if (restartComposer.p((i2 & 19) != 18, i2 & 1)) {
            if (e0_2.j()) {
                e0_2.n(-725731851, i2, -1, "com.example.nobluetick.screens.messagesList.ui.childs.messagesListToolbars.ActionButton (ActionButtons.kt:10)");
            }
            // The key 1472225939 given to z_2.e is the same one ActionButtonIcon passes to e0_2.n,
            // so keep the two equal. ((i2 >> 3) & 14) moves onClick's bits down; for example, i2 =
            // 36 gives 4.
            w2_2.c(onClick, null, false, null, null, null, z_2.e(1472225939, true, (Function2<t_2, Integer, Unit>) (contentComposer, changed) -> {
                return ActionButtonIcon(icon, contentComposer, changed);
            }, restartComposer, 54), restartComposer, ((i2 >> 3) & 14) | 1572864, 62);
            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            restartComposer.N();
        }
        s4_2 updateScope = restartComposer.k();
        if (updateScope != null) {
            updateScope.a((Function2<t_2, Integer, Unit>) (updateComposer, changed) -> {
                return updateActionButton(icon, onClick, i, updateComposer, changed);
            });
        }
    }
}
