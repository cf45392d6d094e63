/*
 * Builds app.notificationaccess.PermissionViewModel for each container request from four scope
 * dependencies; the parameters holder is ignored.
 */
package app.di2;

import about.BuildInfo;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.batteryopt.BatteryOptimizationHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import app.notificationaccess.PermissionViewModel;

import app.permission.NotificationAccessDebug;

public final class ProfileRepoFactory implements Function2 {
    /**
     * BatteryOptimizationHelper, NotificationAccessDebug and BuildInfo are resolved in order, and
     * StoreLinks inside the argument list. The constructor receives them in that same order, and
     * any missing definition throws before construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(NotificationAccessDebug.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        return new PermissionViewModel((BatteryOptimizationHelper) objResolve, (NotificationAccessDebug) objResolve2, (BuildInfo) objResolve3, (StoreLinks) instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null));
    }

    /**
     * Container entry through Function2; casts both arguments and calls create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
