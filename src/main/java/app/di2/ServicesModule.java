package app.di2;

import dsl.ModuleDslKt;

import app.documents.DocumentSorter;
import app.documents.VoiceNoteActions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import definition.BeanDefinition;
import definition.DefinitionBinding;
import definition.DefinitionKind;

import instance.InstanceFactory;

import modules.DefinitionRegistry;

import registration.DefinitionKt;

import bluetooth.SystemBluetooth;

import qualifier.QualifierProvider;

import registry.CoreContext;

/**
 * Module that registers the Bluetooth wrapper and the document helpers.
 */
public abstract class ServicesModule {

    /**
     * Unlike CoreModule2, this calls module directly with false instead of going through the
     * default-argument variant.
     */
    public static final DefinitionRegistry module = ModuleDslKt.module(false, (Function1<DefinitionRegistry, Unit>) ServicesModule::declare);

    // Registers the Bluetooth and document helpers as singletons.
    public static Unit declare(DefinitionRegistry registry) {

            // Each entry follows the same steps: build a singleton definition, add it, override
            // when the registry allows it, then register the binding.
            SystemBluetoothFactory systemBluetoothFactory = new SystemBluetoothFactory();

            CoreContext.Companion companion = CoreContext.Companion;
            QualifierProvider qualifier = companion.provideQualifier();
            DefinitionKind singleton = DefinitionKind.Singleton;
            // An empty list means the definition answers only to its own class.
            List secondaryTypes = CollectionsKt.emptyList();
            BeanDefinition definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SystemBluetooth.class), null, systemBluetoothFactory, singleton, secondaryTypes);
            InstanceFactory instance = new InstanceFactory(definition);
            registry.addDefinition(instance);
            // Where overriding is allowed, a redeclared type replaces the earlier definition
            // instead of failing.
            if (registry.isOverrideAllowed()) {
                registry.overrideDefinition(instance);
            }
            DefinitionKt.register(new DefinitionBinding(registry, instance), null);

            // The singleton kind is reused from above, so every entry in this module is shared.
            LocalStoreFactory documentSorterFactory = new LocalStoreFactory();

            qualifier = companion.provideQualifier();

            secondaryTypes = CollectionsKt.emptyList();
            definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentSorter.class), null, documentSorterFactory, singleton, secondaryTypes);
            instance = new InstanceFactory(definition);
            registry.addDefinition(instance);
            if (registry.isOverrideAllowed()) {
                registry.overrideDefinition(instance);
            }
            DefinitionKt.register(new DefinitionBinding(registry, instance), null);

            // Each factory needs only a Context, so these entries do not depend on one another.
            ConnectionMonitorFactory voiceNoteActionsFactory = new ConnectionMonitorFactory();

            qualifier = companion.provideQualifier();

            secondaryTypes = CollectionsKt.emptyList();
            definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(VoiceNoteActions.class), null, voiceNoteActionsFactory, singleton, secondaryTypes);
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
