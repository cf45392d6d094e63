/*
 * Exposes one static composable lambda that draws the voiceNotePlayIcon drawable, sized with
 * Dp.h(24) and tinted with a color read from the MaterialTheme scheme. Callers reach the lambda
 * through the singleton's getter. Its body runs only when composer.p returns true for the changed
 * mask; otherwise composer.N is called.
 */
package app.voicenote.ui;

import b4.Dp;

import c2.Modifier;

import app.resources.DrawableRes;

import i1.IconKt;
import i1.MaterialTheme;

import j3.PainterResources_androidKt;

import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;

import o2.Painter;

import u1.ComposableLambdaKt;

public final class VoiceNotePlayComposables {
    public static final VoiceNotePlayComposables instance = new VoiceNotePlayComposables();
    public static Function2 playLambda = ComposableLambdaKt.c(154332334, false,
            (Function2<Composer, Integer, Unit>) VoiceNotePlayComposables::playContent);

    // 24dp icon tinted with a color from the theme's color scheme.
    public static Unit playContent(Composer composer, int changed) {
        // With mask 3 the body is skipped only when the low two bits of changed equal 2, e.g.
        // changed 2 skips and changed 1 runs.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(154332334, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$VoiceNotePlayUIConstraintKt.lambda$154332334.<anonymous> (VoiceNotePlayUIConstraint.kt:201)");
            }
            // IconKt.d receives the painter, null, a modifier from SizeKt.r and the color, with
            // flags Painter.j | 432 and 0. The color is read from MaterialTheme through the
            // current composer on each run.
            IconKt.d(PainterResources_androidKt.c(DrawableRes.voiceNotePlayIcon, composer, 0),
            null,
                    SizeKt.r(Modifier.Companion, Dp.h(24)),
                    MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).O(),
                    composer,
                    Painter.j | 432, 0);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the current value of the static field, so every caller shares the same lambda unless
     * that field is reassigned.
     */
    public final Function2 getPlayLambda() {
        return playLambda;
    }
}
