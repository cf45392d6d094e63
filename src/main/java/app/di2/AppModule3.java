package app.di2;

import android.content.Context;

import app.batteryopt.BatteryOptimizationPrefs;
import app.datastore.RewardPrefs;
import app.datastore.SettingsRepository;
import app.datastore2.MediaPreferences;
import app.messaging.ScreenMetrics;
import app.notifications.ServiceConnectionStore;
import app.notifyfilter.store.AppSettings;
import app.notifyfilter.store.ContactRepository;
import app.permission.PermissionPreferences;
import picker.PickerPrefs;
import app.torreza.RatePromptStore;
import app.settings3.MediaSettings;

import dsl.ModuleDsl;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import instance.InstanceFactory;

import registry.DefinitionRegistry;

import binding.DefinitionKt;

import chathead.ChatHeadStore;

import scopes.CoreContext;

import json.JsonConverter;

import definition.BeanDefinition;
import definition.DefinitionBinding;
import definition.DefinitionKind;

/**
 * Abstract only so that it is never instantiated. It holds nothing but the static module and the
 * function that fills it.
 */
public abstract class AppModule3 {

    /**
     * Built once, when the class is loaded, by handing defineModules to the module builder with
     * false as the first argument. Every caller that reads this field gets that same registry.
     */
    public static final DefinitionRegistry module = ModuleDsl.module(false, AppModule3::defineModules);


    public static final DefinitionRegistry getModule() {
        return module;
    }

    // Registers every definition of this module as a singleton
    public static Unit defineModules(DefinitionRegistry $this$module) {

        // All thirteen definitions take their qualifier from this one companion. The qualifier,
        // together with the class, is what tells the definitions apart.
        CoreContext.Companion companion = CoreContext.Companion;

        // GeneralDataStore is the only definition here with more than one dependency. Context,
        // JsonConverter and ScreenMetrics must each be resolvable from some loaded module, or the
        // first request for this store fails.
        InstanceFactory generalDataStoreFactory = new InstanceFactory(new BeanDefinition(
                companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(GeneralDataStore.class),
                null, (instanceResolver, definitionContext) -> {
                    // The three dependencies are resolved in the order the constructor lists its
                    // parameters, each with no qualifier and no parameters. Changing that
                    // constructor means changing this call to match.
                    return new GeneralDataStore((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                            (JsonConverter) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null),
                            (ScreenMetrics) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null));

                }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        // Registration has to come before the eager-start check, so that markCreatedAtStart always
        // refers to a factory the module already holds.
        $this$module.register(generalDataStoreFactory);
        // This flag belongs to the module, not to the definition. It is true or false for all
        // thirteen factories together, so either all of them are created at start or none are.
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(generalDataStoreFactory);
        }
        // The null second argument is the same in every block. The binding wraps this module and
        // this factory.
        DefinitionKt.include(new DefinitionBinding($this$module, generalDataStoreFactory), null);

        // Most of the remaining definitions need nothing but Context, which is resolved lazily,
        // the first time the singleton is requested. Any of them can therefore only be built after
        // a Context definition is available.
        InstanceFactory mediaPreferencesFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, (instanceResolver, definitionContext) -> {
            return new MediaPreferences((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(mediaPreferencesFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(mediaPreferencesFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, mediaPreferencesFactory), null);

        // Same shape as the block above. Only the target class differs.
        InstanceFactory ratePromptStoreFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(RatePromptStore.class), null, (instanceResolver, definitionContext) -> {
            return new RatePromptStore((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(ratePromptStoreFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(ratePromptStoreFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, ratePromptStoreFactory), null);

        InstanceFactory mediaSettingsFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(MediaSettings.class), null, (instanceResolver, definitionContext) -> {
            return new MediaSettings((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(mediaSettingsFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(mediaSettingsFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, mediaSettingsFactory), null);

        InstanceFactory serviceConnectionStoreFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(ServiceConnectionStore.class), null, (instanceResolver, definitionContext) -> {
            return new ServiceConnectionStore((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(serviceConnectionStoreFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(serviceConnectionStoreFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, serviceConnectionStoreFactory), null);

        // ContactRepository and AppSettings come from the same store package, but they are
        // registered as separate singletons.
        InstanceFactory contactRepositoryFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(ContactRepository.class), null, (instanceResolver, definitionContext) -> {
            return new ContactRepository((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(contactRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(contactRepositoryFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, contactRepositoryFactory), null);

        InstanceFactory appSettingsFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(AppSettings.class), null, (instanceResolver, definitionContext) -> {
            return new AppSettings((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(appSettingsFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(appSettingsFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, appSettingsFactory), null);

        InstanceFactory chatHeadStoreFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, (instanceResolver, definitionContext) -> {
            return new ChatHeadStore((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(chatHeadStoreFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(chatHeadStoreFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, chatHeadStoreFactory), null);

        // PickerPrefs lives outside the app package tree. It is still resolved here by its class,
        // with the shared qualifier.
        InstanceFactory pickerPrefsFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(PickerPrefs.class), null, (instanceResolver, definitionContext) -> {
            return new PickerPrefs((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(pickerPrefsFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(pickerPrefsFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, pickerPrefsFactory), null);

        InstanceFactory rewardPrefsFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(RewardPrefs.class), null, (instanceResolver, definitionContext) -> {
            return new RewardPrefs((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(rewardPrefsFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(rewardPrefsFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, rewardPrefsFactory), null);

        // Each type is registered exactly once in this module. If another module registers the
        // same class with the same qualifier, the two definitions collide.
        InstanceFactory settingsRepositoryFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, (instanceResolver, definitionContext) -> {
            return new SettingsRepository((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(settingsRepositoryFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(settingsRepositoryFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, settingsRepositoryFactory), null);

        InstanceFactory permissionPreferencesFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(PermissionPreferences.class), null, (instanceResolver, definitionContext) -> {
            return new PermissionPreferences((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(permissionPreferencesFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(permissionPreferencesFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, permissionPreferencesFactory), null);

        InstanceFactory batteryOptimizationPrefsFactory = new InstanceFactory(new BeanDefinition(companion.getQualifierProvider(), Reflection.getOrCreateKotlinClass(BatteryOptimizationPrefs.class), null, (instanceResolver, definitionContext) -> {
            return new BatteryOptimizationPrefs((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }, DefinitionKind.Singleton, CollectionsKt.emptyList()));
        $this$module.register(batteryOptimizationPrefsFactory);
        if ($this$module.isCreatedAtStart()) {
            $this$module.markCreatedAtStart(batteryOptimizationPrefsFactory);
        }
        DefinitionKt.include(new DefinitionBinding($this$module, batteryOptimizationPrefsFactory), null);

        // Unit is returned so that this Java method can serve as the Kotlin lambda passed to
        // ModuleDsl.module.
        return Unit.INSTANCE;

    }

}
