/*
 * Holds three composable lambdas, built once as static fields with fixed keys and returned by
 * getters on the singleton. Two of them render one text label each from a string resource. The
 * third lays out a column with a resource message, a blank line and a phrase styled through a
 * SpanStyle. Each content method receives the composer and a changed mask. It runs its body only
 * when composer.p returns true and calls composer.N otherwise, and it wraps the body in the
 * ComposerKt.j, n and m calls. The dialog file reads these lambdas through instance.
 */
package app.voicenote.ui;

import b3.MeasurePolicy;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import app.resources.StringRes;

import i1.TextKt;

import j3.StringResources_androidKt;

import java.util.Objects;

import k0.Arrangement;
import k0.ColumnKt;
import k0.ColumnScopeInstance;
import k0.RowScope;
import k0.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m1.ComposablesKt;
import m1.Composer;
import m1.ComposerKt;
import m1.CompositionLocalMap;
import m1.Updater;

import o3.AnnotatedString;
import o3.SpanStyle;

import s3.FontWeight;

import u1.ComposableLambdaKt;

/**
 * Composable lambdas used by the AskSearchForVoiceNotesDialog.
 */
public final class AskSearchForVoiceNotesComposables {
    /**
     * Gives callers an object to reach the getters through; the lambdas themselves are static, so
     * every caller shares them.
     */
    public static final AskSearchForVoiceNotesComposables instance = new AskSearchForVoiceNotesComposables();
    // Label of the confirm button.
    public static Function3 titleLambda = ComposableLambdaKt.c(-1444559068, false,
            (Function3<RowScope, Composer, Integer, Unit>) AskSearchForVoiceNotesComposables::titleContent);
    // Label of the dismiss button.
    public static Function3 subtitleLambda = ComposableLambdaKt.c(-838784286, false,
            (Function3<RowScope, Composer, Integer, Unit>) AskSearchForVoiceNotesComposables::subtitleContent);
    // Dialog text: a Column with the message followed by a bold "WhatsApp Voice Notes".
    public static Function2 headerLambda = ComposableLambdaKt.c(771709340, false,
            (Function2<Composer, Integer, Unit>) AskSearchForVoiceNotesComposables::headerContent);

    public static Unit titleContent(RowScope $this$TextButton, Composer composer, int changed) {
        // The first argument to composer.p is false only when changed & 17 equals 16. For example,
        // changed 16 gives false and takes the else branch, while 17 or 0 give true.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1444559068, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$AskSearchForVoiceNotesDialogKt.lambda$-1444559068.<anonymous> (AskSearchForVoiceNotesDialog.kt:28)");
            }

            // The label is resolved with askSearchConfirm through StringResources_androidKt; every
            // other parameter before the composer is passed as null, zero or false.
            TextKt.h(StringResources_androidKt.a(StringRes.askSearchConfirm, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit subtitleContent(RowScope $this$TextButton, Composer composer, int changed) {
        // Same shape as titleContent; only the key and the string resource, askSearchDismiss,
        // differ.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-838784286, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$AskSearchForVoiceNotesDialogKt.lambda$-838784286.<anonymous> (AskSearchForVoiceNotesDialog.kt:35)");
            }
            TextKt.h(StringResources_androidKt.a(StringRes.askSearchDismiss, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit headerContent(Composer composer, int changed) {
        // With mask 3 the check is false only when the low two bits equal 2, e.g. changed 2 skips
        // and changed 3 runs the body.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(771709340, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$AskSearchForVoiceNotesDialogKt.lambda$771709340.<anonymous> (AskSearchForVoiceNotesDialog.kt:39)");
            }

            Modifier modifier$iv = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy columnLayout = ColumnKt.a(Arrangement.a.k(), Alignment.a.k(), composer, 0);

            // The key hash, the current composition locals and the composed modifier are computed
            // before composer.J(), and each one is later handed to an Updater call together with a
            // ComposeUiNode.Companion member.
            int compositeKeyHash$iv = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap compositionContext$iv = composer.s();
            Modifier composedModifier$iv = ComposedModifierKt.e(composer, modifier$iv);
            ComposeUiNode.Companion companion$iv2 = ComposeUiNode.Companion;
            Function0 constructor$iv = companion$iv2.b();
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            composer.J();
            if (composer.f()) {
                // composer.f() chooses between composer.M with the constructor taken from
                // companion$iv2.b() and composer.t(); the constructor value is only used in the
                // first branch.
                composer.M(constructor$iv);
            } else {
                composer.t();
            }
            Composer $this$Column_u24lambda_u240 = Updater.c(composer);

            Updater.g($this$Column_u24lambda_u240, columnLayout, companion$iv2.f());
            Updater.g($this$Column_u24lambda_u240, compositionContext$iv, companion$iv2.h());
            Updater.d($this$Column_u24lambda_u240, compositeKeyHash$iv, companion$iv2.c());
            Updater.f($this$Column_u24lambda_u240, companion$iv2.a());
            Updater.g($this$Column_u24lambda_u240, composedModifier$iv, companion$iv2.g());

            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The key -1105520552 passed to composer.X is matched by composer.Q once the annotated
            // string is built, so all builder work sits between the two calls.
            composer.X(-1105520552);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);

            // Message text followed by a blank line
            builder.f(StringResources_androidKt.a(StringRes.askSearchMessage, composer, 0));
            builder.f("\n\n");

            // Bold span for the literal text
            int start = builder.o(new SpanStyle(0L, 0L, FontWeight.e.a(),
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                    65531, null));
            // builder.l gets the index returned by builder.o from a finally block, so it runs even
            // if the append throws; the SpanStyle given to builder.o carries FontWeight.e.a() and
            // the mask 65531.
            try {
                builder.f("WhatsApp Voice Notes");
            } finally {
                builder.l(start);
            }

            // builder.p() yields the text in append order: the resource message, two newlines,
            // then the fixed phrase carrying the style.
            AnnotatedString annotatedString         = builder.p();
            composer.Q();

            // Rendering the annotated string
            TextKt.i(annotatedString, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                    524286);

            // Content meant for the column belongs between composer.J() above and this
            // composer.w() call.
            composer.w();

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }

        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the current value of its public static field, so repeated calls yield
     * the same lambda object unless that field is reassigned.
     */
    public final Function3 getTitleLambda() {
        return titleLambda;
    }

    public final Function3 getSubtitleLambda() {
        return subtitleLambda;
    }

    public final Function2 getHeaderLambda() {
        return headerLambda;
    }
}
