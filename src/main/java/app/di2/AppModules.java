/*
 * Builds one Koin module, kept in a static field, that registers five root-scope definitions:
 * ContextService, Gateway and Client as singletons, Repository as a factory, and SimpleService as
 * a singleton. Each definition wraps a nested Function2 whose create method Koin calls with the
 * resolving Scope and a ParametersHolder. Four of those creators pull an android Context out of
 * the scope and hand it to a constructor, so a Context must be resolvable when they run;
 * SimpleService needs nothing. Every registration follows the same order: build the creator, wrap
 * it in a BeanDefinition, index it, optionally prepare it for eager creation, then apply options.
 */
package app.di2;

import android.content.Context;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import client.Client;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import repository.Repository;

import services.ContextService;
import services.Gateway;
import services.SimpleService;

public abstract class AppModules {

    /**
     * The module body runs once, during class initialization; the false argument makes the
     * module's createdAtStart flag false, so the prepareForCreationAtStart branches below are
     * skipped for this module.
     */
    public static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) AppModules::defineModules);

    public static Unit defineModules(Module $this$module) {
        // Null check on the receiver: getClass throws NullPointerException before any definition
        // is registered if the module is null.
        $this$module.getClass();
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory();
        // Root scope qualifier plus Kind.Singleton with a SingleInstanceFactory means one
        // ContextService is built on first resolution and returned for every later lookup; the
        // null qualifier means it is found by type alone.
        SingleInstanceFactory instance = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextService.class), null, contextServiceFactory, Kind.Singleton, CollectionsKt.emptyList()));
        // Indexing makes the definition findable under its primary class; without it the factory
        // would exist but a get for ContextService would not reach it.
        $this$module.indexPrimaryType(instance);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, instance), null);
        GatewayFactory gatewayFactory = new GatewayFactory();
        SingleInstanceFactory gatewayDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gateway.class), null, gatewayFactory, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(gatewayDef);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(gatewayDef);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, gatewayDef), null);
        ClientFactory clientFactory = new ClientFactory();
        SingleInstanceFactory clientDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Client.class), null, clientFactory, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(clientDef);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(clientDef);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, clientDef), null);
        RepositoryFactory repositoryFactory = new RepositoryFactory();
        // Kind.Factory with FactoryInstanceFactory gives a fresh Repository on every resolution
        // instead of a cached one, and this registration has no createdAtStart check, unlike the
        // singleton registrations around it.
        FactoryInstanceFactory repoDef = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Repository.class), null, repositoryFactory, Kind.Factory, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(repoDef);
        OptionDSLKt.onOptions(new KoinDefinition($this$module, repoDef), null);
        EmptyFactory emptyFactory = new EmptyFactory();
        // SimpleService is registered under its own class through EmptyFactory, which touches the
        // scope only for its null check, so resolving it never depends on a Context.
        SingleInstanceFactory emptyDef = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SimpleService.class), null, emptyFactory, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(emptyDef);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(emptyDef);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, emptyDef), null);
        return Unit.INSTANCE;
    }

    /**
     * Koin invokes this as the definition body; because the definition is a singleton, create runs
     * on the first ContextService lookup only and its result is cached afterward.
     */
    public static final class ContextServiceFactory implements Function2 {
        public final Object create(Scope single, ParametersHolder it) {
            // Both getClass calls are null checks on the Koin-supplied arguments; the
            // ParametersHolder is otherwise unused.
            single.getClass();
            it.getClass();
            // Looked up by type with no qualifier and no parameters; if no Context definition is
            // reachable from this scope, Koin throws here and no ContextService is created.
            Context androidContext = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new ContextService(androidContext);
        }

        /**
         * Bridge for the untyped Function2 interface: the casts assume Koin passes a Scope then a
         * ParametersHolder, and any other type would fail with ClassCastException.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (ParametersHolder) o1);
        }
    }

    /**
     * Same shape as ContextServiceFactory but builds a Gateway, once per container since its
     * definition is a singleton.
     */
    public static final class GatewayFactory implements Function2 {
        public final Object create(Scope single, ParametersHolder it) {
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new Gateway(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (ParametersHolder) o1);
        }
    }

    public static final class ClientFactory implements Function2 {
        public final Object create(Scope single, ParametersHolder it) {
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new Client(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (ParametersHolder) o1);
        }
    }

    /**
     * Runs on every Repository lookup because its definition is a factory, so each call resolves
     * Context again and constructs a new Repository.
     */
    public static final class RepositoryFactory implements Function2 {
        public final Object create(Scope factory, ParametersHolder it) {
            factory.getClass();
            it.getClass();
            Context androidContext = (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new Repository(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (ParametersHolder) o1);
        }
    }

    public static final class EmptyFactory implements Function2 {
        public final Object create(Scope single, ParametersHolder it) {
            single.getClass();
            it.getClass();
            return new SimpleService();
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (ParametersHolder) o1);
        }
    }

    /**
     * Returns the same static module instance on every call.
     */
    public static final Module getModule() {
        return module;
    }
}
