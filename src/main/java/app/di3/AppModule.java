package app.di3;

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
import di.beans.BeanDefinition;
import di.beans.DefinitionBinding;
import di.beans.DefinitionKind;
import di.core.CoreContext;
import di.dsl.BindingKt;
import di.dsl.ModuleDsl;
import di.factories.FactoryDefinition;
import di.factories.SingletonDefinition;
import di.options.DefinitionOptions;
import di.qualifier.Qualifier;
import di.registry.DefinitionRegistry;

/**
 * Holds the dependency module registering the chat screen, repositories and helpers.
 */
public abstract class AppModule {

    public static final DefinitionRegistry appModule;

    static {
        // Built once in the static initializer when the class loads; the false argument is passed
        // straight to the module builder.
        appModule = ModuleDsl.module(false, (Function1<DefinitionRegistry, Unit>) AppModule::defineModule);
    }

    /**
     * Registration order matters only in that each binding is added to the same registry;
     * resolution happens later on request.
     */
    public static Unit defineModule(DefinitionRegistry definitionRegistry) {
        // MessagesViewModel, created anew on each request
        ChatScreenDefinition chatScreenDefinition = new ChatScreenDefinition();
        CoreContext.Companion companion = CoreContext.Companion;
        Qualifier viewModelQualifier = companion.getQualifier();
        DefinitionKind factoryKind = DefinitionKind.Factory;
        List viewModelTypes = CollectionsKt.emptyList();
        BeanDefinition viewModelBean = new BeanDefinition(viewModelQualifier, Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null, chatScreenDefinition, factoryKind, viewModelTypes);
        FactoryDefinition viewModelFactory = new FactoryDefinition(viewModelBean);
        definitionRegistry.registerFactory(viewModelFactory);
        DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, viewModelFactory), null);

        // The legacy flag picks which implementation backs MessageRepository; exactly one is
        // registered.
        if (AppUtilsKt.isLegacyModeActive()) {
            ChatStorageDefinition storageDefinition = new ChatStorageDefinition();
            Qualifier storageQualifier = companion.getQualifier();
            DefinitionKind singletonKind = DefinitionKind.Singleton;
            List storageTypes = CollectionsKt.emptyList();
            // Singleton, so all consumers share one ListDataSource instance.
            BeanDefinition storageBean = new BeanDefinition(storageQualifier, Reflection.getOrCreateKotlinClass(ListDataSource.class), null, storageDefinition, singletonKind, storageTypes);
            SingletonDefinition storageFactory = new SingletonDefinition(storageBean);
            definitionRegistry.registerFactory(storageFactory);
            // Eager creation only happens when the registry is flagged to create at start.
            if (definitionRegistry.isCreatedAtStart()) {
                definitionRegistry.prepareForCreationAtStart(storageFactory);
            }
            // Binding to MessageRepository lets MessagesViewModel resolve it by interface in
            // either mode.
            BindingKt.bind(DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, storageFactory), null), Reflection.getOrCreateKotlinClass(MessageRepository.class));
        } else {
            ConversationDefinition conversationDefinition = new ConversationDefinition();
            Qualifier repositoryQualifier = companion.getQualifier();
            DefinitionKind singletonKind = DefinitionKind.Singleton;
            List repositoryTypes = CollectionsKt.emptyList();
            // Non-legacy mode backs MessageRepository with the database-based implementation, also
            // as a singleton.
            BeanDefinition repositoryBean = new BeanDefinition(repositoryQualifier, Reflection.getOrCreateKotlinClass(MessageRepositoryImpl.class), null, conversationDefinition, singletonKind, repositoryTypes);
            SingletonDefinition repositoryFactory = new SingletonDefinition(repositoryBean);
            definitionRegistry.registerFactory(repositoryFactory);
            if (definitionRegistry.isCreatedAtStart()) {
                definitionRegistry.prepareForCreationAtStart(repositoryFactory);
            }
            BindingKt.bind(DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, repositoryFactory), null), Reflection.getOrCreateKotlinClass(MessageRepository.class));
        }

        // FlowAdapter is a singleton also reachable as StateFlowSource through the binding below.
        StatusDefinition statusDefinition = new StatusDefinition();
        Qualifier flowQualifier = companion.getQualifier();
        DefinitionKind singletonKind = DefinitionKind.Singleton;
        List flowTypes = CollectionsKt.emptyList();
        BeanDefinition flowBean = new BeanDefinition(flowQualifier, Reflection.getOrCreateKotlinClass(FlowAdapter.class), null, statusDefinition, singletonKind, flowTypes);
        SingletonDefinition flowFactory = new SingletonDefinition(flowBean);
        definitionRegistry.registerFactory(flowFactory);
        if (definitionRegistry.isCreatedAtStart()) {
            definitionRegistry.prepareForCreationAtStart(flowFactory);
        }
        BindingKt.bind(DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, flowFactory), null), Reflection.getOrCreateKotlinClass(StateFlowSource.class));

        // Preview loader, actions and vibrator controller are factories, so each resolve makes a
        // new object.
        ChatRepositoryDefinition chatRepositoryDefinition = new ChatRepositoryDefinition();
        Qualifier previewQualifier = companion.getQualifier();
        List previewTypes = CollectionsKt.emptyList();
        BeanDefinition previewBean = new BeanDefinition(previewQualifier, Reflection.getOrCreateKotlinClass(ChatPreviewLoader.class), null, chatRepositoryDefinition, factoryKind, previewTypes);
        FactoryDefinition previewFactory = new FactoryDefinition(previewBean);
        definitionRegistry.registerFactory(previewFactory);
        DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, previewFactory), null);

        ChatViewModelDefinition chatViewModelDefinition = new ChatViewModelDefinition();
        Qualifier actionsQualifier = companion.getQualifier();
        List actionsTypes = CollectionsKt.emptyList();
        BeanDefinition actionsBean = new BeanDefinition(actionsQualifier, Reflection.getOrCreateKotlinClass(MessageActions.class), null, chatViewModelDefinition, factoryKind, actionsTypes);
        FactoryDefinition actionsFactory = new FactoryDefinition(actionsBean);
        definitionRegistry.registerFactory(actionsFactory);
        DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, actionsFactory), null);

        ChatDataDefinition chatDataDefinition = new ChatDataDefinition();
        Qualifier vibratorQualifier = companion.getQualifier();
        List vibratorTypes = CollectionsKt.emptyList();
        BeanDefinition vibratorBean = new BeanDefinition(vibratorQualifier, Reflection.getOrCreateKotlinClass(VibratorController.class), null, chatDataDefinition, factoryKind, vibratorTypes);
        FactoryDefinition vibratorFactory = new FactoryDefinition(vibratorBean);
        definitionRegistry.registerFactory(vibratorFactory);
        DefinitionOptions.apply(new DefinitionBinding(definitionRegistry, vibratorFactory), null);
        // Kotlin functions must return Unit, so the module lambda ends with the Unit instance.
        return Unit.INSTANCE;
    }

    public static final DefinitionRegistry getAppModule() {
        return appModule;
    }

}
