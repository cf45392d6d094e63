/*
 * Supplies five composable lambdas, each built once as a static field and read through INSTANCE's
 * getters. Four take a RowScope they never use, and each shows one string resource as text:
 * titleWithIcon shows centeredButtonLabel, subtitleWithIcon and secondaryText both show
 * secondaryButtonLabel, and bodyText shows primaryButtonLabel. The fifth, contentLambda, lays out
 * dialogTitle and dialogMessage in a column with an 8 dp gap between them. Every body is gated by
 * composer.shouldExecute on its flag argument, and its tracing calls run only while ComposerKt.j()
 * returns true.
 */
package app.batteryopt;

import b3.MeasurePolicy;

import b4.Dp;

import c2.Alignment;
import c2.ComposedModifierKt;
import c2.Modifier;

import d3.ComposeUiNode;

import i1.MaterialTheme;
import i1.TextKt;

import j3.StringResources_androidKt;

import app.resources.StringRes;

import app.ui.commons.CommonsKt;

import s3.TextAlign;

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

import u1.ComposableLambdaKt;

/* Composable lambda singletons for the battery optimization UI. */
public final class BatteryOptimizationComposables {
    /**
     * The lambdas live in static fields, so the getters return the same objects whichever instance
     * calls them.
     */
    public static final BatteryOptimizationComposables INSTANCE = new BatteryOptimizationComposables();
    /**
     * The key given to composableLambdaInstance is the same number its render method passes to
     * traceEventStart, here 825198384, and the same pairing holds for every field below.
     */
    public static Function3 titleWithIcon = ComposableLambdaKt.composableLambdaInstance(825198384, false,
            (Function3<RowScope, Composer, Integer, Unit>) BatteryOptimizationComposables::renderTitleWithIcon);
    public static Function3 subtitleWithIcon = ComposableLambdaKt.composableLambdaInstance(1109183922, false,
            (Function3<RowScope, Composer, Integer, Unit>) BatteryOptimizationComposables::renderSubtitleWithIcon);
    /**
     * bodyText and secondaryText differ from the first two in their text call: they pass no
     * TextAlign and flags 0 and 262142. The first two pass TextAlign.Companion.d() with 1572864
     * and 262078.
     */
    public static Function3 bodyText = ComposableLambdaKt.composableLambdaInstance(2058869140, false,
            (Function3<RowScope, Composer, Integer, Unit>) BatteryOptimizationComposables::renderBodyText);
    public static Function3 secondaryText = ComposableLambdaKt.composableLambdaInstance(922924694, false,
            (Function3<RowScope, Composer, Integer, Unit>) BatteryOptimizationComposables::renderSecondaryText);
    /**
     * This is a Function2 rather than a Function3 because it takes no RowScope and builds its own
     * column.
     */
    public static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(68155932, false,
            (Function2<Composer, Integer, Unit>) BatteryOptimizationComposables::renderContent);

    public final Function3 getTitleWithIcon() {
        return titleWithIcon;
    }

    public final Function3 getSubtitleWithIcon() {
        return subtitleWithIcon;
    }

    public final Function3 getBodyText() {
        return bodyText;
    }

    public final Function3 getSecondaryText() {
        return secondaryText;
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }

