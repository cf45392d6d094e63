package app.di2;

import about.BuildInfo;

import androidx.lifecycle.e1_2;

import app.batteryopt.BatteryOptimizationHelper;

import app.feedback.FeedbackController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.ScreenMetrics;
import app.messaging.StoreLinks;

import onboarding.PermissionsViewModel;

import app.permission.NotificationAccessDebug;

import vw.a_2;

import zw.b_2;

/**
 * Builds a PermissionsViewModel from six dependencies. The definition context is never read.
 */
public final class ContactVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(NotificationAccessDebug.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(FeedbackController.class), null, null);
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        Object objResolve5 = instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        // Argument order must match the constructor: the debug helper, battery helper, feedback
        // controller, build info and store links resolved above, then ScreenMetrics resolved
        // inline.
        return new PermissionsViewModel((NotificationAccessDebug) objResolve, (BatteryOptimizationHelper) objResolve2, (FeedbackController) objResolve3, (BuildInfo) objResolve4, (StoreLinks) objResolve5, (ScreenMetrics) instanceResolver.d(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
