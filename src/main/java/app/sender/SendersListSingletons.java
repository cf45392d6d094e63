/*
 * Holds one static composable lambda, built once with key 876113394, that calls
 * CircularProgressIndicator.indicator with nulls and zeros for its options, so every caller shares
 * that single instance.
 */
package app.sender;

import app.progress.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;

import u1.ComposableLambdaKt;

public final class SendersListSingletons {
    public static final SendersListSingletons INSTANCE = new SendersListSingletons();
    public static Function2 contentLambda = ComposableLambdaKt.c(876113394, false,
            (Function2<Composer, Integer, Unit>) SendersListSingletons::content);

    public static Unit content(Composer composer, int changed) {
        // The indicator is skipped only when changed & 3 is 2; for example changed 0 or 3 runs it.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(876113394, changed, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.ComposableSingletons$SendersListKt.lambda$876113394.<anonymous> (SendersList.kt:231)");
            }
            CircularProgressIndicator.indicator(null, 0.0F, 0.0F, 0L, null, composer, 0, 31);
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
