/*
 * Gives the container app.onboarding.ui.PermissionsViewModel, which is distinct from the
 * app.onboarding class built by ContactVmFactory. Each request runs invoke and then create, which
 * performs four unqualified lookups and returns a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.batteryopt.BatteryOptimizationHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.permission.NotificationAccessChecker;
import app.permission.PostNotificationPermission;

import app.onboarding2.PermissionItemsBuilder;

import app.onboarding.ui.PermissionsViewModel;

/**
 * Builds a PermissionsViewModel from four dependencies. The definition context is never read.
 */
public final class UserVmFactory implements Function2 {
    /**
     * NotificationAccessChecker, PostNotificationPermission and BatteryOptimizationHelper are
     * resolved in order, and PermissionItemsBuilder inside the argument list, matching the
     * constructor's order. A missing definition for any of them throws from get before
     * construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        return new PermissionsViewModel((NotificationAccessChecker) objResolve, (PostNotificationPermission) objResolve2, (BatteryOptimizationHelper) objResolve3, (PermissionItemsBuilder) instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionItemsBuilder.class), null, null));
    }

    /**
     * Function2 entry the container calls; arguments of the wrong type fail the casts.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
