/*
 * Declares a Koin module for the subscription and ad features: the static initializer runs declare
 * once, and declare turns each factory callback into a bean definition keyed by type in the root
 * scope. The subscription view model is a factory, so every lookup runs ViewModelFactory anew. The
 * other eight types are singletons, built on first lookup and then reused. Definitions only hold
 * the callbacks, so the order of registration here does not limit the order in which dependencies
 * are resolved later.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import ads.repository.AdsUtilsRepositoryImpl;
import app.billing.products.ProductMapper;
import app.billing2.BillingConnector;
import app.data.StatusActions;
import app.messaging.AdBanner;
import billing.subscription.SubscriptionViewModel;
import flavors.subscription.BillingHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ads2.ActivityTracker;
import ads2.BannerAdLoader;
import ads2.PermissionChecker;







public abstract class CoreModule2 {
    /**
     * Built once when the class loads; not created at start.
     */
    public static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) CoreModule2::declare);

    // Registers the subscription view model as a factory and the remaining dependencies as singletons.
    public static Unit declare(Module registry) {
        // ViewModelFactory needs ProductMapper and BillingConnector, registered below, plus
        // PreferencesRepository and StoreLinks, which this module does not register and must come
        // from another loaded module.
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // The root scope qualifier places every definition in this method in the root scope, so
        // any scope can resolve them.
        StringQualifier viewModelQualifier = companion.getRootScopeQualifier();
        // With Kind.Factory and FactoryInstanceFactory nothing is cached: two lookups of
        // SubscriptionViewModel run the factory twice and give two objects, yet the ProductMapper
        // inside both is the same singleton.
        Kind isProvide = Kind.Factory;
        // An empty list means the definition answers only to its primary type, with no extra types
        // bound.
        List viewModelTypes = CollectionsKt.emptyList();
        final BeanDefinition viewModelDefinition = new BeanDefinition(viewModelQualifier, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, viewModelFactory, isProvide, viewModelTypes);
        final FactoryInstanceFactory viewModelInstance = new FactoryInstanceFactory(viewModelDefinition);
        // indexPrimaryType stores the instance factory under a key built from the class, the null
        // qualifier and the scope qualifier; without this call a lookup by type would not find it.
        registry.indexPrimaryType(viewModelInstance);
        // With null options onOptions changes nothing and just returns the KoinDefinition. This
        // block has no created-at-start check, since an eager build would keep nothing for a
        // factory.
        OptionDSLKt.onOptions(new KoinDefinition(registry, viewModelInstance), null);

        LocalCacheFactory productMapperFactory = new LocalCacheFactory();
        StringQualifier productMapperQualifier = companion.getRootScopeQualifier();
        // The same singleton Kind serves every remaining block, and definition and instance are
        // overwritten in each block, so each block must index its instance before the next
        // assignment.
        Kind singleton = Kind.Singleton;
        List productMapperTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(productMapperQualifier, Reflection.getOrCreateKotlinClass(ProductMapper.class), null, productMapperFactory, singleton, productMapperTypes);
        SingleInstanceFactory instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        // The module was built with createdAtStart false, so this test fails and the singleton is
        // made on first lookup, not when Koin starts; passing true to module would queue every
        // singleton here for eager creation.
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        PreferencesFactory2 billingConnectorFactory = new PreferencesFactory2();
        StringQualifier billingConnectorQualifier = companion.getRootScopeQualifier();
        List billingConnectorTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(billingConnectorQualifier, Reflection.getOrCreateKotlinClass(BillingConnector.class), null, billingConnectorFactory, singleton, billingConnectorTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        ReminderRepositoryFactory billingHelperFactory = new ReminderRepositoryFactory();
        StringQualifier billingHelperQualifier = companion.getRootScopeQualifier();
        List billingHelperTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(billingHelperQualifier, Reflection.getOrCreateKotlinClass(BillingHelper.class), null, billingHelperFactory, singleton, billingHelperTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        BluetoothManagerFactory adBannerFactory = new BluetoothManagerFactory();
        StringQualifier adBannerQualifier = companion.getRootScopeQualifier();
        List adBannerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(adBannerQualifier, Reflection.getOrCreateKotlinClass(AdBanner.class), null, adBannerFactory, singleton, adBannerTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        // AdsUtilsRepositoryImpl needs AdBanner, BannerAdLoader and PermissionChecker, declared
        // here, plus several types declared elsewhere.
        SettingsRepositoryFactory adsUtilsFactory = new SettingsRepositoryFactory();
        StringQualifier adsUtilsQualifier = companion.getRootScopeQualifier();
        List adsUtilsTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(adsUtilsQualifier, Reflection.getOrCreateKotlinClass(AdsUtilsRepositoryImpl.class), null, adsUtilsFactory, singleton, adsUtilsTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        // bind adds StatusActions as a secondary type, so a lookup of StatusActions returns the
        // same cached AdsUtilsRepositoryImpl rather than a second instance.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null), Reflection.getOrCreateKotlinClass(StatusActions.class));

        BannerAdLoaderFactory bannerAdLoaderFactory = new BannerAdLoaderFactory();
        StringQualifier bannerAdLoaderQualifier = companion.getRootScopeQualifier();
        List bannerAdLoaderTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(bannerAdLoaderQualifier, Reflection.getOrCreateKotlinClass(BannerAdLoader.class), null, bannerAdLoaderFactory, singleton, bannerAdLoaderTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        PermissionCheckerFactory permissionCheckerFactory = new PermissionCheckerFactory();
        StringQualifier permissionCheckerQualifier = companion.getRootScopeQualifier();
        List permissionCheckerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(permissionCheckerQualifier, Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, permissionCheckerFactory, singleton, permissionCheckerTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        ActivityTrackerFactory activityTrackerFactory = new ActivityTrackerFactory();
        StringQualifier activityTrackerQualifier = companion.getRootScopeQualifier();
        List activityTrackerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(activityTrackerQualifier, Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, activityTrackerFactory, singleton, activityTrackerTypes);
        instance = new SingleInstanceFactory(definition);
        registry.indexPrimaryType(instance);
        if (registry.get_createdAtStart()) {
            registry.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

        // Unit is the result that the module builder's Function1 expects.
        return Unit.INSTANCE;
    }

    /**
     * Returns the module built at class load, so every call gives the same Module object.
     */
    public static final Module getModule() {
        return module;
    }
}