    /**
     * Renders centeredButtonLabel as one text. The rowScope argument is never read; it only lets
     * the method fit a Function3 that takes a RowScope first.
     */
    public static Unit renderTitleWithIcon(RowScope rowScope, Composer composer, int i) {
        // shouldExecute receives (i & 17) != 16 together with i & 1. With i = 16 the first is
        // false and the second is 0, and the else branch calls composer.N() instead of emitting
        // text.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                // traceEventStart here and ComposerKt.m() below sit under the same ComposerKt.j()
                // check, so they are made in pairs or not at all.
                ComposerKt.traceEventStart(825198384, i, -1, "com.taldelia.nobluetick.batteryOptimization.ComposableSingletons$BatteryOptimizationUtilsKt.lambda$825198384.<anonymous> (BatteryOptimizationUtils.kt:91)");
            }
            // The string is looked up through stringResource each time the body runs, not when the
            // static field is built.
            TextKt.h(StringResources_androidKt.stringResource(StringRes.centeredButtonLabel, composer, 0), null, 0L, null, 0L, null, TextAlign.Companion.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderSubtitleWithIcon(RowScope rowScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(1109183922, i, -1, "com.taldelia.nobluetick.batteryOptimization.ComposableSingletons$BatteryOptimizationUtilsKt.lambda$1109183922.<anonymous> (BatteryOptimizationUtils.kt:100)");
            }
            // This is the same text call as renderTitleWithIcon but with secondaryButtonLabel, the
            // same string renderSecondaryText shows without the TextAlign argument.
            TextKt.h(StringResources_androidKt.stringResource(StringRes.secondaryButtonLabel, composer, 0), null, 0L, null, 0L, null, TextAlign.Companion.d(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderBodyText(RowScope rowScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(2058869140, i, -1, "com.taldelia.nobluetick.batteryOptimization.ComposableSingletons$BatteryOptimizationUtilsKt.lambda$2058869140.<anonymous> (BatteryOptimizationUtils.kt:122)");
            }
            // null goes in the TextAlign slot and the flags are 0 and 262142. The first two render
            // methods pass TextAlign.Companion.d(), 1572864 and 262078 there.
            TextKt.h(StringResources_androidKt.stringResource(StringRes.primaryButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderSecondaryText(RowScope rowScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(922924694, i, -1, "com.taldelia.nobluetick.batteryOptimization.ComposableSingletons$BatteryOptimizationUtilsKt.lambda$922924694.<anonymous> (BatteryOptimizationUtils.kt:128)");
            }
            TextKt.h(StringResources_androidKt.stringResource(StringRes.secondaryButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a column node directly and fills it with the dialog title, an 8 dp spacer and the
     * dialog message, in that order.
     */
    public static Unit renderContent(Composer composer, int i) {
        // The mask is 3 rather than 17 because this lambda has no RowScope parameter. With i = 2
        // and bit 0 clear, the else branch calls composer.N().
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.traceEventStart(68155932, i, -1, "com.taldelia.nobluetick.batteryOptimization.ComposableSingletons$BatteryOptimizationUtilsKt.lambda$68155932.<anonymous> (BatteryOptimizationUtils.kt:131)");
            }
            Modifier fillWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.k();
            Alignment.Companion alignment = Alignment.Companion;
            // The column's measure policy combines arrangement.k() with alignment.k(). It has to
            // exist before the node is started because the node receives it right after creation.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer, 0);
            // The composite key hash, the local map and the materialized modifier are all read
            // before the node is started, then written into it by the Updater calls below.
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materializedModifier = ComposedModifierKt.e(composer, fillWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.b();
            // If composer.j() returns null, ComposablesKt.d() is called before the node is
            // started.
            if (!Objects.nonNull(composer.j())) {
                ComposablesKt.d();
            }
            composer.J();
            // composer.f() chooses between passing the factory from ComposeUiNode.Companion.b() to
            // M() and the t() path, which does not use the factory.
            if (composer.f()) {
                composer.M(factory);
            } else {
                composer.t();
            }
            // Several values are written to the node in this order: the measure policy, the local
            // map, the key hash, companion.a() and the materialized modifier.
            Composer nodeComposer = Updater.c(composer);
            Updater.g(nodeComposer, columnMeasurePolicy, companion.f());
            Updater.g(nodeComposer, localMap, companion.h());
            Updater.d(nodeComposer, compositeKeyHash, companion.c());
            Updater.f(nodeComposer, companion.a());
            Updater.g(nodeComposer, materializedModifier, companion.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Title and message both take MaterialTheme.INSTANCE.e(...).c() as their style with
            // flag 131070, so they differ only in the string.
            TextKt.h(StringResources_androidKt.stringResource(StringRes.dialogTitle, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.e(composer, MaterialTheme.$stable).c(), composer, 0, 0, 131070);
            // This is the gap between title and message, passed with flags 48 and 1.
            CommonsKt.VerticalSpaceWithModifierContent(null, Dp.h(8), composer, 48, 1);
            TextKt.h(StringResources_androidKt.stringResource(StringRes.dialogMessage, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.e(composer, MaterialTheme.$stable).c(), composer, 0, 0, 131070);
            // The three children emitted between composer.J() and composer.w() form the contents
            // of this column.
            composer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
