/*
 * Declares the Koin module for the notification listener monitor worker. It holds a single factory
 * definition, built by MonitorWorkerFactory, qualified by a TypeQualifier of the worker's own
 * class and also bound to ListenableWorker. Each lookup makes a new worker, and no instance is
 * created when Koin starts.
 */
package app.di2;

import androidx.work.ListenableWorker;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import com.taldelia.nobluetick.services.serviceWorkManager.NotificationListenerMonitorWorker;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public abstract class WorkerModule {
    public static final Module module = ModuleDSLKt.module(false, WorkerModule::declare);

    // Factory for the monitor worker, qualified by its own class and also bound to the worker base type.
    public static Unit declare(Module module) {
        module.getClass();
        MonitorWorkerFactory workerFactory = new MonitorWorkerFactory();
        // A lookup must give this qualifier to pick this definition; an unqualified lookup by type
        // does not match it.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationListenerMonitorWorker.class));
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        List parameters = CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationListenerMonitorWorker.class), typeQualifier, workerFactory, kind, parameters);
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryDefinition);
        KoinDefinition binding = new KoinDefinition(module, factoryDefinition);
        // bind adds ListenableWorker as a secondary type, so a ListenableWorker lookup with the
        // same qualifier finds this factory. It runs before onOptions, which applies no options.
        DefinitionBindingKt.bind(binding, Reflection.getOrCreateKotlinClass(ListenableWorker.class));
        OptionDSLKt.onOptions(binding, null);
        return Unit.INSTANCE;
    }

    public static final Module getModule() {
        return module;
    }
}
