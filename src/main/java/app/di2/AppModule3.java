/*
 * Declares a Koin dependency module that registers thirteen preference and storage classes as
 * root-scope singletons, each built from the Android Context alone. The static module field is
 * built once, when the class initializes, by handing defineModules to the module DSL. getModule
 * exposes that same instance to whatever sets up Koin. Every registration follows one pattern: a
 * BeanDefinition with a constructor lambda is wrapped in a SingleInstanceFactory, indexed by its
 * class, optionally queued for eager creation, and finished with onOptions. Only
 * SettingsRepository gets a second lookup type, ValueSource. An unqualified Context definition
 * must be resolvable from the root scope before any of these singletons is first requested, or
 * resolution fails.
 */
package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import android.content.Context;

import app.batteryopt.BatteryOptimizationPrefs;
import app.datastore.RewardPrefs;
import app.datastore.SettingsRepository;
import app.datastore2.MediaPreferences;
import app.notifications.ServiceConnectionStore;
import app.notifyfilter.store.AppSettings;
import app.notifyfilter.store.ContactRepository;
import app.permission.PermissionPreferences;
import app.picker.WallpaperRepository;
import app.torreza.RatePromptStore;
import app.settings3.MediaSettings;


import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;




import app.notification.ChatHeadStore;




/**
 * Holds no state of its own; all members are static, and being abstract only blocks construction.
 */
public abstract class AppModule3 {

    /**
     * The false argument turns the module's createdAtStart flag off, so the eager-creation
     * branches in defineModules are skipped and each singleton is made lazily on its first lookup.
     */
    public static final Module module = ModuleDSLKt.module(false, AppModule3::defineModules);


    /**
     * Returns the one shared Module built in the static initializer; calling it again creates no
     * new definitions.
     */
    public static final Module getModule() {
        return module;
    }

    // Registers every definition of this module as a singleton
    public static Unit defineModules(Module $this$module) {

        // Every definition below uses the root scope qualifier, so the singletons live for the
        // whole Koin application rather than in a child scope that could be closed.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;

        // GeneralDataStore keeps its settings in the app's general preferences file, so the
        // Context is its one dependency.
        SingleInstanceFactory generalDataStoreFactory = new SingleInstanceFactory(new BeanDefinition(
                companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GeneralDataStore.class),
                null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
                    // The lambda runs only when the singleton is first resolved, and
                    // SingleInstanceFactory keeps the result, so this Context lookup happens once
                    // per Koin application. The null qualifier and null parameters select the
                    // unqualified Context definition.
                    return new GeneralDataStore((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));

                }, Kind.Singleton, CollectionsKt.emptyList()));
        // Registers the factory under its class key with no qualifier, so a lookup of
        // GeneralDataStore reaches it; another unqualified definition of the same class would
        // compete for the same key.
        $this$module.indexPrimaryType(generalDataStoreFactory);
        // Because module was given false above, this test is false here and the instance is not
        // queued for creation when Koin starts.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(generalDataStoreFactory);
        }
        // A null argument applies no extra options; the returned definition is dropped because no
        // secondary type is bound to it.
        OptionDSLKt.onOptions(new KoinDefinition($this$module, generalDataStoreFactory), null);

        // Same Context-only singleton pattern as above, with only the class changed. If a
        // constructor gains a second dependency, its own lambda needs another get call, or
        // construction fails at first lookup.
        SingleInstanceFactory mediaPreferencesFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new MediaPreferences((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(mediaPreferencesFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mediaPreferencesFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, mediaPreferencesFactory), null);

        SingleInstanceFactory ratePromptStoreFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RatePromptStore.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new RatePromptStore((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(ratePromptStoreFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(ratePromptStoreFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, ratePromptStoreFactory), null);

        SingleInstanceFactory mediaSettingsFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaSettings.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new MediaSettings((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(mediaSettingsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(mediaSettingsFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, mediaSettingsFactory), null);

        SingleInstanceFactory serviceConnectionStoreFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceConnectionStore.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new ServiceConnectionStore((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(serviceConnectionStoreFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(serviceConnectionStoreFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, serviceConnectionStoreFactory), null);

        // None of these classes is resolved from another here, so each singleton is built on its
        // own first request and registration order does not set creation order.
        SingleInstanceFactory contactRepositoryFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactRepository.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new ContactRepository((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(contactRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(contactRepositoryFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, contactRepositoryFactory), null);

        SingleInstanceFactory appSettingsFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSettings.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new AppSettings((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(appSettingsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(appSettingsFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, appSettingsFactory), null);

        SingleInstanceFactory chatHeadStoreFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new ChatHeadStore((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(chatHeadStoreFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(chatHeadStoreFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, chatHeadStoreFactory), null);

        // WallpaperRepository lives outside the app package tree. It is still resolved here by its class,
        // with the shared qualifier.
        SingleInstanceFactory pickerPrefsFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WallpaperRepository.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            // Lookup goes by the WallpaperRepository class passed to the BeanDefinition; the local
            // variable's name has no effect on resolution.
            return new WallpaperRepository((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(pickerPrefsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(pickerPrefsFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, pickerPrefsFactory), null);

        SingleInstanceFactory rewardPrefsFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RewardPrefs.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new RewardPrefs((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(rewardPrefsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(rewardPrefsFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, rewardPrefsFactory), null);

        SingleInstanceFactory settingsRepositoryFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new SettingsRepository((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        // Indexing here covers only the primary type. The ValueSource key is added afterwards by
        // bind, which records it as a secondary type of this same factory, so both lookups return
        // one shared instance. ValueSource must therefore be a type that SettingsRepository
        // implements.
        $this$module.indexPrimaryType(settingsRepositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(settingsRepositoryFactory);
        }
        // The remote-config values also answer as the ValueSource that StoreModule's SettingsRepository holds.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition($this$module, settingsRepositoryFactory), null), Reflection.getOrCreateKotlinClass(wk.ValueSource.class));

        SingleInstanceFactory permissionPreferencesFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionPreferences.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new PermissionPreferences((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(permissionPreferencesFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(permissionPreferencesFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, permissionPreferencesFactory), null);

        // Final registration; as with the others, its lambda resolves only Context, so moving it
        // earlier or later in the list changes nothing at runtime.
        SingleInstanceFactory batteryOptimizationPrefsFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BatteryOptimizationPrefs.class), null, (Function2<Scope, ParametersHolder, Object>) (instanceResolver, definitionContext) -> {
            return new BatteryOptimizationPrefs((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(batteryOptimizationPrefsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(batteryOptimizationPrefsFactory);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, batteryOptimizationPrefsFactory), null);

        // Returned because the DSL callback is a Kotlin function type whose result is Unit, not a
        // Java void method.
        return Unit.INSTANCE;

    }

}
