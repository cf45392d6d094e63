/*
 * Declares the Koin module for the chat head and coroutine wrapper objects. declare registers
 * three singletons, VisibilityObserver, CombinedObserver and ChatHeadServiceController, each made
 * by its factory class and bound to a second interface. After each one it adds a factory
 * definition whose factory class resolves that interface. The module is built once, when the class
 * loads, with createdAtStart false, so the singletons are made on first lookup rather than when
 * Koin starts.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.chathead.ChatHeadServiceController;
import app.chathead.CombinedObserver;
import app.chathead.VisibilityObserver;

import app.coroutine.ActionCollector;
import app.coroutine.ServiceController;
import app.coroutine.StateCollector;

import app.coroutines.wrap.FunctionCollectorWrapper;
import app.coroutines.wrap.SessionWrapper;
import app.coroutines.wrap.SuspendUnitWrapper;

public abstract class DomainModule {
    /**
     * ModuleDSLKt.module runs declare at once on a new Module; the false argument leaves that
     * module's createdAtStart flag off.
     */
    public static final Module module = ModuleDSLKt.module(false, DomainModule::declare);

    // Three singletons, each also bound to an interface, and a factory definition built on each of those interfaces.
    public static Unit declare(Module module) {
        // Throws NullPointerException if declare is called with a null module.
        module.getClass();
        UserServiceFactory serviceFactory = new UserServiceFactory();
        // Every definition here takes the root scope qualifier, so its instances live in Koin's
        // root scope and not in a custom scope.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier qualifier = companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        // This list is the definition's secondary types; it starts empty, and the bind call below
        // adds StateCollector.
        List parameters = CollectionsKt.emptyList();
        // A null qualifier makes this the unnamed default VisibilityObserver definition, which
        // plain lookups by type find.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(VisibilityObserver.class), null, serviceFactory, kind, parameters);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        // indexPrimaryType makes the definition findable by its primary type; without it, lookups
        // for VisibilityObserver fail.
        module.indexPrimaryType(instanceFactory);
        // get_createdAtStart is false for this module, so this branch does not run and the
        // singleton is built lazily; it matters only if the module flag is changed.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        // The second argument binds the VisibilityObserver singleton to StateCollector as well, so
        // SuspendUnitWrapper below gets this same instance.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory), null), Reflection.getOrCreateKotlinClass(StateCollector.class));
        ProfileRepositoryFactory repositoryFactory = new ProfileRepositoryFactory();
        StringQualifier qualifier2 = companion.getRootScopeQualifier();
        // Factory kind makes a new SuspendUnitWrapper on each lookup, while its StateCollector stays
        // the shared singleton.
        Kind kind2 = Kind.Factory;
        List parameters2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(SuspendUnitWrapper.class), null, repositoryFactory, kind2, parameters2);
        // FactoryInstanceFactory keeps no instance, so factory definitions have no
        // created-at-start step.
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(factoryDefinition);
        // onOptions is given null, so no options are applied and the factory gets no extra
        // binding.
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryDefinition), null);
        DeviceServiceFactory serviceFactory2 = new DeviceServiceFactory();
        StringQualifier qualifier3 = companion.getRootScopeQualifier();
        List parameters3 = CollectionsKt.emptyList();
        // Reuses kind, which is Kind.Singleton, so DeviceServiceFactory builds CombinedObserver
        // once and the instance is reused.
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(CombinedObserver.class), null, serviceFactory2, kind, parameters3);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        // Binds CombinedObserver under ActionCollector too; removing it leaves FunctionCollectorWrapper
        // unable to resolve its argument.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory2), null), Reflection.getOrCreateKotlinClass(ActionCollector.class));
        ActionVmFactory repositoryFactory2 = new ActionVmFactory();
        StringQualifier qualifier4 = companion.getRootScopeQualifier();
        List parameters4 = CollectionsKt.emptyList();
        // Uses kind2, so each lookup calls ActionVmFactory for a new FunctionCollectorWrapper.
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(FunctionCollectorWrapper.class), null, repositoryFactory2, kind2, parameters4);
        FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType(factoryDefinition2);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryDefinition2), null);
        SchedulerServiceFactory serviceFactory3 = new SchedulerServiceFactory();
        StringQualifier qualifier5 = companion.getRootScopeQualifier();
        List parameters5 = CollectionsKt.emptyList();
        // ChatHeadServiceController is the third singleton; SchedulerServiceFactory builds it from
        // six resolved dependencies.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ChatHeadServiceController.class), null, serviceFactory3, kind, parameters5);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition5);
        module.indexPrimaryType(instanceFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory3);
        }
        // SessionWrapper resolves ServiceController, which only this binding supplies.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory3), null), Reflection.getOrCreateKotlinClass(ServiceController.class));
        SyncRepositoryFactory repositoryFactory3 = new SyncRepositoryFactory();
        StringQualifier qualifier6 = companion.getRootScopeQualifier();
        List parameters6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(SessionWrapper.class), null, repositoryFactory3, kind2, parameters6);
        FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory(beanDefinition6);
        module.indexPrimaryType(factoryDefinition3);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryDefinition3), null);
        // Returning Unit satisfies the Kotlin function type that module expects for its
        // declaration.
        return Unit.INSTANCE;
    }

    /**
     * Returns the same Module on every call; the definitions take effect only once Koin loads this
     * module.
     */
    public static final Module getModule() {
        return module;
    }
}
