/*
 * Declares the Koin module for the bubble notification pieces: a NotificationHelper singleton
 * built by ContextRepositoryFactory and a BubbleNotifier singleton built by ContextStoreFactory.
 * Both live in the root scope with no qualifier. The module is built once, when the class loads,
 * with createdAtStart false, so each singleton is made on its first lookup and then reused.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.bubble.BubbleNotifier;
import app.bubble.NotificationHelper;

public abstract class SettingsModule {
    /**
     * module runs declare right away on a new Module; false keeps the created-at-start branches
     * below from running.
     */
    public static final Module module = ModuleDSLKt.module(false, SettingsModule::declare);

    // Two singletons without extra bindings.
    public static Unit declare(Module module) {
        module.getClass();
        ContextRepositoryFactory repositoryFactory = new ContextRepositoryFactory();
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // The root scope qualifier places both definitions in Koin's root scope.
        StringQualifier qualifier = companion.getRootScopeQualifier();
        Kind kind = Kind.Singleton;
        List parameters = CollectionsKt.emptyList();
        // The empty list is the definition's secondary types and nothing is bound later, so
        // NotificationHelper can be looked up only by its own class.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, repositoryFactory, kind, parameters);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        // This is false for this module, so nothing is queued for eager creation.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory), null);
        ContextStoreFactory storeFactory = new ContextStoreFactory();
        StringQualifier qualifier2 = companion.getRootScopeQualifier();
        List parameters2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(BubbleNotifier.class), null, storeFactory, kind, parameters2);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition2);
        module.indexPrimaryType(instanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory2), null);
        return Unit.INSTANCE;
    }

    public static final Module getModule() {
        return module;
    }
}
