/*
 * Provides two composable lambdas for a lazy list. columnContent emits a layout node built from a
 * RowKt measure policy and holding a LoadingIndicator. spacerContent draws a BoxKt box whose
 * modifier carries a size, a theme-derived background color and a rounded shape. Both lambdas are
 * created once as static fields with fixed keys and reached through the singleton's getters. Each
 * body runs only when composer.p returns true; otherwise composer.N is called.
 */
package app.voicenote.ui;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import e0.BackgroundKt;

import i1.MaterialTheme;

import j2.Color;

import java.util.Objects;

import k0.Arrangement;
import k0.BoxKt;
import k0.PaddingKt;
import k0.RowKt;
import k0.RowScopeInstance;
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

import n0.LazyItemScope;

import loading.IndicatorSize;
import loading.LoadingIndicatorKt;

import s0.RoundedCornerShapeKt;

import u1.ComposableLambdaKt;

public final class DataLazyColumnComposables {
    public static final DataLazyColumnComposables instance = new DataLazyColumnComposables();

    /**
     * Typed as a three-argument function whose first parameter is a LazyItemScope, unlike the
     * two-argument spacer lambda below.
     */
    public static Function3 columnLambda$app_releaseAdditionally = ComposableLambdaKt.c(-1624295115, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) DataLazyColumnComposables::columnContent);

    public static Function2 spacerLambda$app_releaseAdditionally = ComposableLambdaKt.c(1997222968, false,
            (Function2<Composer, Integer, Unit>) DataLazyColumnComposables::spacerContent);

    // Full-width row holding a loading indicator.
    public static Unit columnContent(LazyItemScope $this$columnLambda, Composer composer, int changed) {
        // The check is false only when changed & 17 equals 16, e.g. changed 16 skips the body and
        // 17 runs it.
        if (composer.p((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1624295115, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$DataLazyColumnKt.lambda$-1624295115.<anonymous> (DataLazyColumn.kt:227)");
            }

            Modifier modifier$iv = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            // Despite its name, this MeasurePolicy comes from RowKt.b, called with an arrangement,
            // an alignment and flags 54; it is the policy handed to the first Updater call below.
            MeasurePolicy columnLayout = RowKt.b(Arrangement.a.e(), Alignment.a.i(), composer, 54);
            // The key hash, locals and composed modifier are computed before composer.J(), so they
            // are ready for the Updater calls that follow the node branch.
            int compositeKeyHash$iv = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap compositionContext$iv = composer.s();
            Modifier composedModifier$iv = ComposedModifierKt.e(composer, modifier$iv);
            ComposeUiNode.Companion companion$iv2 = ComposeUiNode.Companion;
            Function0 constructor$iv = companion$iv2.b();
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            composer.J();
            // composer.f() chooses between composer.M with the constructor from companion$iv2.b()
            // and composer.t().
            if (composer.f()) {
                composer.M(constructor$iv);
            } else {
                composer.t();
            }
            Composer $this$Row_u24lambda_u240 = Updater.c(composer);
            // Five Updater calls each pair a value with a ComposeUiNode.Companion member, in the
            // order policy, locals, key hash, a member on its own, and modifier; this is the same
            // order used by the column in AskSearchForVoiceNotesComposables.
            Updater.g($this$Row_u24lambda_u240, columnLayout, companion$iv2.f());
            Updater.g($this$Row_u24lambda_u240, compositionContext$iv, companion$iv2.h());
            Updater.d($this$Row_u24lambda_u240, compositeKeyHash$iv, companion$iv2.c());
            Updater.f($this$Row_u24lambda_u240, companion$iv2.a());
            Updater.g($this$Row_u24lambda_u240, composedModifier$iv, companion$iv2.g());
            RowScopeInstance rowScope = RowScopeInstance.a;

            // The indicator gets IndicatorSize.MediumSmall and a modifier built by PaddingKt.o
            // with Dp.h(32); the remaining values are zero or null, and the flags are 390 and 26.
            LoadingIndicatorKt.LoadingIndicator(PaddingKt.o(Modifier.Companion, 0.0f, Dp.h(32), 1, null), 0L, IndicatorSize.MediumSmall, 0, 0.0f, composer, 390, 26);

            // The indicator is emitted between composer.J() and this composer.w(); any further row
            // content must go there too.
            composer.w();

            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    // Small rounded bar filled with a half-transparent theme color.
    public static Unit spacerContent(Composer composer, int changed) {
        // With mask 3 the body is skipped only when the low two bits of changed equal 2.
        if (composer.p((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1997222968, changed, -1, "com.taldelia.nobluetick.features.whatappMedia.ui.voiceNoteUi.ComposableSingletons$DataLazyColumnKt.lambda$1997222968.<anonymous> (DataLazyColumn.kt:251)");
            }

            // The modifier chain starts from Modifier.Companion and applies SizeKt.w with Dp.h(4),
            // then SizeKt.i with Dp.h(32), then BackgroundKt.c with the color and
            // RoundedCornerShapeKt.c(Dp.h(8)). The color is the MaterialTheme value given to
            // Color.k with 0.5f as its first float.
            BoxKt.b(BackgroundKt.c(
                    SizeKt.i(SizeKt.w(Modifier.Companion, Dp.h(4)), Dp.h(32)),
                    Color.k(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).O(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null),
                    RoundedCornerShapeKt.c(Dp.h(8))
            ),
                    composer, 0);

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
    public final Function3 getColumnLambda() {
        return columnLambda$app_releaseAdditionally;
    }

    public final Function2 getSpacerLambda() {
        return spacerLambda$app_releaseAdditionally;
    }
}
