/*
 * Supplies app.onboarding.PermissionsViewModel, which is not the app.onboarding.ui class built by
 * UserVmFactory, to the container. Each request runs invoke and then create, which resolves six
 * unqualified dependencies and constructs a new instance. The parameters holder is never read.
 */
package app.di2;

import about.BuildInfo;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.batteryopt.BatteryOptimizationHelper;

import app.feedback.FeedbackController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.ScreenMetrics;
import app.messaging.StoreLinks;

import app.onboarding.PermissionsViewModel;

import app.permission.NotificationAccessDebug;

public final class ContactVmFactory implements Function2 {
    /**
     * NotificationAccessDebug, BatteryOptimizationHelper, FeedbackController, BuildInfo and
     * StoreLinks are resolved in declaration order, and ScreenMetrics is resolved last, inside the
     * argument list. The constructor receives them in this same order, and any lookup that finds
     * no definition throws before construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(NotificationAccessDebug.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackController.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        Object objResolve5 = instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        return new PermissionsViewModel((NotificationAccessDebug) objResolve, (BatteryOptimizationHelper) objResolve2, (FeedbackController) objResolve3, (BuildInfo) objResolve4, (StoreLinks) objResolve5, (ScreenMetrics) instanceResolver.get(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null));
    }

    /**
     * The Function2 entry point the container calls. Non-matching argument types throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
