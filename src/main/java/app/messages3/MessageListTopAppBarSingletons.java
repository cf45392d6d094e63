/*
 * Keeps one lambda, built once at class load with key 1976428798, that draws the
 * DrawableRes.topAppBarIcon image through a3_2.d. getTopAppBarIconLambda hands out that same
 * instance on every call.
 */
package app.messages3;

import i1.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.e0_2;
import m1.t_2;

import o2.d_2;

import app.resources.DrawableRes;

import u1.z_2;

/* compiled from: ComposableSingletons$MessageListTopAppBarKt.kt */
public final class MessageListTopAppBarSingletons {
    public static final MessageListTopAppBarSingletons INSTANCE = new MessageListTopAppBarSingletons();
    public static Function2 topAppBarIconLambda = z_2.c(1976428798, false, (Function2<t_2, Integer, Unit>) MessageListTopAppBarSingletons::topAppBarIconContent);

    public static Unit topAppBarIconContent(t_2 composer, int i) {
        // When (i & 3) equals 2 and bit 0 of i is clear, the first argument to composer.p is false
        // and composer.N() runs in place of drawing the icon.
        if (composer.p((i & 3) != 2, i & 1)) {
            if (e0_2.j()) {
                e0_2.n(1976428798, i, -1, "com.taldelia.nobluetick.screens.messagesList.ui.childs.ComposableSingletons$MessageListTopAppBarKt.lambda$1976428798.<anonymous> (MessageListTopAppBar.kt:67)");
            }

            a3_2.d(j3.c_2.c(DrawableRes.topAppBarIcon, composer, 0), null, null, 0L, composer, d_2.j | 0x30, 12);

            if (e0_2.j()) {
                e0_2.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getTopAppBarIconLambda() {
        return topAppBarIconLambda;
    }
}
