/*
 * Holds one shared composable lambda, built once with key 1868372876, whose body emits nothing and
 * only brackets a trace section while ComposerKt.j() returns true.
 */
package app.sender;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;

import u1.ComposableLambdaKt;

public final class MyScrollableTabsSingletons {
    public static final MyScrollableTabsSingletons INSTANCE = new MyScrollableTabsSingletons();
    public static Function2 contentLambda = ComposableLambdaKt.c(1868372876, false,
            (Function2<Composer, Integer, Unit>) MyScrollableTabsSingletons::content);

    // Empty composable content.
    public static Unit content(Composer composer, int changed) {
        // The first argument is false only when changed & 3 equals 2 (bit 1 set, bit 0 clear);
        // then N runs instead of the empty body.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1868372876, changed, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.ComposableSingletons$MyScrollableTabsKt.lambda$1868372876.<anonymous> (MyScrollableTabs.kt:53)");
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
