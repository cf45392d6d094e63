/*
 * Holds two parameterless composable lambdas for the statuses top app bar, each loading a drawable
 * painter (DrawableRes.appBarIcon or DrawableRes.appBarActionIcon) and passing it to IconKt.d.
 * Both are created once at class load under fixed keys that match their trace events, and callers
 * read them through the singleton's getters. Their bodies follow the Compose skip protocol,
 * running only when forced or when the composer cannot skip the group.
 */
package app.statuses.topbar;

import b4.j_2;

import c2.Modifier;

import app.resources.DrawableRes;

import i1.IconKt;

import j3.PainterResources_androidKt;

import k0.e4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;

import o2.d_2;

import u1.ComposableLambdaKt;

public final class TopBarComposables {
    /**
     * Assigned in the static block, which runs after both lambda fields are initialized in
     * declaration order.
     */
    public static final TopBarComposables instance;

    /**
     * Key 1984024029 pairs with iconLambda's trace event; false marks the lambda untracked.
     */
    public static Function2 iconComposable = ComposableLambdaKt.composableLambdaInstance(1984024029, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return TopBarComposables.iconLambda((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    public static Function2 appBarComposable = ComposableLambdaKt.composableLambdaInstance(667806228, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return TopBarComposables.appBarLambda((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    public final Function2 getIconComposable() {
        return iconComposable;
    }

    public final Function2 getAppBarComposable() {
        return appBarComposable;
    }

    static {
        TopBarComposables topBarComposables = new TopBarComposables();
        instance = topBarComposables;
    }

    public static Unit appBarLambda(Composer composer, int i) {
        // With no parameters only bits 0 and 1 matter: i = 2 masks to 2 and permits a skip, while
        // i = 3 has bit 0 set and forces the body to run.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(667806228, i, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.ComposableSingletons$StatusesTopAppBarKt.lambda$667806228.<anonymous> (StatusesTopAppBar.kt:125)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.appBarActionIcon, composer, 0), null, null, 0L, composer, d_2.j | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconLambda(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1984024029, i, -1, "com.taldelia.nobluetick.screens.whatsappstatuses.uis.topbar.ComposableSingletons$StatusesTopAppBarKt.lambda$1984024029.<anonymous> (StatusesTopAppBar.kt:70)");
            }
            // Unlike appBarLambda, this passes a Modifier built by e4_2.r from j_2.h(24) and the
            // flag ints 432 and 8 instead of 48 and 12.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.appBarIcon, composer, 0), null, e4_2.r(Modifier.Companion, j_2.h(24)), 0L, composer, d_2.j | 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
