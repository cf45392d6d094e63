package app.di2;

import androidx.lifecycle.e1_2;

import app.batteryopt.BatteryOptimizationHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.permission.NotificationAccessChecker;
import app.permission.PostNotificationPermission;

import app.onboarding2.PermissionItemsBuilder;

import permissionsetup.PermissionSetupViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a PermissionSetupViewModel from four dependencies. The definition context is never read.
 */
public final class UserVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        // Argument order must match the constructor: the access checker, the post-notification
        // permission and the battery helper, then PermissionItemsBuilder resolved inline. Each
        // cast throws if the container returns another type.
        return new PermissionSetupViewModel((NotificationAccessChecker) objResolve, (PostNotificationPermission) objResolve2, (BatteryOptimizationHelper) objResolve3, (PermissionItemsBuilder) instanceResolver.d(Reflection.getOrCreateKotlinClass(PermissionItemsBuilder.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
