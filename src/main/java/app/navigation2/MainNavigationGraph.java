/*
 * Builds the app's navigation host in Compose. buildNavGraph reads the nav controller from a
 * composition local and remembers four transition lambdas and a graph-builder lambda. It then
 * calls NavHost with the start destination and modifier. The builder is registerScreens, which
 * registers each AppDestination route with a screen lambda taken from NavigationComposables and a
 * nested settings graph. It also registers type maps and slide transitions for the two
 * preview-slider routes. rebuildNavGraph is the restart entry that Compose calls to run
 * buildNavGraph again with the arguments it captured.
 */
package app.navigation2;

import app.model.MediaType;

import app.nav.NavHostProvider;

import app.navigation.AppDestination;
import app.navigation.SerializableNavTypes;

import navgraph.MediaRepository;
import navgraph.NavHostKt;

import transition.EnterSpec;
import transition.ExitSpec;
import transition.TransitionKt;
import transition.TransitionScope;

import animspec.AnimationSpecs;

import ui.Modifier;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.ScopeUpdateScope;

import media.filter.MediaSort;
import media.filter.MediaTimeRangeFilter;

import status.model.StatusesTab;

import navhost.LayoutScope;
import navhost.StopReasonException;

import java.util.Map;

/**
 * Holds only static members: two slide specs shared by the preview-slider routes and the functions
 * that build the graph.
 */
public abstract class MainNavigationGraph {

    // Transitions of the two preview sliders: enter from the full offset, exit towards the negated offset.
    public static final EnterSpec enterSpec = TransitionKt.enterSpecWithOffset(AnimationSpecs.tween(300, 0, null, 6, null), new Function1<Integer, Integer>() {
        @Override
        public final Integer invoke(Integer offset) {
            return offset;
        }
    });

    /**
     * Both slide specs pass a duration of 300 to the tween, where TransitionSpecs passes 200, so
     * these routes animate more slowly than the defaults.
     */
    public static final ExitSpec exitSpec = TransitionKt.exitSpecWithOffset(AnimationSpecs.tween(300, 0, null, 6, null), new Function1<Integer, Integer>() {
        @Override
        public final Integer invoke(Integer offset) {
            return -offset;
        }
    });

