/*
 * Holds one cached composable lambda that draws a 16 dp selected-state icon when its Boolean
 * argument is true and draws nothing otherwise. The lambda is built once in a static field, so
 * every caller shares the same instance and the same group key.
 */
package app.ui.chatapps;

import b4.Dp;

import c2.Modifier;

import app.resources.Drawables;

import i1.IconKt;

import j3.PainterResources_androidKt;

import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import o2.Painter;

import u1.ComposableLambdaKt;

public final class ChatAppCardSingletons {
    public static final ChatAppCardSingletons INSTANCE = new ChatAppCardSingletons();
    public static Function3 chatAppCardLambda = ComposableLambdaKt.c(2135255025, false, (Function3<Boolean, Composer, Integer, Unit>) ChatAppCardSingletons::chatAppCardLambda$lambda$0);

    public static Unit chatAppCardLambda$lambda$0(boolean isSelected, Composer composer, int changed) {
        // Records whether isSelected changed: 4 when the composer reports a change, 2 when not;
        // skipped when the caller already supplied these bits.
        if ((changed & 6) == 0) {
            changed |= composer.a(isSelected) ? 4 : 2;
        }
        // composer.N() is taken only when the flags masked with 0x13 equal 18, the pattern with
        // isSelected recorded as 2 and bit 0 clear.
        if (composer.p((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(2135255025, changed, -1,
                        "com.taldelia.nobluetick.settings.ui.chatApps.verticalGridList.ComposableSingletons$ChatAppCardKt.lambda$2135255025.<anonymous> (ChatAppCard.kt:117)");
            }
            // Each branch brackets its content with X and Q under its own key, so the two branches
            // stay distinct even though the else branch draws nothing.
            if (isSelected) {
                composer.X(-1378137334);
                IconKt.d(PainterResources_androidKt.c(Drawables.selectedIcon, composer, 0), null, SizeKt.r(Modifier.Companion, Dp.h(16)), 0L, composer, Painter.j | 0x1b0, 8);
                composer.Q();
            } else {
                composer.X(-1377884591);
                composer.Q();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getChatAppCardLambda() {
        return chatAppCardLambda;
    }
}
