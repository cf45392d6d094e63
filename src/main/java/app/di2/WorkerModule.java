package app.di2;

import bx.b_2;

import com.taldelia.nobluetick.services.serviceWorkManager.NotificationListenerMonitorWorker;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import sw.a_2;

import ww.d_2;

public abstract class WorkerModule {
    public static final a_2 module = b_2.b(false, WorkerModule::declare, 1, null);

    // Factory for the monitor worker, qualified by its own class and also bound to the worker base type.
    public static Unit declare(a_2 module) {
        module.getClass();
        MonitorWorkerFactory workerFactory = new MonitorWorkerFactory();
        // The worker class itself serves as qualifier, so lookups by the base worker type can tell
        // this definition apart.
        d_2 typeQualifier = new d_2(Reflection.getOrCreateKotlinClass(NotificationListenerMonitorWorker.class));
        ww.c_2 qualifier = xw.d_2.e.a();
        nw.d_2 kind = nw.d_2.Factory;
        List parameters = CollectionsKt.emptyList();
        nw.b_2 beanDefinition = new nw.b_2(qualifier, Reflection.getOrCreateKotlinClass(NotificationListenerMonitorWorker.class), typeQualifier, workerFactory, kind, parameters);
        qw.a_2 factoryDefinition = new qw.a_2(beanDefinition);
        module.f(factoryDefinition);
        // One binding object takes both the extra type and the final registration, so the
        // base-type bind lands before registration.
        nw.e_2 binding = new nw.e_2(module, factoryDefinition);
        // Lets the definition be found as androidx.work.c_2, the type MonitorWorkerFactory
        // returns.
        bx.a_2.a(binding, Reflection.getOrCreateKotlinClass(androidx.work.c_2.class));
        tw.a_2.a(binding, null);
        return Unit.INSTANCE;
    }

    public static final a_2 getModule() {
        return module;
    }
}
