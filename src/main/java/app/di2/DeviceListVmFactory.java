package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import notifications.NotificationPermissionViewModel;

import app.permission.PostNotificationPermission;

import permissionstate.PermissionLogger;
import permissionstate.PermissionRequester;
import permissionstate.PermissionStateStore;

import vw.a_2;

import zw.b_2;

/**
 * Builds a NotificationPermissionViewModel from four dependencies, all resolved inline in
 * constructor order. The definition context is never read.
 */
public final class DeviceListVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        // The values are resolved left to right in argument order, so a missing definition for an
        // early type stops creation before the later lookups run.
        return new NotificationPermissionViewModel((PostNotificationPermission) instanceResolver.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null), (PermissionStateStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null), (PermissionRequester) instanceResolver.d(Reflection.getOrCreateKotlinClass(PermissionRequester.class), null, null), (PermissionLogger) instanceResolver.d(Reflection.getOrCreateKotlinClass(PermissionLogger.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
