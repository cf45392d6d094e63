/*
 * Holds eleven shared content lambdas, one per settings screen, each created once when the class
 * initialises and kept in a public static field. Each lambda is a Function4 whose invoke casts its
 * four untyped arguments and forwards them to a matching static render method. That method opens a
 * trace event when tracing is active, draws one screen through the given Composer, and closes the
 * trace. For each pair, the same integer key goes both to composableLambdaInstance and to
 * traceEventStart. The getters on INSTANCE hand these lambdas to SettingsNavGraphKt, which
 * registers each one against a single destination.
 */
package app.navigation2;

import animation.PagerLayout;

import app.display.DisplaySettingsScreenUiKt;
import app.notificationaccess.NotificationAccessScreenKt;
import app.pelnedor.PelneDorScreenKt;
import app.settings.autodelete.AutoDeleteInSettingsUiKt;
import app.theme3.ThemeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import lambdas.ComposableLambdas;

import navcommon.LazyGridItemScope;

import runtime.Composer;
import runtime.ComposerTracing;

import screens.reportProblem.ReportProblemScreenKt;

import selection.SelectionAction;

import settings.ui.AppSelectionScreenKt;
import settings.ui.MainSettingsScreenKt;
import settings.ui.chatapps.ChatAppSettingsKt;
import settings.ui.miscsettings.MiscSettingsKt;

import wallpaper.selection.WallpaperSelectionUiKt;

