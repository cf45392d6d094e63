/*
 * Holds one composable lambda, built when the class is initialised, that renders the localised
 * search hint text with default styling. getSearchPlaceholder hands out that same instance, so
 * callers share it instead of building a new lambda on each recomposition.
 */
package app.toolbar;

import app.resources.StringRes;

import material.Text;

import resources.StringResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerTracing;

import lambdas.ComposableLambdas;

public final class MainToolbarSearchFieldSingletons {
    public static final MainToolbarSearchFieldSingletons INSTANCE = new MainToolbarSearchFieldSingletons();

    /**
     * The lambda is created in the static initializer, so the field is already set when
     * getSearchPlaceholder first reads it.
     */
    public static Function2 lambda1211786880 = ComposableLambdas.composableLambdaInstance(1211786880, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return MainToolbarSearchFieldSingletons.lambda_1211786880$lambda$1((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    public static Unit lambda_1211786880$lambda$1(Composer composer, int i10) {
        // The body is skipped when the parent reports no change (bits 0–1 equal 2) and no forced
        // run was requested.
        if (!composer.shouldExecute((i10 & 3) != 2, i10 & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1211786880, i10, -1, "com.taldelia.nobluetick.ui.commons.mainToolbar.ComposableSingletons$MainToolbarSearchFieldKt.lambda$1211786880.<anonymous> (MainToolbarSearchField.kt:79)");
        }
        // 262142 sets bits 1 through 17, so every Text parameter after the string, including
        // style, takes its default.
        Text.render(StringResolver.resolve(StringRes.searchHint, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSearchPlaceholder() {
        return lambda1211786880;
    }
}
