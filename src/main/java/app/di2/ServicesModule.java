/*
 * Declares a second Koin module whose declare method registers three singletons in the root scope:
 * MediaStoreQuery, DocumentSorter and VoiceNoteActions, each built by its own factory callback.
 * The module is built once when the class loads, with createdAtStart false, so each object is made
 * on its first lookup and then reused. No secondary types are bound here.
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


import app.documents.DocumentSorter;
import app.documents.VoiceNoteActions;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;





import app.media7.MediaStoreQuery;



public abstract class ServicesModule {

    /**
     * Passing false for createdAtStart means the checks in declare never queue an instance for
     * eager creation.
     */
    public static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) ServicesModule::declare);

    // Registers the Bluetooth and document helpers as singletons.
    public static Unit declare(Module registry) {

            MediaStoreQueryFactory mediaStoreQueryFactory = new MediaStoreQueryFactory();

            ScopeRegistry.Companion companion = ScopeRegistry.Companion;
            // qualifier, singleton and secondaryTypes serve all three blocks; qualifier and
            // secondaryTypes are fetched again in each block but hold the same root scope
            // qualifier and empty list.
            StringQualifier qualifier = companion.getRootScopeQualifier();
            Kind singleton = Kind.Singleton;
            List secondaryTypes = CollectionsKt.emptyList();
            BeanDefinition definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MediaStoreQuery.class), null, mediaStoreQueryFactory, singleton, secondaryTypes);
            SingleInstanceFactory instance = new SingleInstanceFactory(definition);
            // Indexing by primary type lets a lookup of MediaStoreQuery find this singleton; each
            // later block reassigns definition and instance only after the previous one is
            // indexed.
            registry.indexPrimaryType(instance);
            if (registry.get_createdAtStart()) {
                registry.prepareForCreationAtStart(instance);
            }
            // onOptions with null applies no options and only wraps the registration.
            OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

            LocalStoreFactory documentSorterFactory = new LocalStoreFactory();

            qualifier = companion.getRootScopeQualifier();

            secondaryTypes = CollectionsKt.emptyList();
            definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DocumentSorter.class), null, documentSorterFactory, singleton, secondaryTypes);
            instance = new SingleInstanceFactory(definition);
            registry.indexPrimaryType(instance);
            if (registry.get_createdAtStart()) {
                registry.prepareForCreationAtStart(instance);
            }
            OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

            ConnectionMonitorFactory voiceNoteActionsFactory = new ConnectionMonitorFactory();

            qualifier = companion.getRootScopeQualifier();

            secondaryTypes = CollectionsKt.emptyList();
            definition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(VoiceNoteActions.class), null, voiceNoteActionsFactory, singleton, secondaryTypes);
            instance = new SingleInstanceFactory(definition);
            registry.indexPrimaryType(instance);
            if (registry.get_createdAtStart()) {
                registry.prepareForCreationAtStart(instance);
            }
            OptionDSLKt.onOptions(new KoinDefinition(registry, instance), null);

            // Unit is the result type that the module builder's Function1 expects.
            return Unit.INSTANCE;
        }

    /**
     * Gives the same Module object on every call.
     */
    public static final Module getModule() {
        return module;
    }
}
