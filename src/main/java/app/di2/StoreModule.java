/*
 * Declares the Koin module for the stored data layer. declare registers FlowRepository and
 * SettingsRepository as singletons bound to ConfigSource and DataSource, a factory definition each
 * for ConfigHolder and DataHolder, and an unbound ListTransformer singleton. The module is made
 * with createdAtStart true, so every get_createdAtStart check below passes and all three
 * singletons are queued to be built as soon as Koin starts. A failed dependency lookup in any of
 * them therefore shows up at startup instead of on first use.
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

import app.progress.FlowRepository;
import app.progress.SettingsRepository;

import mapping.ConfigHolder;
import mapping.DataHolder;
import mapping.ListTransformer;

import kl.ConfigSource;
import kl.DataSource;

public abstract class StoreModule {
    /**
     * Unlike the other modules this one is created at start: its singletons are built when Koin starts.
     */
    public static final Module module = ModuleDSLKt.module(true, StoreModule::declare);

    // Two singletons bound to their kl interfaces, a factory definition on each interface, and one unbound singleton.
    public static Unit declare(Module module) {
        // A null module throws NullPointerException before any definition is added.
        module.getClass();
        PreferenceStoreFactory storeFactory = new PreferenceStoreFactory();
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier qualifier = companion.getRootScopeQualifier();
        // kind stays Kind.Singleton and is reused for SettingsRepository and ListTransformer.
        Kind kind = Kind.Singleton;
        List parameters = CollectionsKt.emptyList();
        // The null qualifier makes this the unnamed default FlowRepository definition.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FlowRepository.class), null, storeFactory, kind, parameters);
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(instanceFactory);
        // This is true because of the module flag, so FlowRepository is created eagerly and
        // PreferenceStoreFactory resolves StoragePermissionHelper at startup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory);
        }
        // bind adds ConfigSource as a secondary type, so a lookup for ConfigSource returns this
        // FlowRepository singleton.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory), null), Reflection.getOrCreateKotlinClass(ConfigSource.class));
        ConfigHolderFactory storeFactory2 = new ConfigHolderFactory();
        StringQualifier qualifier2 = companion.getRootScopeQualifier();
        // With Kind.Factory, ConfigHolderFactory makes a new ConfigHolder on every lookup, and
        // none is built at start.
        Kind kind2 = Kind.Factory;
        List parameters2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, storeFactory2, kind2, parameters2);
        FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(beanDefinition2);
        // Factory definitions skip the created-at-start check even in this module; only the
        // singletons go through prepareForCreationAtStart.
        module.indexPrimaryType(factoryDefinition);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryDefinition), null);
        StoreRepositoryFactory repositoryFactory = new StoreRepositoryFactory();
        StringQualifier qualifier3 = companion.getRootScopeQualifier();
        List parameters3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, repositoryFactory, kind, parameters3);
        SingleInstanceFactory instanceFactory2 = new SingleInstanceFactory(beanDefinition3);
        module.indexPrimaryType(instanceFactory2);
        // Also true, so SettingsRepository is built at start and resolves GeneralDataStore,
        // MediaPreferences and ValueSource then.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory2);
        }
        // Binding DataSource here is what lets RemoteStoreFactory find a DataSource for each
        // DataHolder.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory2), null), Reflection.getOrCreateKotlinClass(DataSource.class));
        RemoteStoreFactory storeFactory3 = new RemoteStoreFactory();
        StringQualifier qualifier4 = companion.getRootScopeQualifier();
        List parameters4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(DataHolder.class), null, storeFactory3, kind2, parameters4);
        FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory(beanDefinition4);
        module.indexPrimaryType(factoryDefinition2);
        OptionDSLKt.onOptions(new KoinDefinition(module, factoryDefinition2), null);
        StoreSyncFactory storeSyncFactory = new StoreSyncFactory();
        StringQualifier qualifier5 = companion.getRootScopeQualifier();
        List parameters5 = CollectionsKt.emptyList();
        // ListTransformer gets no extra binding and is found only by its own class.
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(ListTransformer.class), null, storeSyncFactory, kind, parameters5);
        SingleInstanceFactory instanceFactory3 = new SingleInstanceFactory(beanDefinition5);
        module.indexPrimaryType(instanceFactory3);
        // Queues the ListTransformer singleton as well, so its DocumentSorter lookup also runs at
        // startup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(instanceFactory3);
        }
        OptionDSLKt.onOptions(new KoinDefinition(module, instanceFactory3), null);
        return Unit.INSTANCE;
    }

    /**
     * Returns the single Module built when the class loads.
     */
    public static final Module getModule() {
        return module;
    }
}
