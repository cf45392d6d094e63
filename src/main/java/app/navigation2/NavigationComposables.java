/*
 * Holds one static composable lambda per navigation route, and the getters that registerScreens
 * uses to reach them through INSTANCE. Each lambda receives the back-stack entry and a Composer
 * and renders one screen between paired trace start and end calls that run only while tracing is
 * active. Lambdas for routes with arguments decode the route object from the entry with
 * NavArguments.getArgument. The resolved object is either passed on whole or split into its
 * fields. The lambda that needs a service resolves it from the dependency-injection scope and
 * remembers it.
 */
package app.navigation2;

import app.lorlelia.ui.LorleLiaScreenKt;
import app.messages2.MessagesListScreenTwoKt;
import app.nav.NavHostProvider;
import app.cleanup.ui.DatabaseCleanupScreenUIKt;
import app.onboarding.ui.PermissionsPageKt;
import app.settings3.SettingsDetailPanelKt;
import app.settings3.StatusesPreviewSliderKt;
import app.fentalor.FentaLorScreenKt;
import app.fentalor.WhatsMediaPreviewSliderKt;

import aboutapp.AboutAppScreenKt;

import app.navigation.AppDestination;

import transition.PagerLayout;

import billing.BillingHelper;

import ui.Modifier;

import chat.screen.ChatTabScreenKt;

import di.KoinComposeContext;

import layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import runtime.Composer;
import runtime.ComposerTracing;

import message.MessageKind;

import lambdas.ComposableLambdas;

import navhost.LayoutScope;
import navhost.LazyListItemScope;
import navhost.NavArguments;

import scope.InstanceResolver;

