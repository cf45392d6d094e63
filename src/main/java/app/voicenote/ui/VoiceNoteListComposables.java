/*
 * Holds two composable lambdas for a voice note list. The first draws a LoadingIndicator of
 * IndicatorSize.Medium. The second draws an image from voiceNoteListImage followed by a title from
 * voiceNoteListTitle, styled from the theme typography. Both are static fields with fixed keys,
 * exposed through getters on the singleton. Each body runs only when composer.p returns true for
 * the changed mask; otherwise composer.N is called.
 */
package app.voicenote.ui;

import b4.Dp;

import c2.Modifier;

import e0.ImageKt;

import app.resources.DrawableRes;
import app.resources.StringRes;

import i1.MaterialTheme;
import i1.TextKt;

import j3.PainterResources_androidKt;
import j3.StringResources_androidKt;

import k0.SizeKt;
import k0.PaddingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m1.Composer;
import m1.ComposerKt;

import o2.Painter;

import o3.TextStyle;

import loading.IndicatorSize;
import loading.LoadingIndicatorKt;

import s3.FontWeight;

import u1.ComposableLambdaKt;

import z3.TextAlign;

public final class VoiceNoteListComposables {
    public static final VoiceNoteListComposables instance = new VoiceNoteListComposables();

    public static Function2 progressLambda = ComposableLambdaKt.c(1984118079, false,
            (Function2<Composer, Integer, Unit>) VoiceNoteListComposables::progressContent);

    // An image with a centered bold title below it.
    public static Function2 listHeaderLambda = ComposableLambdaKt.c(338255225, false,
            (Function2<Composer, Integer, Unit>) VoiceNoteListComposables::listHeaderContent);


    public static Unit progressContent(Composer composer, int changed) {
        // With mask 3 the body is skipped only when the low two bits of changed equal 2, e.g.
        // changed 2 skips and changed 3 runs.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1984118079, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$VoiceNoteListUiKt.lambda$1984118079.<anonymous> (VoiceNoteListUi.kt:137)");
            }

            // Only the size is set; the modifier is null, the other values are zero, and the flags
            // are 384 and 27.
            LoadingIndicatorKt.LoadingIndicator(null, 0L, IndicatorSize.Medium, 0, 0.0f, composer, 384, 27);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit listHeaderContent(Composer composer, int changed) {
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(338255225, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$VoiceNoteListUiKt.lambda$338255225.<anonymous> (VoiceNoteListUi.kt:147)");
            }

            // The painter is loaded through the current composer and passed to ImageKt.c with null
            // as its second argument.
            Painter it = PainterResources_androidKt.c(DrawableRes.voiceNoteListImage, composer, 0);

            // The size value passed to SizeKt.r is Dp.h(48) + Dp.h(48), i.e. 96 given to Dp.h.
            Modifier modifier_inner1 = SizeKt.r(Modifier.Companion, Dp.h(Dp.h(48) + Dp.h(48)));

            // PaddingKt.q gets Dp.h(16) only in its fourth position, with mask 7; the first three
            // positions are passed as 0.
            Modifier modifier$iv = PaddingKt.q(modifier_inner1, 0.0f, 0.0f, 0.0f, Dp.h(16), 7, null);

            ImageKt.c(it, null, modifier$iv, null, null, 0.0f, null, composer, Painter.j | 432, 120);

            String title_what_to_do = StringResources_androidKt.a(StringRes.voiceNoteListTitle, composer, 0);

            // Title style from the theme typography.
            TextStyle title_styling = MaterialTheme.INSTANCE.e(composer, MaterialTheme.b).a();

            // TextKt.h receives the resolved title, a modifier from PaddingKt.o with Dp.h(32),
            // FontWeight.e.a() and TextAlign.h(TextAlign.b.a()). title_styling is passed in the
            // same call as the last value before the composer, and the flags are 1572912, 0 and
            // 129980.
            TextKt.h(
                    title_what_to_do,
                    PaddingKt.o(Modifier.Companion,
                            Dp.h(32),
                    0.0F, 2, null),
            0L,
                            null, 0L,
                            null,
                            FontWeight.e.a(),
                            null,
                            0L,
                null,
                    TextAlign.h(TextAlign.b.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
            title_styling,
                    composer,
                    1572912, 0, 129980);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the current value of its static field, so every caller gets the same
     * lambda object unless that field is reassigned.
     */
    public final Function2 getProgressLambda() {
        return progressLambda;
    }

    public final Function2 getListHeaderLambda() {
        return listHeaderLambda;
    }

}
