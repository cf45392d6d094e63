/*
 * Keeps one composable lambda, built once under a fixed key, that draws a 1dp divider as a lazy
 * grid item. The singleton's getter hands that same instance to every caller.
 */
package app.ui.chatapps;

import b4.Dp;

import components.Dividers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import n0.LazyGridItemScope;

import u1.ComposableLambdaKt;

public final class ChatAppsGridComposables {
    public static final ChatAppsGridComposables INSTANCE = new ChatAppsGridComposables();
    /**
     * Built once when the class loads, not remembered per composition, so every grid that uses it
     * gets the same lambda instance.
     */
    public static Function3 lambda$1989197502 = ComposableLambdaKt.composableLambdaInstance(1989197502, false,
            (Function3<LazyGridItemScope, Composer, Integer, Unit>) ChatAppsGridComposables::dividerItem);

    // Grid item holding a 1dp divider.
    public static Unit dividerItem(LazyGridItemScope itemScope, Composer composer, int changed) {
        // The body runs unless the masked flag bits equal exactly 16. In that case skipToGroupEnd
        // keeps the divider drawn last time.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1989197502, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.chatApps.verticalGridList.ComposableSingletons$ChatAppsGridListKt.lambda$1989197502.<anonymous> (ChatAppsGridList.kt:167)");
            }
            Dividers.Divider(null, Dp.h(1), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getChatAppsLambda() {
        return lambda$1989197502;
    }
}
