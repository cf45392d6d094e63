/*
 * Keeps the button label as one static composable lambda, created once with key 725145481, so
 * RequestNotificationAccessRowKt passes the same instance every time. The body shows the
 * notificationAccessButtonText string with all other text options left at their default values.
 */
package app.sender;

import app.resources.StringRes;

import i1.TextKt;

import j3.StringResources_androidKt;

import k0.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import u1.ComposableLambdaKt;

public final class RequestNotificationAccessRowSingletons {
    public static final RequestNotificationAccessRowSingletons INSTANCE = new RequestNotificationAccessRowSingletons();
    public static Function3 contentLambda = ComposableLambdaKt.c(725145481, false,
            (Function3<RowScope, Composer, Integer, Unit>) RequestNotificationAccessRowSingletons::content);

    // Label of the button that opens the notification access settings.
    public static Unit content(RowScope rowScope, Composer composer, int changed) {
        // Only changed & 0x11 equal to 16 (bit 4 set, bit 0 clear) sends the call to N; for
        // example 0x10 skips and 0x11 runs.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(725145481, changed, -1,
                        "com.example.nobluetick.screens.tabsUi.childsUI.ComposableSingletons$RequestNotificationAccessRowKt.lambda$725145481.<anonymous> (RequestNotificationAccessRow.kt:44)");
            }
            TextKt.h(StringResources_androidKt.a(StringRes.notificationAccessButtonText, composer, 0), null, 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getContentLambda() {
        return contentLambda;
    }
}
