/*
 * Declares the app's Koin dependency graph as one module, built once when the class loads. Each
 * registration pairs a definition class, whose invoke builds the object from the scope, with a
 * Kind: Factory makes a new instance on each get, and Singleton keeps one. The legacy-mode flag
 * picks the message repository at that moment. Both choices are bound to MessageRepository, so
 * MessagesViewModel resolves whichever was registered. All definitions use the root scope
 * qualifier and an empty list of secondary types.
 */
package app.di3;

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

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.data2.MessageRepository;
import app.data2.StateFlowSource;
import app.list.ListDataSource;
import app.media5.AppUtilsKt;
import app.messages.ChatPreviewLoader;
import app.messages.MessageActions;
import app.messages.repository.FlowAdapter;
import app.messages.repository.MessageRepositoryImpl;
import app.messages2.MessagesViewModel;
import app.haptics.VibratorController;

public abstract class AppModule {

    /**
     * Built in the static block, so defineModule runs once per class load.
     */
    public static final Module appModule;

    static {
        // The false argument is the module's createdAtStart flag, so the get_createdAtStart checks
        // below are false and singletons are made on first request.
        appModule = ModuleDSLKt.module(false, (Function1<Module, Unit>) AppModule::defineModule);
    }

    public static Unit defineModule(Module definitionRegistry) {
        // MessagesViewModel, created anew on each request
        ChatScreenDefinition chatScreenDefinition = new ChatScreenDefinition();
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        StringQualifier viewModelStringQualifier = companion.getRootScopeQualifier();
        Kind factoryKind = Kind.Factory;
        List viewModelTypes = CollectionsKt.emptyList();
        // Arguments are the scope qualifier, the primary class, no named qualifier, the builder
        // function, the kind and an empty list of secondary types.
        BeanDefinition viewModelBean = new BeanDefinition(viewModelStringQualifier, Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null, chatScreenDefinition, factoryKind, viewModelTypes);
        FactoryInstanceFactory viewModelFactory = new FactoryInstanceFactory(viewModelBean);
        // Indexes the factory under its primary class, so a get for MessagesViewModel finds it.
        definitionRegistry.indexPrimaryType(viewModelFactory);
        // onOptions with null applies no options; the KoinDefinition wrapper is dropped because
        // nothing is bound.
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, viewModelFactory), null);

        // Evaluated once while the module is defined; changing the flag later does not switch the
        // registered repository.
        if (AppUtilsKt.isLegacyModeActive()) {
            ChatStorageDefinition storageDefinition = new ChatStorageDefinition();
            StringQualifier storageStringQualifier = companion.getRootScopeQualifier();
            Kind singletonKind = Kind.Singleton;
            List storageTypes = CollectionsKt.emptyList();
            BeanDefinition storageBean = new BeanDefinition(storageStringQualifier, Reflection.getOrCreateKotlinClass(ListDataSource.class), null, storageDefinition, singletonKind, storageTypes);
            SingleInstanceFactory storageFactory = new SingleInstanceFactory(storageBean);
            definitionRegistry.indexPrimaryType(storageFactory);
            if (definitionRegistry.get_createdAtStart()) {
                definitionRegistry.prepareForCreationAtStart(storageFactory);
            }
            // The bind adds MessageRepository as a secondary type, so a get for MessageRepository
            // returns this singleton ListDataSource.
            DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, storageFactory), null), Reflection.getOrCreateKotlinClass(MessageRepository.class));
        } else {
            ConversationDefinition conversationDefinition = new ConversationDefinition();
            StringQualifier repositoryStringQualifier = companion.getRootScopeQualifier();
            Kind singletonKind = Kind.Singleton;
            List repositoryTypes = CollectionsKt.emptyList();
            BeanDefinition repositoryBean = new BeanDefinition(repositoryStringQualifier, Reflection.getOrCreateKotlinClass(MessageRepositoryImpl.class), null, conversationDefinition, singletonKind, repositoryTypes);
            SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(repositoryBean);
            definitionRegistry.indexPrimaryType(repositoryFactory);
            if (definitionRegistry.get_createdAtStart()) {
                definitionRegistry.prepareForCreationAtStart(repositoryFactory);
            }
            // Same binding as the legacy branch, so consumers asking for MessageRepository never
            // see which implementation was picked.
            DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, repositoryFactory), null), Reflection.getOrCreateKotlinClass(MessageRepository.class));
        }

        StatusDefinition statusDefinition = new StatusDefinition();
        StringQualifier flowStringQualifier = companion.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        List flowTypes = CollectionsKt.emptyList();
        // FlowAdapter gets one shared instance, also reachable as StateFlowSource through the bind
        // below.
        BeanDefinition flowBean = new BeanDefinition(flowStringQualifier, Reflection.getOrCreateKotlinClass(FlowAdapter.class), null, statusDefinition, singletonKind, flowTypes);
        SingleInstanceFactory flowFactory = new SingleInstanceFactory(flowBean);
        definitionRegistry.indexPrimaryType(flowFactory);
        if (definitionRegistry.get_createdAtStart()) {
            definitionRegistry.prepareForCreationAtStart(flowFactory);
        }
        DefinitionBindingKt.bind(OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, flowFactory), null), Reflection.getOrCreateKotlinClass(StateFlowSource.class));

        ChatRepositoryDefinition chatRepositoryDefinition = new ChatRepositoryDefinition();
        StringQualifier previewStringQualifier = companion.getRootScopeQualifier();
        List previewTypes = CollectionsKt.emptyList();
        // Factory kind, so each get, including each MessagesViewModel build, creates a new
        // ChatPreviewLoader.
        BeanDefinition previewBean = new BeanDefinition(previewStringQualifier, Reflection.getOrCreateKotlinClass(ChatPreviewLoader.class), null, chatRepositoryDefinition, factoryKind, previewTypes);
        FactoryInstanceFactory previewFactory = new FactoryInstanceFactory(previewBean);
        definitionRegistry.indexPrimaryType(previewFactory);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, previewFactory), null);

        ChatViewModelDefinition chatViewModelDefinition = new ChatViewModelDefinition();
        StringQualifier actionsStringQualifier = companion.getRootScopeQualifier();
        List actionsTypes = CollectionsKt.emptyList();
        // MessageActions and, below, VibratorController are also factories, so every get builds a
        // fresh object.
        BeanDefinition actionsBean = new BeanDefinition(actionsStringQualifier, Reflection.getOrCreateKotlinClass(MessageActions.class), null, chatViewModelDefinition, factoryKind, actionsTypes);
        FactoryInstanceFactory actionsFactory = new FactoryInstanceFactory(actionsBean);
        definitionRegistry.indexPrimaryType(actionsFactory);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, actionsFactory), null);

        ChatDataDefinition chatDataDefinition = new ChatDataDefinition();
        StringQualifier vibratorStringQualifier = companion.getRootScopeQualifier();
        List vibratorTypes = CollectionsKt.emptyList();
        BeanDefinition vibratorBean = new BeanDefinition(vibratorStringQualifier, Reflection.getOrCreateKotlinClass(VibratorController.class), null, chatDataDefinition, factoryKind, vibratorTypes);
        FactoryInstanceFactory vibratorFactory = new FactoryInstanceFactory(vibratorBean);
        definitionRegistry.indexPrimaryType(vibratorFactory);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, vibratorFactory), null);
        // The chats-list source (sample chats in legacy mode), a singleton.
        SingleInstanceFactory itemsFactory = new SingleInstanceFactory(new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(repository.ItemRepository.class), null, new ItemRepositoryDefinition(), Kind.Singleton, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(itemsFactory);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, itemsFactory), null);
        // The module DSL takes a function returning Unit, hence Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Returns the single module built in the static block.
     */
    public static final Module getAppModule() {
        return appModule;
    }

}
