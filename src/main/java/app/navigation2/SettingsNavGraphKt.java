/*
 * Builds the settings part of the navigation graph. registerNestedGraph creates a nested graph
 * whose start destination is Settings2 and passes registerScreens as its builder. registerScreens
 * then binds each of eleven destination classes to its content lambda from ComposableSingletons.
 * The four transition functions supply the graph's enter, exit, pop-enter and pop-exit animations.
 */
package app.navigation2;

import animation.EnterTransition;
import animation.ExitTransition;
import animation.TransitionScope;

import app.navigation.AppDestination;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import navcommon.StopReasonException;

import navcompose.MediaRepository;

public abstract class SettingsNavGraphKt {

    /**
     * Pop and non-pop transitions share specs. Both exit functions return
     * TransitionSpecs.getExitTransition(), both enter functions return getEnterTransition(), and
     * none of them reads its scope. Back navigation therefore uses the same specs as forward
     * navigation.
     */
    public static ExitTransition popExitTransition(TransitionScope scope) {
        return TransitionSpecs.getExitTransition();
    }

    public static EnterTransition popEnterTransition(TransitionScope scope) {
        return TransitionSpecs.getEnterTransition();
    }

    public static EnterTransition enterTransition(TransitionScope scope) {
        return TransitionSpecs.getEnterTransition();
    }

    public static ExitTransition exitTransition(TransitionScope scope) {
        return TransitionSpecs.getExitTransition();
    }

    // Registers each settings destination with its screen content.
    public static Unit registerScreens(StopReasonException builder) {
        // Fetched once because the getters are instance methods on the singleton.
        final ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;

        // Each call keys the destination by its Kotlin class, passes an empty map and an empty
        // list, leaves the five middle arguments null, and supplies the content lambda last.
        // Settings2 maps to MainSettingsScreen and is also the start destination named in
        // registerNestedGraph.
        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.Settings2.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getFirstComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.NotificationAccessSettings.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getSecondComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.DisplaySettings.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getThirdComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.ChatAppSettings.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getFourthComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.MiscSettingsNavigation.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getFifthComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.AutoDeleteScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getSixthComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.PelneDorScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getSeventhComposable());

        // ChangeAppSelectionScreen receives the eighth lambda, the only one that hands a
        // SelectionAction to its screen.
        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.ChangeAppSelectionScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getEighthComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.WallPaperSelectionScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getNinthComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.Themes.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getTenthComposable());

        MediaRepository.composable(builder, Reflection.getOrCreateKotlinClass(AppDestination.ReportIssueScreen.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), null, null, null, null, null, composableSingletons.getEleventhComposable());

        // Returning Unit lets this method serve as the Function1<StopReasonException, Unit>
        // builder in registerNestedGraph.
        return Unit.INSTANCE;
    }

    // Nested settings graph that starts at Settings2.
    public static void registerNestedGraph(StopReasonException builder) {
        // The arguments in order are: the start destination Settings2.INSTANCE, the SettingsGraph
        // class as the graph's key, an empty map and list, the enter, exit, pop-enter and pop-exit
        // functions, a null, and registerScreens, which fills the graph using the same builder
        // object.
        MediaRepository.navigation(builder, AppDestination.Settings2.INSTANCE, Reflection.getOrCreateKotlinClass(AppDestination.SettingsGraph.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1<TransitionScope, EnterTransition>) SettingsNavGraphKt::enterTransition, (Function1<TransitionScope, ExitTransition>) SettingsNavGraphKt::exitTransition, (Function1<TransitionScope, EnterTransition>) SettingsNavGraphKt::popEnterTransition, (Function1<TransitionScope, ExitTransition>) SettingsNavGraphKt::popExitTransition, null, (Function1<StopReasonException, Unit>) SettingsNavGraphKt::registerScreens);
    }
}