    /**
     * The changed argument carries per-parameter change bits from the caller: bits 1-2 (mask 6)
     * for modifier and bits 4-5 (mask 48) for startDestination. Bit 0 comes from rebuildNavGraph;
     * defaults bit 0 marks modifier as not supplied.
     */
    public static final void buildNavGraph(Modifier modifier, final AppDestination startDestination, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int dirty;
        Composer $composer = composer.startRestartGroup(1371142844);
        int i = defaults & 1;
        // A defaulted modifier gets both bits (6), so the parameter is treated as not needing a
        // comparison.
        if (i != 0) {
            modifier2 = modifier;
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // 4 records that the modifier differs from the last composition and 2 that it is
            // equal; for example, an unchanged modifier makes dirty = changed | 2.
            dirty = changed | ($composer.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Same encoding for startDestination one field higher: 32 if changed, 16 if equal.
            dirty |= $composer.changed(startDestination) ? 32 : 16;
        }
        // 19 masks bit 0 and the "equal" bits of both parameters. Only 18 (both equal, bit 0
        // clear) allows skipping. For example, 2 | 16 = 18 skips to the group end, while a changed
        // destination gives 2 | 32, masked to 2, and the body runs.
        if (($composer.shouldExecute((dirty & 19) != 18, dirty & 1))) {
            if (i != 0) {
                // The default modifier is substituted only when the body runs, so a skipped pass
                // never needs it.
                modifier2 = Modifier.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1371142844, dirty, -1, "com.taldelia.nobluetick.navigation.navgraphs.MainNavigationGraph (MainNavigationGraph.kt:44)");
            }
            // Consuming the composition local also ties this scope to that local, so a new
            // controller there recomposes the host.
            LayoutScope composable = (LayoutScope) $composer.consume(NavHostProvider.getLocalNavController());
            // Each rememberedValue call reads the next remembered slot in order, and all five
            // blocks run unconditionally. They must keep that fixed sequence for every slot to
            // hand back its own lambda.
            Object pendingTrace = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // A lambda is created only on the first composition; later passes reuse the stored
            // instance, so NavHost receives identical transition objects.
            if (pendingTrace == companion.getEmpty()) {
                pendingTrace = new Function1<TransitionScope, EnterSpec>() {
                    @Override
                    public final EnterSpec invoke(TransitionScope $this$null) {
                        return TransitionSpecs.getEnterTransition();
                    }
                };
                $composer.updateRememberedValue(pendingTrace);
            }
            Function1 enterTransition = (Function1) pendingTrace;
            Object pendingRecomposition = $composer.rememberedValue();
            if (pendingRecomposition == companion.getEmpty()) {
                pendingRecomposition = new Function1<TransitionScope, ExitSpec>() {
                    @Override
                    public final ExitSpec invoke(TransitionScope $this$null) {
                        return TransitionSpecs.getExitTransition();
                    }
                };
                $composer.updateRememberedValue(pendingRecomposition);
            }
            Function1 exitTransition = (Function1) pendingRecomposition;
            Object obj = $composer.rememberedValue();
            if (obj == companion.getEmpty()) {
                obj = new Function1<TransitionScope, EnterSpec>() {
                    @Override
                    public final EnterSpec invoke(TransitionScope $this$null) {
                        return TransitionSpecs.getEnterTransition();
                    }
                };
                $composer.updateRememberedValue(obj);
            }
            // Pop enter reuses the same default enter spec as forward navigation, just as
            // popExitTransition below reuses the exit spec.
            Function1 popEnterTransition = (Function1) obj;
            Object pendingObservations$iv$iv$iv = $composer.rememberedValue();
            if (pendingObservations$iv$iv$iv == companion.getEmpty()) {
                pendingObservations$iv$iv$iv = new Function1<TransitionScope, ExitSpec>() {
                    @Override
                    public final ExitSpec invoke(TransitionScope $this$null) {
                        return TransitionSpecs.getExitTransition();
                    }
                };
                $composer.updateRememberedValue(pendingObservations$iv$iv$iv);
            }
            Function1 popExitTransition = (Function1) pendingObservations$iv$iv$iv;
            Object pendingObservations$iv = $composer.rememberedValue();
            if (pendingObservations$iv == companion.getEmpty()) {
                // The builder is remembered like the transitions, so graph registration is handed
                // over as one stable lambda instance.
                pendingObservations$iv = new Function1<StopReasonException, Unit>() {
                    @Override
                    public final Unit invoke(StopReasonException $this$null) {
                        return registerScreens($this$null);
                    }
                };
                $composer.updateRememberedValue(pendingObservations$iv);
            }
            // The nulls leave those NavHost options unset.
            NavHostKt.NavHost(

                    composable,
                    startDestination,
                    modifier2,
                    null,
                    null,
                    null,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    null,
                    (Function1) pendingObservations$iv,
                    $composer,
                    (dirty & 112) | 0x36d80000 | ((dirty << 6) & 896),
                    48,
                    1080);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            // Nothing changed, so the existing UI for this group is kept without calling NavHost.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A non-null scope means Compose may restart this function, so it gets a lambda that
        // reruns it with the same inputs.
        if (endRestartGroup != null) {
            // The captured modifier is the resolved one, so on a restart it is Modifier.Companion
            // when the default was applied.
            final Modifier modifier3 = modifier2;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer composer2, Integer num) {
                    return rebuildNavGraph(modifier3, startDestination, changed, defaults, composer2, num);
                }
            });
        }
    }

    /**
     * Registration order follows the calls below; the settings graph is inserted between
     * WhatsAppStatuses and AboutDialog. Routes that pass null for all four transitions set none of
     * their own, and only MessagesList and the two preview sliders supply them.
     */
    public static final Unit registerScreens(StopReasonException $this$NavHost) {
        // DatabaseMigration is shown by statusScreenLambda, which renders the database cleanup
        // screen with the route object.
        MediaRepository.composable(
                $this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.DatabaseMigration.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getStatusScreenLambda());
        // Home is shown by headerLambda, which renders ChatTabScreen.
        MediaRepository.composable(
                $this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.Home.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getHeaderLambda());

        // These lambdas are built anew on each registerScreens call and are used for both push and
        // pop transitions of MessagesList.
        Function1 tabEnter = new Function1<TransitionScope, EnterSpec>() {
            @Override
            public final EnterSpec invoke(TransitionScope $this$composable) {
                return TransitionSpecs.getEnterTransition();
            }
        };

        Function1 tabExit = new Function1<TransitionScope, ExitSpec>() {
            @Override
            public final ExitSpec invoke(TransitionScope $this$composable) {
                return TransitionSpecs.getExitTransition();
            }
        };

        // MessagesList renders the in-app message list; its lambda reads the sender message id
        // from the route.
        MediaRepository.composable($this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.MessagesList.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(),
                tabEnter,
                tabExit,
                tabEnter,
                tabExit,
                null,
                NavigationComposables.INSTANCE.getInAppBannerLambda());

        // FentaLor renders FentaLorScreen through bottomBarLambda.
        MediaRepository.composable($this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.FentaLor.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getBottomBarLambda());

        // WhatsAppStatuses renders SettingsDetailPanel through detailPanelLambda.
        MediaRepository.composable($this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.WhatsAppStatuses.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getDetailPanelLambda());

        // The nested graph is registered on the same builder, so its routes sit beside the ones
        // here.
        SettingsNavGraphKt.registerNestedGraph($this$NavHost);

        MediaRepository.composable(
                $this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.AboutDialog.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getEmptyStateLambda());

        // SubscriptionScreen resolves a BillingHelper and renders its Content.
        MediaRepository.composable(
                $this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.SubscriptionScreen.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getInjectedViewLambda());
        // RequiredPermissions renders PermissionsPage with the title "Settings".
        MediaRepository.composable(
                $this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.RequiredPermissions.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getSettingsTitleLambda());
        MediaRepository.composable(
                $this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.LorleLia.class),
                MapsKt.emptyMap(),
                CollectionsKt.emptyList(), null, null, null, null, null,
                NavigationComposables.INSTANCE.getHomeHeaderLambda());

        // Maps the types of three route properties to custom nav types so that
        // WhatsMediaPreviewSlider can carry values of those types in its arguments.
        Map typeMap = MapsKt.mapOf(
                TuplesKt.to(Reflection.typeOf(MediaType.class), SerializableNavTypes.INSTANCE.getPageNavType()),
                TuplesKt.to(Reflection.typeOf(MediaSort.class), SerializableNavTypes.INSTANCE.getItemNavType()),
                TuplesKt.to(Reflection.typeOf(MediaTimeRangeFilter.class), SerializableNavTypes.INSTANCE.getRowNavType()));

        // Each call returns the shared static spec, so push and pop use the 300 slide with the
        // offset applied as defined above.
        Function1 defaultEnter = new Function1<TransitionScope, EnterSpec>() {
            @Override
            public final EnterSpec invoke(TransitionScope $this$composable) {
                return enterSpec;
            }
        };

        Function1 defaultExit = new Function1<TransitionScope, ExitSpec>() {
            @Override
            public final ExitSpec invoke(TransitionScope $this$composable) {
                return exitSpec;
            }
        };

        // WhatsMediaPreviewSlider is rendered by subscriptionLambda, which passes the decoded
        // route object to MediaPreviewSlider.
        MediaRepository.composable($this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.WhatsMediaPreviewSlider.class), typeMap,
                CollectionsKt.emptyList(),
                defaultEnter,
                defaultExit,
                defaultEnter,
                defaultExit,
                null,
                NavigationComposables.INSTANCE.getSubscriptionLambda());

        // StatusesPreviewSlider needs a nav type only for its StatusesTab property.
        Map statusesMap = MapsKt.mapOf(
                TuplesKt.to(Reflection.typeOf(StatusesTab.class), SerializableNavTypes.INSTANCE.getModelNavType())
        );

        Function1 statusesEnter = new Function1<TransitionScope, EnterSpec>() {
            @Override
            public final EnterSpec invoke(TransitionScope $this$composable) {
                return enterSpec;
            }
        };

        Function1 statusesExit = new Function1<TransitionScope, ExitSpec>() {
            @Override
            public final ExitSpec invoke(TransitionScope $this$composable) {
                return exitSpec;
            }
        };

        // StatusesPreviewSlider is rendered by accountDetailsLambda, which unpacks the tab and
        // encoded URI.
        MediaRepository.composable($this$NavHost,
                Reflection.getOrCreateKotlinClass(AppDestination.StatusesPreviewSlider.class),
                statusesMap,
                CollectionsKt.emptyList(),
                statusesEnter,
                statusesExit,
                statusesEnter,
                statusesExit,
                null,
                NavigationComposables.INSTANCE.getAccountDetailsLambda());
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not read. The method ORs bit 0 into the captured flags before
     * updateChangedFlags. buildNavGraph copies that bit into dirty, where it takes part in the
     * dirty & 19 test and is passed as shouldExecute's second argument.
     */
    public static Unit rebuildNavGraph(Modifier modifier, AppDestination startDestination, int changed, int defaults, Composer composer, int changed1) {
        buildNavGraph(modifier, startDestination, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
