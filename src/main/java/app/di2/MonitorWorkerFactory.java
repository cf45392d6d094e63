/*
 * Builds the notification listener monitor worker for Koin from a Context and WorkerParameters
 * resolved by type. WorkerModule registers it as a factory, so each request makes a new worker.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taldelia.nobluetick.services.serviceWorkManager.NotificationListenerMonitorWorker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.work.ListenableWorker;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class MonitorWorkerFactory implements Function2 {
    public MonitorWorkerFactory() {
    }

    public final ListenableWorker create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Both lookups use no qualifier and no parameters. If Koin cannot resolve WorkerParameters
        // at that moment, get throws and no worker is made.
        return new NotificationListenerMonitorWorker((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) instanceResolver.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
