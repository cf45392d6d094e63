/*
 * Builds app.apps.SettingsViewModel, which is not the app.display class of the same name, for each
 * container request; the parameters holder is never read. AppModule4 registers this class as the
 * Factory-kind definition for that type, so every request runs invoke and then create and returns
 * a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.apps.SettingsViewModel;

import app.batteryopt.BatteryOptimizationHelper;

import app.feedback.FeedbackMailer;
import app.feedback.ReportBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import app.permission.NotificationAccessChecker;
import app.permission.PostNotificationPermission;

import app.notify2.SettingsItems;

import app.data.StatusShareHandler;

import app.support.ActivityTracker;

public final class SettingsVmFactory implements Function2 {
    /**
     * Ten lookups: GeneralDataStore, FeedbackMailer, SettingsItems, PostNotificationPermission,
     * BatteryOptimizationHelper, NotificationAccessChecker, ReportBuilder and StoreLinks are
     * stored in locals in that order, then StatusShareHandler and ActivityTracker are resolved
     * inside the argument list, left to right. Each cast matches its constructor position. The
     * first lookup that finds no definition throws, and nothing is built.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(SettingsItems.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
        Object objResolve5 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        Object objResolve6 = instanceResolver.get(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
        Object objResolve7 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ReportBuilder.class), null, null);
        Object objResolve8 = instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        return new SettingsViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (FeedbackMailer) objResolve2, (SettingsItems) objResolve3, (PostNotificationPermission) objResolve4, (BatteryOptimizationHelper) objResolve5, (NotificationAccessChecker) objResolve6, (ReportBuilder) objResolve7, (StoreLinks) objResolve8, (StatusShareHandler) instanceResolver.get(Reflection.getOrCreateKotlinClass(StatusShareHandler.class), null, null), (ActivityTracker) instanceResolver.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null));
    }

    /**
     * Function2 entry point the container calls; wrong argument types fail the casts.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
