/*
 * Builds NotificationPermissionViewModel on every container request from four scope dependencies;
 * the parameters holder is ignored.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import notifications.NotificationPermissionViewModel;

import app.permission.PostNotificationPermission;

import permissionstate.PermissionLogger;
import permissionstate.PermissionRequester;
import permissionstate.PermissionStateStore;

public final class DeviceListVmFactory implements Function2 {
    /**
     * All four dependencies are resolved inside the argument list, left to right:
     * PostNotificationPermission, PermissionStateStore, PermissionRequester, then
     * PermissionLogger. If a later lookup fails, the earlier ones have already been resolved, but
     * no view model is built.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        return new NotificationPermissionViewModel((PostNotificationPermission) instanceResolver.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null), (PermissionStateStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null), (PermissionRequester) instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionRequester.class), null, null), (PermissionLogger) instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionLogger.class), null, null));
    }

    /**
     * The container's entry point; casts both arguments and calls create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
