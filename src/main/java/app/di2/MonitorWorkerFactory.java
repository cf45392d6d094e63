package app.di2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.taldelia.nobluetick.services.serviceWorkManager.NotificationListenerMonitorWorker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import zw.b_2;

public final class MonitorWorkerFactory implements Function2 {
    public MonitorWorkerFactory() {
    }

    /**
     * WorkerParameters must be resolvable at lookup time; Factory kind gives each request a new
     * worker.
     */
    public final androidx.work.c_2 create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new NotificationListenerMonitorWorker((Context) instanceResolver.d(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkerParameters) instanceResolver.d(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
