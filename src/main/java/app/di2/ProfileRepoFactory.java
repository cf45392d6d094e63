package app.di2;

import about.BuildInfo;

import androidx.lifecycle.e1_2;

import app.batteryopt.BatteryOptimizationHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import notificationaccess.PermissionViewModel;

import app.permission.NotificationAccessDebug;

import vw.a_2;

import zw.b_2;

/**
 * Builds a PermissionViewModel from BatteryOptimizationHelper, NotificationAccessDebug, BuildInfo
 * and StoreLinks. The definition context is never read.
 */
public final class ProfileRepoFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(NotificationAccessDebug.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        // Argument order must match the constructor; StoreLinks is resolved inline as the last
        // argument.
        return new PermissionViewModel((BatteryOptimizationHelper) objResolve, (NotificationAccessDebug) objResolve2, (BuildInfo) objResolve3, (StoreLinks) instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
