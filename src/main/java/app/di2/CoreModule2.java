package app.di2;

import ads.repository.AdsUtilsRepositoryImpl;
import app.billing.products.ProductMapper;
import app.billing2.BillingConnector;
import app.data.StatusActions;
import app.messaging.AdBanner;
import billing.subscription.SubscriptionViewModel;
import billinghelper.BillingHelper;
import dsl.BindingKt;
import dsl.ModuleDslKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import device.ActivityTracker;
import device.AlarmScheduler;
import device.PermissionChecker;

import definition.BeanDefinition;
import definition.DefinitionBinding;
import definition.DefinitionKind;

import instance.FactoryDefinition;
import instance.InstanceFactory;

import modules.DefinitionRegistry;

import registration.DefinitionKt;

import qualifier.QualifierProvider;

import registry.CoreContext;

/**
 * Module that registers the subscription view model and the billing, ad, alarm, permission and
 * activity helpers it depends on.
 */
public abstract class CoreModule2 {
    /**
     * Built once when the class loads; the trailing 1 and null are the default-argument mask and
     * marker, so the leading false is not applied as given.
     */
    public static final DefinitionRegistry module = ModuleDslKt.module$default(false, (Function1<DefinitionRegistry, Unit>) CoreModule2::declare,
                    1, null);

    // Registers the subscription view model as a factory and the remaining dependencies as singletons.
    public static Unit declare(DefinitionRegistry registry) {
        // The view model is registered as a factory, so every resolve builds a fresh
        // SubscriptionViewModel rather than sharing one.
        ViewModelFactory viewModelFactory = new ViewModelFactory();
        CoreContext.Companion companion = CoreContext.Companion;
        QualifierProvider viewModelQualifier = companion.provideQualifier();
        DefinitionKind isProvide = DefinitionKind.Factory;
        // An empty list means the definition answers only to its own class, not to any extra
        // types.
        List viewModelTypes = CollectionsKt.emptyList();
        final BeanDefinition viewModelDefinition = new BeanDefinition(viewModelQualifier, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, viewModelFactory, isProvide, viewModelTypes);
        final FactoryDefinition viewModelInstance = new FactoryDefinition(viewModelDefinition);
        // Unlike the singleton entries below, this factory entry skips the override check, so a
        // duplicate is left to addDefinition alone.
        registry.addDefinition(viewModelInstance);
        DefinitionKt.register(new DefinitionBinding(registry, viewModelInstance), null);

        // Each singleton below follows the same steps: build the definition, add it, override when
        // the registry allows it, then register the binding.
        LocalCacheFactory productMapperFactory = new LocalCacheFactory();
        QualifierProvider productMapperQualifier = companion.provideQualifier();
        DefinitionKind singleton = DefinitionKind.Singleton;
        List productMapperTypes = CollectionsKt.emptyList();
        BeanDefinition definition = new BeanDefinition(productMapperQualifier, Reflection.getOrCreateKotlinClass(ProductMapper.class), null, productMapperFactory, singleton, productMapperTypes);
        InstanceFactory instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        // When overriding is allowed, a later definition for the same class replaces an earlier
        // one instead of clashing.
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        PreferencesFactory2 billingConnectorFactory = new PreferencesFactory2();
        QualifierProvider billingConnectorQualifier = companion.provideQualifier();
        List billingConnectorTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(billingConnectorQualifier, Reflection.getOrCreateKotlinClass(BillingConnector.class), null, billingConnectorFactory, singleton, billingConnectorTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        // BillingHelper's factory also resolves PreferencesRepository and SettingsRepository,
        // which must be declared in another loaded module.
        ReminderRepositoryFactory billingHelperFactory = new ReminderRepositoryFactory();
        QualifierProvider billingHelperQualifier = companion.provideQualifier();
        List billingHelperTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(billingHelperQualifier, Reflection.getOrCreateKotlinClass(BillingHelper.class), null, billingHelperFactory, singleton, billingHelperTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        BluetoothManagerFactory adBannerFactory = new BluetoothManagerFactory();
        QualifierProvider adBannerQualifier = companion.provideQualifier();
        List adBannerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(adBannerQualifier, Reflection.getOrCreateKotlinClass(AdBanner.class), null, adBannerFactory, singleton, adBannerTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        // AdsUtilsRepositoryImpl needs AdBanner, AlarmScheduler and PermissionChecker, declared
        // here, plus several types declared elsewhere.
        SettingsRepositoryFactory adsUtilsFactory = new SettingsRepositoryFactory();
        QualifierProvider adsUtilsQualifier = companion.provideQualifier();
        List adsUtilsTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(adsUtilsQualifier, Reflection.getOrCreateKotlinClass(AdsUtilsRepositoryImpl.class), null, adsUtilsFactory, singleton, adsUtilsTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        // Binding StatusActions lets callers that ask for StatusActions receive this same
        // singleton.
        BindingKt.bind(DefinitionKt.register(new DefinitionBinding(registry, instance), null), Reflection.getOrCreateKotlinClass(StatusActions.class));

        // Declared after the repository that uses it; resolution happens lazily, so the
        // declaration order inside this method does not matter.
        AlarmSchedulerFactory alarmSchedulerFactory = new AlarmSchedulerFactory();
        QualifierProvider alarmSchedulerQualifier = companion.provideQualifier();
        List alarmSchedulerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(alarmSchedulerQualifier, Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, alarmSchedulerFactory, singleton, alarmSchedulerTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        PermissionCheckerFactory permissionCheckerFactory = new PermissionCheckerFactory();
        QualifierProvider permissionCheckerQualifier = companion.provideQualifier();
        List permissionCheckerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(permissionCheckerQualifier, Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, permissionCheckerFactory, singleton, permissionCheckerTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        ActivityTrackerFactory activityTrackerFactory = new ActivityTrackerFactory();
        QualifierProvider activityTrackerQualifier = companion.provideQualifier();
        List activityTrackerTypes = CollectionsKt.emptyList();
        definition = new BeanDefinition(activityTrackerQualifier, Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, activityTrackerFactory, singleton, activityTrackerTypes);
        instance = new InstanceFactory(definition);
        registry.addDefinition(instance);
        if (registry.isOverrideAllowed()) {
            registry.overrideDefinition(instance);
        }
        DefinitionKt.register(new DefinitionBinding(registry, instance), null);

        return Unit.INSTANCE;
    }

    /**
     * Exposes the module built at class load for the code that starts the container.
     */
    public static final DefinitionRegistry getModule() {
        return module;
    }
}
