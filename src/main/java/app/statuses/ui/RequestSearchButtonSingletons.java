/*
 * Builds the two button content lambdas for RequestSearchButton once, in static fields, and
 * returns them through instance getters. searchLabelContent draws one resource string in the theme
 * text style. folderPathContent builds annotated text from a resource string, a newline and a
 * fixed folder path, then draws it with the same style.
 */
package app.statuses.ui;

import app.resources.StringRes;

import i1.MaterialTheme;
import i1.TextKt;

import k0.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import m1.Composer;
import m1.ComposerKt;

import o3.AnnotatedString;
import o3.SpanStyle;
import o3.TextStyle;

import s3.FontWeight;

import u1.ComposableLambdaKt;

import z3.TextAlign;

public final class RequestSearchButtonSingletons {
    public static final RequestSearchButtonSingletons INSTANCE = new RequestSearchButtonSingletons();

    /**
     * The keys given to ComposableLambdaKt.c match the keys in the n trace calls at 371 and 352.
     */
    public static Function3 folderPathLambda = ComposableLambdaKt.c(-998478748, false, (Function3<RowScope, Composer, Integer, Unit>) RequestSearchButtonSingletons::folderPathContent);

    public static Function3 searchLabelLambda = ComposableLambdaKt.c(625564109, false, (Function3<RowScope, Composer, Integer, Unit>) RequestSearchButtonSingletons::searchLabelContent);

    public static Unit searchLabelContent(RowScope rowScope, Composer composer, int changed) {
        // Mask 0x11 checks bits 0 and 4, and a value of 16 leads to composer.N() instead of
        // drawing. folderPathContent uses the same check.
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(625564109, changed, -1, "com.example.nobluetick.screens.whatsappstatuses.uis.ComposableSingletons$RequestSearchButtonKt.lambda$625564109.<anonymous> (RequestSearchButton.kt:72)");
            }
            String label = j3.f_2.a(StringRes.searchButtonLabel, composer, 0);

            TextStyle style = MaterialTheme.a.e(composer, MaterialTheme.b).c();
            TextKt.h(label, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130046);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit folderPathContent(RowScope rowScope, Composer composer, int changed) {
        if (composer.p((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-998478748, changed, -1, "com.example.nobluetick.screens.whatsappstatuses.uis.ComposableSingletons$RequestSearchButtonKt.lambda$-998478748.<anonymous> (RequestSearchButton.kt:46)");
            }
            // The X call here is closed by the Q call at 386, so that group covers the building of
            // the annotated text.
            composer.X(-1760367800);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.f(j3.f_2.a(StringRes.folderRequestLabel, composer, 0));
            builder.f("\n");
            // The folder path is appended inside a span that only sets the font weight
            int it = builder.o(new SpanStyle(0L, 0L, FontWeight.e.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
            try {
                builder.f("(WhatsApp/Media/.Statuses)");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.l(it);
            }
            AnnotatedString annotated = builder.p();
            composer.Q();

            TextStyle style = MaterialTheme.a.e(composer, MaterialTheme.b).c();
            // TextKt.i takes the AnnotatedString, so the span survives; TextKt.h at 357 takes a
            // plain String.
            TextKt.i(annotated, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, style, composer, 0, 0, 261118);

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the static fields, so every caller gets the same lambda object.
     */
    public final Function3 getFolderPathLambda() {
        return folderPathLambda;
    }

    public final Function3 getSearchLabelLambda() {
        return searchLabelLambda;
    }
}