public final class ComposableSingletons {
    /**
     * Single shared instance. The getters below are instance methods, so callers reach the static
     * lambdas through it. Static initialisers run in textual order, so it exists before the lambda
     * fields, but it does not read them.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Content for MainSettingsScreen. composableLambdaInstance receives the key 1729973388, the
     * flag false and the adapter object. The same key reappears in the traceEventStart call of
     * renderFirstComposable, so keep the two in step when editing either.
     */
    public static Function4 firstComposable = ComposableLambdas.composableLambdaInstance(1729973388, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            // A wrong argument type throws ClassCastException here, and a null changed throws
            // NullPointerException when unboxed by intValue().
            result = ComposableSingletons.renderFirstComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for NotificationAccessScreenUI, keyed -1301811133 to match renderSecondComposable.
     */
    public static Function4 secondComposable = ComposableLambdas.composableLambdaInstance(-1301811133, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderSecondComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for DisplaySettingsScreenUi, keyed -502236604 to match renderThirdComposable.
     */
    public static Function4 thirdComposable = ComposableLambdas.composableLambdaInstance(-502236604, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderThirdComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for ChatAppSettingsScreen, keyed 297337925 to match renderFourthComposable.
     */
    public static Function4 fourthComposable = ComposableLambdas.composableLambdaInstance(297337925, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderFourthComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for MiscSettingsScreen, keyed 1096912454 to match renderFifthComposable.
     */
    public static Function4 fifthComposable = ComposableLambdas.composableLambdaInstance(1096912454, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderFifthComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for AutoDeleteSettingsScreen, keyed 1896486983 to match renderSixthComposable.
     */
    public static Function4 sixthComposable = ComposableLambdas.composableLambdaInstance(1896486983, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderSixthComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for PelneDorScreen, keyed -1598905784 to match renderSeventhComposable.
     */
    public static Function4 seventhComposable = ComposableLambdas.composableLambdaInstance(-1598905784, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderSeventhComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for the app selection action screen, keyed -799331255 to match
     * renderEighthComposable.
     */
    public static Function4 eighthComposable = ComposableLambdas.composableLambdaInstance(-799331255, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderEighthComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for WallpaperSelectionUi, keyed 243274 to match renderNinthComposable.
     */
    public static Function4 ninthComposable = ComposableLambdas.composableLambdaInstance(243274, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderNinthComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for ThemeScreen, keyed 799817803 to match renderTenthComposable.
     */
    public static Function4 tenthComposable = ComposableLambdas.composableLambdaInstance(799817803, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderTenthComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });
    /**
     * Content for ReportProblemScreen, keyed -665618535 to match renderEleventhComposable.
     */
    public static Function4 eleventhComposable = ComposableLambdas.composableLambdaInstance(-665618535, false, new Function4() {
        @Override
        public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
            Unit result;
            result = ComposableSingletons.renderEleventhComposable((PagerLayout) scope, (LazyGridItemScope) entry, (Composer) composer, ((Integer) changed).intValue());
            return result;
        }
    });

    /**
     * Draws MainSettingsScreen with the caller's Composer and a fixed 0 as its int argument. The
     * changed value it receives goes only into the trace call and is not forwarded to the screen.
     */
    public static final Unit renderFirstComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        // Tracing is checked once before the start call and again before the end call, so nothing
        // is recorded when no trace is running. The start call passes the lambda's key, the
        // changed bits, -1 and a fixed label.
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1729973388, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$1729973388.<anonymous> (SettingsNavGrapgh.kt:34)");
        }
        MainSettingsScreenKt.MainSettingsScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        // Returns Unit.INSTANCE so the Function4 adapter has an Object to hand back from invoke.
        return Unit.INSTANCE;
    }

    /**
     * Same trace bracket as renderFirstComposable, keyed -1301811133, drawing
     * NotificationAccessScreenUI with 0.
     */
    public static final Unit renderSecondComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1301811133, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$-1301811133.<anonymous> (SettingsNavGrapgh.kt:35)");
        }
        NotificationAccessScreenKt.NotificationAccessScreenUI(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed -502236604, drawing DisplaySettingsScreenUi with 0.
     */
    public static final Unit renderThirdComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-502236604, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$-502236604.<anonymous> (SettingsNavGrapgh.kt:36)");
        }
        DisplaySettingsScreenUiKt.DisplaySettingsScreenUi(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed 297337925, drawing ChatAppSettingsScreen with 0.
     */
    public static final Unit renderFourthComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(297337925, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$297337925.<anonymous> (SettingsNavGrapgh.kt:37)");
        }
        ChatAppSettingsKt.ChatAppSettingsScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed 1096912454, drawing MiscSettingsScreen with 0.
     */
    public static final Unit renderFifthComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1096912454, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$1096912454.<anonymous> (SettingsNavGrapgh.kt:39)");
        }
        MiscSettingsKt.MiscSettingsScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed 1896486983, drawing AutoDeleteSettingsScreen with 0.
     */
    public static final Unit renderSixthComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1896486983, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$1896486983.<anonymous> (SettingsNavGrapgh.kt:41)");
        }
        AutoDeleteInSettingsUiKt.AutoDeleteSettingsScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed -1598905784, drawing PelneDorScreen with 0.
     */
    public static final Unit renderSeventhComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1598905784, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$-1598905784.<anonymous> (SettingsNavGrapgh.kt:43)");
        }
        PelneDorScreenKt.PelneDorScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderEighthComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-799331255, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$-799331255.<anonymous> (SettingsNavGrapgh.kt:45)");
        }
        // Unlike the other ten screens, this call passes an argument, the fixed
        // SelectionAction.ChangeSelection, and uses 6 rather than 0 as its final int. Changing the
        // action changes what this destination shows.
        AppSelectionScreenKt.showAction(SelectionAction.ChangeSelection, composer, 6);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed 243274, drawing WallpaperSelectionUi with 0.
     */
    public static final Unit renderNinthComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(243274, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$243274.<anonymous> (SettingsNavGrapgh.kt:48)");
        }
        WallpaperSelectionUiKt.WallpaperSelectionUi(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed 799817803, drawing ThemeScreen with 0.
     */
    public static final Unit renderTenthComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(799817803, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$799817803.<anonymous> (SettingsNavGrapgh.kt:50)");
        }
        ThemeScreenKt.ThemeScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bracket, keyed -665618535, drawing ReportProblemScreen with 0.
     */
    public static final Unit renderEleventhComposable(PagerLayout pagerLayout, LazyGridItemScope lazyGridItemScope, Composer composer, int changed) {
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-665618535, changed, -1, "com.example.nobluetick.navigation.navgraphs.ComposableSingletons$SettingsNavGrapghKt.lambda$-665618535.<anonymous> (SettingsNavGrapgh.kt:52)");
        }
        ReportProblemScreenKt.ReportProblemScreen(composer, 0);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters read the static fields at call time. The fields are not final, so a reassignment
     * made before a getter runs is what the getter returns. There is one getter per field, eleven
     * in all, listed in no fixed order.
     */
    public final Function4 getSecondComposable() {
        return secondComposable;
    }

    public final Function4 getSeventhComposable() {
        return seventhComposable;
    }

    public final Function4 getThirdComposable() {
        return thirdComposable;
    }

    public final Function4 getEleventhComposable() {
        return eleventhComposable;
    }

    public final Function4 getEighthComposable() {
        return eighthComposable;
    }

    public final Function4 getFifthComposable() {
        return fifthComposable;
    }

    public final Function4 getFirstComposable() {
        return firstComposable;
    }

    public final Function4 getSixthComposable() {
        return sixthComposable;
    }

    public final Function4 getNinthComposable() {
        return ninthComposable;
    }

    public final Function4 getFourthComposable() {
        return fourthComposable;
    }

    public final Function4 getTenthComposable() {
        return tenthComposable;
    }
}