public final class NavigationComposables {
    /**
     * Single instance used by registerScreens to call the getters; the lambdas themselves are
     * static fields.
     */
    public static final NavigationComposables INSTANCE = new NavigationComposables();

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> statusScreenLambda = ComposableLambdas.composableLambdaInstance(-37240165, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyListItemScope, Composer composer, Integer num) {
                    // The second argument is the back-stack entry for this route, the source of
                    // the typed route object.
                    LazyListItemScope backStackEntry = lazyListItemScope;
                    Composer composable = composer;
                    int integer = num.intValue();
                    // Start and end are guarded by the same check, so each traced start gets its
                    // matching end.
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-37240165, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$-37240165.<anonymous> (MainNavigationGraph.kt:58)");
                    }
                    // The route object is rebuilt from the entry's arguments by class and passed
                    // whole to the cleanup screen; 0 reports no changed parameters.
                    DatabaseCleanupScreenUIKt.databaseCleanupScreenUI(
                            (AppDestination.DatabaseMigration) NavArguments.getArgument(backStackEntry, Reflection.getOrCreateKotlinClass(AppDestination.DatabaseMigration.class)),
                            composable,
                            0
                    );
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> headerLambda = ComposableLambdas.composableLambdaInstance(1015445124, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyListItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1015445124, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$1015445124.<anonymous> (MainNavigationGraph.kt:61)");
                    }
                    // This route has no arguments, so the entry is ignored and only the composer
                    // is passed on.
                    ChatTabScreenKt.ChatTabScreen(composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> inAppBannerLambda = ComposableLambdas.composableLambdaInstance(-21671453, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyListItemScope, Composer composer, Integer num) {
                    LazyListItemScope backStackEntry = lazyListItemScope;
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-21671453, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$-21671453.<anonymous> (MainNavigationGraph.kt:67)");
                    }
                    // fillMaxSize$default with mask 1 leaves the fill fraction at its default. The
                    // message id comes from the decoded MessagesList route, and the list is fixed
                    // to the InApp kind.
                    MessagesListScreenTwoKt.MessagesListScreenTwo(
                            SizeModifiers.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null),
                            ((AppDestination.MessagesList) NavArguments.getArgument(backStackEntry, Reflection.getOrCreateKotlinClass(AppDestination.MessagesList.class))).getSenderMessageId(),
                            MessageKind.InApp,
                            (LayoutScope) composable.consume(NavHostProvider.getLocalNavController()),
                            null,
                            composable,
                            390,
                            16
                    );
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> bottomBarLambda = ComposableLambdas.composableLambdaInstance(-1058788030, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1058788030, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$-1058788030.<anonymous> (MainNavigationGraph.kt:79)");
                    }
                    // Argument-free route; the screen gets only the composer.
                    FentaLorScreenKt.FentaLorScreen(composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> detailPanelLambda = ComposableLambdas.composableLambdaInstance(-2095904607, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-2095904607, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$-2095904607.<anonymous> (MainNavigationGraph.kt:82)");
                    }
                    // Argument-free route rendering SettingsDetailPanel.
                    SettingsDetailPanelKt.SettingsDetailPanel(composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> emptyStateLambda = ComposableLambdas.composableLambdaInstance(1161946112, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1161946112, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$1161946112.<anonymous> (MainNavigationGraph.kt:87)");
                    }
                    // Argument-free route rendering AboutAppScreenUI.
                    AboutAppScreenKt.AboutAppScreenUI(composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> injectedViewLambda = ComposableLambdas.composableLambdaInstance(124829535, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(124829535, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$124829535.<anonymous> (MainNavigationGraph.kt:90)");
                    }
                    // Two nested replaceable groups wrap the lookup, and both are closed before
                    // Content runs so the group structure stays balanced.
                    composable.startReplaceableGroup(-1168520582);
                    // The resolver is the dependency-injection scope current in this composition.
                    InstanceResolver scope = KoinComposeContext.getInstanceResolver(composable, 0);
                    composable.startReplaceableGroup(-1633490746);
                    // Bitwise OR evaluates both changed calls, so each comparison is recorded even
                    // when the first already reports a change.
                    boolean pendingTrace = composable.changed(null) | composable.changed(scope);
                    Object pendingRecomposition = composable.rememberedValue();
                    // The BillingHelper is resolved again only when the scope has changed or on
                    // first composition; otherwise the remembered instance is reused.
                    if (pendingTrace || pendingRecomposition == Composer.Companion.getEmpty()) {
                        pendingRecomposition = InstanceResolver.resolve(scope, Reflection.getOrCreateKotlinClass(BillingHelper.class), null, null, 4, null);
                        composable.updateRememberedValue(pendingRecomposition);
                    }
                    composable.endReplaceableGroup();
                    composable.endReplaceableGroup();
                    ((BillingHelper) pendingRecomposition).Content(composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );
    /**
     * Returned by getHomeHeaderLambda and registered for the LorleLia route.
     */
    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> lambda$homeHeader$delegate$lambda$0 = ComposableLambdas.composableLambdaInstance(-1949403619, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyListItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1949403619, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$-1949403619.<anonymous> (MainNavigationGraph.kt:96)");
                    }
                    // Renders LorleLiaScreen without reading the back-stack entry.
                    LorleLiaScreenKt.LorleLiaScreen(composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> subscriptionLambda = ComposableLambdas.composableLambdaInstance(1308447100, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyListItemScope, Composer composer, Integer num) {
                    LazyListItemScope backStackEntry = lazyListItemScope;
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1308447100, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$1308447100.<anonymous> (MainNavigationGraph.kt:108)");
                    }
                    // Decodes the WhatsMediaPreviewSlider route, including its custom-typed fields
                    // registered through the type map, and passes it whole to MediaPreviewSlider.
                    WhatsMediaPreviewSliderKt.MediaPreviewSlider(
                            (AppDestination.WhatsMediaPreviewSlider) NavArguments.getArgument(backStackEntry, Reflection.getOrCreateKotlinClass(AppDestination.WhatsMediaPreviewSlider.class)),
                            composable,
                            0
                    );
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> accountDetailsLambda = ComposableLambdas.composableLambdaInstance(161357166, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyItemScope, Composer composer, Integer num) {
                    LazyListItemScope backStackEntry = lazyItemScope;
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(161357166, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$161357166.<anonymous> (MainNavigationGraph.kt:124)");
                    }
                    // The decoded route is split so the slider receives only its statuses tab and
                    // encoded URI.
                    AppDestination.StatusesPreviewSlider arg = (AppDestination.StatusesPreviewSlider) NavArguments.getArgument(backStackEntry, Reflection.getOrCreateKotlinClass(AppDestination.StatusesPreviewSlider.class));
                    StatusesPreviewSliderKt.StatusesPreviewSliderUI(arg.getStatusesTab(), arg.getEncodedUri(), composable, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    /**
     * The fields are public, static and not final, so what registerScreens registers is whatever a
     * field holds when the getter runs.
     */
    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getStatusScreenLambda() {
        return statusScreenLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getHeaderLambda() {
        return headerLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getInAppBannerLambda() {
        return inAppBannerLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getBottomBarLambda() {
        return bottomBarLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getDetailPanelLambda() {
        return detailPanelLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getEmptyStateLambda() {
        return emptyStateLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getSubscriptionLambda() {
        return subscriptionLambda;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getInjectedViewLambda() {
        return injectedViewLambda;
    }

    public static Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> settingsTitleLambda = ComposableLambdas.composableLambdaInstance(-912287042, false,
            new Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(PagerLayout pagerLayout, LazyListItemScope lazyItemScope, Composer composer, Integer num) {
                    Composer composable = composer;
                    int integer = num.intValue();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-912287042, integer, -1, "com.taldelia.nobluetick.navigation.navgraphs.ComposableSingletons$MainNavigationGraphKt.lambda$-912287042.<anonymous> (MainNavigationGraph.kt:94)");
                    }
                    // The flag value 6 sets both bits of the first parameter, the value
                    // buildNavGraph gives a defaulted argument, so the literal title is not
                    // compared across compositions.
                    PermissionsPageKt.PermissionsPage("Settings", composable, 6);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getSettingsTitleLambda() {
        return settingsTitleLambda;
    }

    /**
     * Returns the lambda that renders LorleLiaScreen; the field name differs from the getter's.
     */
    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getHomeHeaderLambda() {
        return lambda$homeHeader$delegate$lambda$0;
    }

    public final Function4<PagerLayout, LazyListItemScope, Composer, Integer, Unit> getAccountDetailsLambda() {
        return accountDetailsLambda;
    }


}
