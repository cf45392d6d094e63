/*
 * Renders one icon whose drawable depends on a boolean argument, through a single static
 * composable lambda that callers reach with the singleton's getter. iconContent first folds the
 * state of that boolean into changed, and then decides whether to run the body or call composer.N.
 */
package app.voicenote.ui;

import app.resources.DrawableRes;

import i1.IconKt;

import j3.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import o2.Painter;

import u1.ComposableLambdaKt;

public final class OneVoiceNoteItemComposables {
    public static final OneVoiceNoteItemComposables instance = new OneVoiceNoteItemComposables();

    public static Function3 iconLambda = ComposableLambdaKt.c(39427255, false,
            (Function3<Boolean, Composer, Integer, Unit>) OneVoiceNoteItemComposables::iconContent);


    // Shows one of two icons depending on the boolean state.
    public static Unit iconContent(boolean selected, Composer composer, int changed) {
        // When changed has neither bit 2 nor bit 4 set, composer.a(selected) adds 4 if it returns
        // true and 2 otherwise. Example: changed 0 with a false result becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.a(selected) ? 4 : 2;
        }
        // The check then fails only when changed & 19 equals 18, i.e. bits 2 and 16 are set and
        // bit 1 is clear.
        if (composer.p((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(39427255, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$OneVoiceNoteItemUIKt.lambda$39427255.<anonymous> (OneVoiceNoteItemUI.kt:130)");
            }

            if (selected) {
                // Each branch has its own composer.X key, 2051314046 or 2051523048, and ends with
                // composer.Q; a branch added here would need another distinct key.
                composer.X(2051314046);
                // The two branches differ only in the drawable, iconSelected for true and
                // iconUnselected for false; the flags 48 | Painter.j and 12 are the same in both.
                IconKt.d(PainterResources_androidKt.c(DrawableRes.iconSelected, composer, 0), null, null, 0L, composer, 48 | Painter.j, 12);
                composer.Q();
            } else {
                composer.X(2051523048);
                IconKt.d(PainterResources_androidKt.c(DrawableRes.iconUnselected, composer, 0), null, null, 0L, composer, 48 | Painter.j, 12);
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

    public final Function3 getIconLambda() {
        return iconLambda;
    }

}
