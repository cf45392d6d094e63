/*
 * Builds the application's Koin module, which registers three definitions in order: a
 * ScreenViewModel factory, a ThemePreferences singleton, and a PermissionRepository singleton that
 * is also bound as ItemRepository. Each definition pairs a definition function from this package
 * with a BeanDefinition in the root scope. The BeanDefinition has no qualifier and no secondary
 * types when it is created. Dependencies are resolved by type only when an instance is requested,
 * so the registration order does not need to follow the dependency order.
 */
package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.theme3.ScreenViewModel;
import app.theme3.ThemePreferences;

import app.permission.state.PermissionRepository;

import core.flow.ItemRepository;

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

public abstract class AppModule {
    // Application-level dependency module.
    // Defines the view model factory and the singleton bindings.
    public static final Module appModule = ModuleDSLKt.module(false, (Function1<Module, Unit>) AppModule::appModule$lambda$2);

    /**
     * Runs as the module's declaration block. Each of the three blocks follows the same steps:
     * build the BeanDefinition, wrap it in an instance factory, index it under its primary type,
     * then wrap it in a KoinDefinition for options.
     */
    public static Unit appModule$lambda$2(Module definitionRegistry) {
        // Throws NullPointerException on a null registry before any definition is added.
        definitionRegistry.getClass();

        // Binds the ViewModel factory.
        ViewModelDefinition viewModelDefinition = new ViewModelDefinition();
        List emptyList = CollectionsKt.emptyList();
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // With Factory kind and FactoryInstanceFactory, each request for ScreenViewModel builds a
        // new instance through ViewModelDefinition.
        Kind definitionKind = Kind.Factory;
        FactoryInstanceFactory instanceFactoryBindDefinition = new FactoryInstanceFactory(new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, viewModelDefinition, definitionKind, emptyList));
        definitionRegistry.indexPrimaryType(instanceFactoryBindDefinition);
        KoinDefinition definitionBinding = new KoinDefinition(definitionRegistry, instanceFactoryBindDefinition);
        OptionDSLKt.onOptions(definitionBinding, null);

        // Provides the theme preferences instance.
        ContextDefinition contextDefinition = new ContextDefinition();
        List emptyList2 = CollectionsKt.emptyList();
        StringQualifier rootQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // The PermissionRepository definition below reuses definitionKind, so changing this
        // assignment also changes that definition's kind.
        definitionKind = Kind.Singleton;
        SingleInstanceFactory instanceFactoryBindDefinition2 = new SingleInstanceFactory(new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(ThemePreferences.class), null, contextDefinition, definitionKind, emptyList2));
        definitionRegistry.indexPrimaryType(instanceFactoryBindDefinition2);
        // Queues the singleton for eager creation only when the module's created-at-start flag is
        // set. The module is built with false, so as written the singleton is created on its first
        // request.
        if (definitionRegistry.get_createdAtStart()) {
            definitionRegistry.prepareForCreationAtStart(instanceFactoryBindDefinition2);
        }

        KoinDefinition definitionBinding2 = new KoinDefinition(definitionRegistry, instanceFactoryBindDefinition2);
        OptionDSLKt.onOptions(definitionBinding2, null);

        // Provides the permission repository singleton.
        RepositoryDefinition repositoryDefinition = new RepositoryDefinition();
        List emptyList3 = CollectionsKt.emptyList();
        SingleInstanceFactory instanceFactoryBindDefinition3 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionRepository.class), null, repositoryDefinition, definitionKind, emptyList3));
        definitionRegistry.indexPrimaryType(instanceFactoryBindDefinition3);
        if (definitionRegistry.get_createdAtStart()) {
            definitionRegistry.prepareForCreationAtStart(instanceFactoryBindDefinition3);
        }

        KoinDefinition definitionBinding3 = new KoinDefinition(definitionRegistry, instanceFactoryBindDefinition3);
        // Adds ItemRepository as a secondary type. Within this module it is the only
        // ItemRepository binding, so a request for ItemRepository, such as the one in
        // ViewModelDefinition, gets this same PermissionRepository singleton.
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(definitionBinding3, null), Reflection.getOrCreateKotlinClass(ItemRepository.class));
        return Unit.INSTANCE;
    }

    public static final Module getAppModule() {
        return appModule;
    }
}
