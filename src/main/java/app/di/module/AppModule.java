/*
 * Registers the Koin definitions for the status screen: a StatusViewModel built anew on each
 * request, and one StatusRepository singleton whose class depends on
 * AppUtilsKt.isLegacyModeActive(). ModuleDSLKt.module runs declareDefinitions on the new Module,
 * and the factory classes in this package supply the constructors. StatusViewModel resolves
 * StatusRepository through the binding made here, so the mode check decides which implementation
 * the view model receives. The check runs once, when the static module is built.
 */
package app.di.module;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.feed.StatusRepositoryImpl;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import repository.StatusRepository;

import app.settings3.StatusViewModel;

import app.gallery2.MediaRepository;

import app.media5.AppUtilsKt;

public abstract class AppModule {

    /**
     * false is the createdAtStart argument, so get_createdAtStart() below returns false for this
     * module and neither singleton is queued for creation at start.
     */
    public static final Module module = ModuleDSLKt.module(false, new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return AppModule.declareDefinitions((Module) obj);
        }
    });

    /**
     * Each definition follows the same order: build the BeanDefinition, wrap it in an instance
     * factory, index its primary type, then apply options. Both repository branches also bind
     * StatusRepository as a secondary type, so lookups by the interface find whichever class was
     * registered.
     */
    public static Unit declareDefinitions(Module definitionRegistry) {
        BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, new ViewModelFactory(), Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(beanDefinition);
        definitionRegistry.indexPrimaryType(factoryInstance);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryInstance), null);
        // The StatusRepository implementation depends on the current mode.
        if (AppUtilsKt.isLegacyModeActive()) {
            // Kind.Singleton with SingleInstanceFactory means one StatusRepositoryImpl is shared
            // by every StatusViewModel that ViewModelFactory builds.
            SingleInstanceFactory singleInstance = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StatusRepositoryImpl.class), null, new SessionFactory(), Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(singleInstance);
            if (definitionRegistry.get_createdAtStart()) {
                definitionRegistry.prepareForCreationAtStart(singleInstance);
            }
            DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, singleInstance), null), Reflection.getOrCreateKotlinClass(StatusRepository.class));
        } else {
            SingleInstanceFactory singleInstance2 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MediaRepository.class), null, new ServiceFactory(), Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(singleInstance2);
            if (definitionRegistry.get_createdAtStart()) {
                definitionRegistry.prepareForCreationAtStart(singleInstance2);
            }
            DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, singleInstance2), null), Reflection.getOrCreateKotlinClass(StatusRepository.class));
        }
        return Unit.INSTANCE;
    }

    public static final Module getModule() {
        return module;
    }
}
