/*
 * Holds three composable lambdas, each drawing one drawable resource as an icon. backIcon carries
 * the content description "Back"; trailingIcon and actionIcon have no description and are sized to
 * 24 dp. Each is built once in a static field by composableLambdaInstance with the same key its
 * body passes to traceEventStart, and all three are read through INSTANCE's getters.
 */
package fentalor.topbar;

import b4.Dp;

import c2.Modifier;

import app.resources.DrawableRes;

import i1.IconKt;

import j3.PainterResources_androidKt;

import k0.SizeKt;

import m1.ComposerKt;
import m1.Composer;

import o2.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u1.ComposableLambdaKt;

/* Composable lambda singletons for the WhatsApp media top bar icons. */
public final class WhatsMediaTopBarComposables {
    /**
     * The getters return static fields, so this instance holds no state of its own.
     */
    public static final WhatsMediaTopBarComposables INSTANCE = new WhatsMediaTopBarComposables();

    public static Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1418169765, false,
            (Function2<Composer, Integer, Unit>) WhatsMediaTopBarComposables::renderBackIcon);

    public static Function2 trailingIcon = ComposableLambdaKt.composableLambdaInstance(1428835142, false,
            (Function2<Composer, Integer, Unit>) WhatsMediaTopBarComposables::renderTrailingIcon);

    public static Function2 actionIcon = ComposableLambdaKt.composableLambdaInstance(1523967773, false,
            (Function2<Composer, Integer, Unit>) WhatsMediaTopBarComposables::renderActionIcon);

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function2 getTrailingIcon() {
        return trailingIcon;
    }

    public final Function2 getActionIcon() {
        return actionIcon;
    }

    /**
     * shouldExecute receives (i & 3) != 2 and i & 1. For i = 2 both are falsy, and composer.N()
     * runs instead of drawing the icon.
     */
    public static Unit renderBackIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1418169765, i, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.ComposableSingletons$ConstrainedWhatsMediaTopBarUIKt.lambda$1418169765.<anonymous> (ConstrainedWhatsMediaTopBarUI.kt:116)");
            }
            // This is the only icon with a content description. Its flag value 48 differs from the
            // 432 used by the two sized icons, which also pass a modifier.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.backIcon, composer, 0), "Back", null, 0L, composer, Painter.$stable | 48, 12);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderTrailingIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1428835142, i, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.ComposableSingletons$ConstrainedWhatsMediaTopBarUIKt.lambda$1428835142.<anonymous> (ConstrainedWhatsMediaTopBarUI.kt:189)");
            }
            // SizeKt.r fixes this icon at 24 dp. renderActionIcon makes the same call and differs
            // only in DrawableRes.actionIcon and its trace key.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.trailingIcon, composer, 0), null, SizeKt.r(Modifier.Companion, Dp.h(24)), 0L, composer, Painter.$stable | 432, 8);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderActionIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1523967773, i, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.topbar.ComposableSingletons$ConstrainedWhatsMediaTopBarUIKt.lambda$1523967773.<anonymous> (ConstrainedWhatsMediaTopBarUI.kt:202)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableRes.actionIcon, composer, 0), null, SizeKt.r(Modifier.Companion, Dp.h(24)), 0L, composer, Painter.$stable | 432, 8);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
