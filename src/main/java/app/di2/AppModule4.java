/*
 * Declares the container module that maps thirty view model classes to the factories that build
 * them. The static module field is filled once, at class initialization, by running defineModule
 * against a fresh Module. Each entry there pairs a factory object with an unqualified,
 * Factory-kind definition in the root scope for one view model class. Twenty-eight entries use the
 * standalone factory classes of this package, which ignore parameters; the last two use the static
 * helpers here, which take caller-supplied values by position and resolve the rest from the scope.
 * Nothing is constructed until the container is asked for one of these types.
 */
package app.di2;


import apps.AppInfoViewModel;
import app.apps.AppListViewModel;
import apps.AppSelectionViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;


import viewmodel.ChatOptionsViewModel;

import app.cleanup.ui.CacheCleanupViewModel;


import app.documents.DocumentSorter;
import app.documents.VoiceNoteActions;

import app.feedback.FeedbackMailer;

import app.gallery.StateViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loader.ItemLoaderViewModel;
import app.loader.SelectionViewModel;


import app.viewmodel2.MainViewModel;

import app.settings3.MediaSettings;

import app.datastore2.MediaPreferences;

import settings.ui.miscsettings.MiscSettingsViewModel;

import app.navigation.AppDestination.WhatsMediaPreviewSlider;


import notifications.NotificationPermissionViewModel;




import app.picker.PickerViewModel;

import app.progress.ImageProgressSource;
import app.progress.VideoProgressSource;


import screens.reportProblem.ReportProblemViewModel;

import app.viewmodel3.StartupViewModel;

import status.model.StatusesTab;

import app.statussaver.SavedStatusLister;
import app.statussaver.StatusFileCopier;
import app.statussaver.StatusTreeQuery;


import app.theme.ColorViewModel;

/**
 * Holds only static members. Being abstract only blocks direct construction of the holder itself.
 */
public abstract class AppModule4 {

    /**
     * Built during class initialization. ModuleDSLKt.module creates an empty Module with
     * createdAtStart false and passes it to the lambda below, which fills it through defineModule.
     * Building the module only records definitions; no view model exists until one is resolved.
     */
    public static final Module module = ModuleDSLKt.module(false, new Function1() {
        public final Object invoke(Object obj) {
            // The cast relies on the library passing in the Module it just created. The Unit
            // returned by defineModule satisfies the Kotlin Function1 contract for the module
            // body.
            return AppModule4.defineModule(((Module) obj));
        }
    });

    /**
     * Factory body for app.settings3.MediaListViewModel. Two values come from the caller's
     * parameters and five from the scope. For example, parameters supplied as (name, tab) put name
     * at position 0 and tab at position 1, and both are passed through as the first two
     * constructor arguments.
     */
    public static final app.settings3.MediaListViewModel createMediaListViewModel(Scope instanceResolver, ParametersHolder definitionContext) {
        // Position 0 must hold a String. If no parameters were supplied, elementAt fails here,
        // before any dependency is looked up.
        String str = (String) definitionContext.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Position 1 must hold the StatusesTab. Supplying only one value, or the two values
        // swapped, makes this lookup or its cast fail.
        StatusesTab statusesTab = (StatusesTab) definitionContext.elementAt(1, Reflection.getOrCreateKotlinClass(StatusesTab.class));
        // The remaining dependencies are unqualified lookups. StatusTreeQuery, SavedStatusLister
        // and GeneralDataStore are resolved first; MediaSettings and then StatusFileCopier are
        // resolved inside the argument list.
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(StatusTreeQuery.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(SavedStatusLister.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        return new app.settings3.MediaListViewModel(str, statusesTab, (StatusTreeQuery) objResolve, (SavedStatusLister) objResolve2, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve3, (MediaSettings) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null), (StatusFileCopier) instanceResolver.get(Reflection.getOrCreateKotlinClass(StatusFileCopier.class), null, null));
    }

    /**
     * Factory body for app.gallery.MediaListViewModel, which is a different class from the one
     * built above despite sharing its simple name. It reads a single caller parameter and resolves
     * seven dependencies from the scope.
     */
    public static final app.gallery.MediaListViewModel createMediaPreviewViewModel(Scope instanceResolver, ParametersHolder definitionContext) {
        // The only positional parameter is read here. A caller that supplies no
        // WhatsMediaPreviewSlider at position 0 makes creation fail before any scope lookup.
        WhatsMediaPreviewSlider whatsMediaPreviewSlider = (WhatsMediaPreviewSlider) definitionContext.elementAt(0, Reflection.getOrCreateKotlinClass(WhatsMediaPreviewSlider.class));
        // ImageProgressSource, VideoProgressSource, MediaPreferences, GeneralDataStore and
        // VoiceNoteActions are resolved in this order. FeedbackMailer and then DocumentSorter
        // follow inside the argument list.
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(ImageProgressSource.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(VideoProgressSource.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve5 = instanceResolver.get(Reflection.getOrCreateKotlinClass(VoiceNoteActions.class), null, null);
        return new app.gallery.MediaListViewModel(whatsMediaPreviewSlider, (ImageProgressSource) objResolve, (VideoProgressSource) objResolve2, (MediaPreferences) objResolve3, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve4, (VoiceNoteActions) objResolve5, (FeedbackMailer) instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null), (DocumentSorter) instanceResolver.get(Reflection.getOrCreateKotlinClass(DocumentSorter.class), null, null));
    }

    /**
     * Registers all thirty definitions on the given module and returns Unit so that it can serve
     * as the Kotlin module body. Every block follows the same steps: create the factory, wrap it
     * in a BeanDefinition for one class, index the definition under that class, then wrap it in a
     * KoinDefinition. The variable names for factories and entries often differ from the class
     * they build, so go by the Reflection class inside each BeanDefinition.
     */
    public static Unit defineModule(Module definitionRegistry) {
        // The first entry builds app.viewmodel2.MainViewModel through ApiRepoFactory.
        ApiRepoFactory apiRepoFactory = new ApiRepoFactory();
        // Every definition below uses the root scope qualifier, so all thirty entries live in the
        // root scope rather than in a named scope.
        ScopeRegistry.Companion qualifiers = ScopeRegistry.Companion;
        // The Factory kind, paired with FactoryInstanceFactory, means that every resolution calls
        // the factory again and returns a new instance; nothing is cached between requests.
        Kind factoryKind = Kind.Factory;
        // BeanDefinition arguments, in order: the scope qualifier, the primary type, a null
        // qualifier so the entry is found by type alone, the factory, the kind, and an empty list
        // of secondary types, so the entry cannot be resolved through a supertype.
        FactoryInstanceFactory mainViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainViewModel.class), null, apiRepoFactory, factoryKind, CollectionsKt.emptyList()));
        // Indexing under the primary type and the null qualifier is what lets get(MainViewModel
        // class) find this entry. The index key is built from the class, so same-named classes in
        // other packages do not collide.
        definitionRegistry.indexPrimaryType(mainViewModelEntry);
        // The KoinDefinition wraps the module and the entry, and null options are passed. The
        // returned handle is not kept.
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, mainViewModelEntry), null);
        // Builds NotificationPermissionViewModel through DeviceListVmFactory.
        DeviceListVmFactory deviceListVmFactory = new DeviceListVmFactory();
        FactoryInstanceFactory notificationPermissionViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationPermissionViewModel.class), null, deviceListVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(notificationPermissionViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, notificationPermissionViewModelEntry), null);
        // Builds rateprompt.RatePromptViewModel through ReminderVmFactory.
        ReminderVmFactory reminderVmFactory = new ReminderVmFactory();
        FactoryInstanceFactory ratePromptViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(rateprompt.RatePromptViewModel.class), null, reminderVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(ratePromptViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, ratePromptViewModelEntry), null);
        // Builds autostart.ui.AutoStartViewModel through RequestVmFactory, although the entry
        // variable is called aboutViewModelEntry.
        RequestVmFactory requestVmFactory = new RequestVmFactory();
        FactoryInstanceFactory aboutViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(autostart.ui.AutoStartViewModel.class), null, requestVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(aboutViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, aboutViewModelEntry), null);
        // Builds app.gallery.StateViewModel through CalendarVmFactory.
        CalendarVmFactory calendarVmFactory = new CalendarVmFactory();
        FactoryInstanceFactory stateViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StateViewModel.class), null, calendarVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(stateViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, stateViewModelEntry), null);
        // Builds app.apps.SettingsViewModel through SettingsVmFactory. It is kept apart from the
        // app.display class of the same simple name registered at the StoreSessionFactory block.
        SettingsVmFactory settingsVmFactory = new SettingsVmFactory();
        FactoryInstanceFactory settingsViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.apps.SettingsViewModel.class), null, settingsVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(settingsViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, settingsViewModelEntry), null);
        // Builds app.apps.AppListViewModel through ReceiptVmFactory.
        ReceiptVmFactory receiptVmFactory = new ReceiptVmFactory();
        FactoryInstanceFactory appListViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppListViewModel.class), null, receiptVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(appListViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, appListViewModelEntry), null);
        // Builds app.apps.AppListViewModel2 through CookieStoreVmFactory, although the entry
        // variable is called appCategoryViewModelEntry.
        CookieStoreVmFactory cookieStoreVmFactory = new CookieStoreVmFactory();
        FactoryInstanceFactory appCategoryViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.apps.AppListViewModel2.class), null, cookieStoreVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(appCategoryViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, appCategoryViewModelEntry), null);
        // Builds apps.AppSelectionViewModel through SyncVmFactory.
        SyncVmFactory syncVmFactory = new SyncVmFactory();
        FactoryInstanceFactory appSelectionViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSelectionViewModel.class), null, syncVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(appSelectionViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, appSelectionViewModelEntry), null);
        // Builds apps.AppInfoViewModel through HistoryVmFactory.
        HistoryVmFactory historyVmFactory = new HistoryVmFactory();
        FactoryInstanceFactory appInfoViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppInfoViewModel.class), null, historyVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(appInfoViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, appInfoViewModelEntry), null);
        // Builds app.display.SettingsViewModel through StoreSessionFactory. Because the index key
        // is built from the class, this entry and the app.apps one stay separate.
        StoreSessionFactory storeSessionFactory = new StoreSessionFactory();
        FactoryInstanceFactory displaySettingsViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.display.SettingsViewModel.class), null, storeSessionFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(displaySettingsViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, displaySettingsViewModelEntry), null);
        // Builds settings.ui.chatapps.ChatAppsViewModel through SessionRepoFactory.
        SessionRepoFactory sessionRepoFactory = new SessionRepoFactory();
        FactoryInstanceFactory chatAppsViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(settings.ui.chatapps.ChatAppsViewModel.class), null, sessionRepoFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(chatAppsViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, chatAppsViewModelEntry), null);
        // Builds app.notificationaccess.PermissionViewModel through ProfileRepoFactory. It is a
        // different class from the app.viewmodel3 PermissionViewModel registered further down.
        ProfileRepoFactory profileRepoFactory = new ProfileRepoFactory();
        FactoryInstanceFactory permissionViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.notificationaccess.PermissionViewModel.class), null, profileRepoFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(permissionViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, permissionViewModelEntry), null);
        // Builds app.picker.PickerViewModel through DeviceVmFactory.
        DeviceVmFactory deviceVmFactory = new DeviceVmFactory();
        FactoryInstanceFactory pickerViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PickerViewModel.class), null, deviceVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(pickerViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, pickerViewModelEntry), null);
        // Builds MiscSettingsViewModel through PageLoaderFactory.
        PageLoaderFactory pageLoaderFactory = new PageLoaderFactory();
        FactoryInstanceFactory miscSettingsViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MiscSettingsViewModel.class), null, pageLoaderFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(miscSettingsViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, miscSettingsViewModelEntry), null);
        // Builds app.loader.SelectionViewModel through MainVmFactory. That factory also resolves a
        // SavedStateHandle from the scope.
        MainVmFactory mainVmFactory = new MainVmFactory();
        FactoryInstanceFactory selectionViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectionViewModel.class), null, mainVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(selectionViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, selectionViewModelEntry), null);
        // Builds app.loader.ItemLoaderViewModel through ListVmFactory.
        ListVmFactory listVmFactory = new ListVmFactory();
        FactoryInstanceFactory itemLoaderViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemLoaderViewModel.class), null, listVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(itemLoaderViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, itemLoaderViewModelEntry), null);
        // Builds app.packs.PacksViewModel through SearchVmFactory, although the entry variable is
        // called packListViewModelEntry.
        SearchVmFactory searchVmFactory = new SearchVmFactory();
        FactoryInstanceFactory packListViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.packs.PacksViewModel.class), null, searchVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(packListViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, packListViewModelEntry), null);
        // Builds viewmodel.ChatOptionsViewModel through ScanVmFactory.
        ScanVmFactory scanVmFactory = new ScanVmFactory();
        FactoryInstanceFactory chatOptionsViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatOptionsViewModel.class), null, scanVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(chatOptionsViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, chatOptionsViewModelEntry), null);
        // Builds app.onboarding.PermissionsViewModel through ContactVmFactory. It is distinct from
        // app.onboarding.ui.PermissionsViewModel at the UserVmFactory block.
        ContactVmFactory contactVmFactory = new ContactVmFactory();
        FactoryInstanceFactory permissionsViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.onboarding.PermissionsViewModel.class), null, contactVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(permissionsViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, permissionsViewModelEntry), null);
        // Builds calnerex.AutoScrollViewModel through NotifyVmFactory, although the entry variable
        // is called thanksViewModelEntry.
        NotifyVmFactory notifyVmFactory = new NotifyVmFactory();
        FactoryInstanceFactory thanksViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(calnerex.AutoScrollViewModel.class), null, notifyVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(thanksViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, thanksViewModelEntry), null);
        // Builds app.theme.ColorViewModel through ChatVmFactory.
        ChatVmFactory chatVmFactory = new ChatVmFactory();
        FactoryInstanceFactory colorViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorViewModel.class), null, chatVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(colorViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, colorViewModelEntry), null);
        // Builds ReportProblemViewModel through TokenVmFactory.
        TokenVmFactory tokenVmFactory = new TokenVmFactory();
        FactoryInstanceFactory reportProblemViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReportProblemViewModel.class), null, tokenVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(reportProblemViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, reportProblemViewModelEntry), null);
        // Builds app.viewmodel3.StartupViewModel through DataStoreFactory.
        DataStoreFactory dataStoreFactory = new DataStoreFactory();
        FactoryInstanceFactory startupViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StartupViewModel.class), null, dataStoreFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(startupViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, startupViewModelEntry), null);
        // Builds app.viewmodel3.PermissionViewModel through CacheVmFactory.
        CacheVmFactory cacheVmFactory = new CacheVmFactory();
        FactoryInstanceFactory startupPermissionViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.viewmodel3.PermissionViewModel.class), null, cacheVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(startupPermissionViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, startupPermissionViewModelEntry), null);
        // Builds app.lorlelia.ui.MainViewModel through AuthVmFactory. It is a separate key from
        // the app.viewmodel2 MainViewModel registered first.
        AuthVmFactory authVmFactory = new AuthVmFactory();
        FactoryInstanceFactory lorleLiaViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.lorlelia.ui.MainViewModel.class), null, authVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(lorleLiaViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, lorleLiaViewModelEntry), null);
        // Builds app.cleanup.ui.CacheCleanupViewModel through OrderVmFactory.
        OrderVmFactory orderVmFactory = new OrderVmFactory();
        FactoryInstanceFactory cleanupViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CacheCleanupViewModel.class), null, orderVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(cleanupViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, cleanupViewModelEntry), null);
        // Builds app.onboarding.ui.PermissionsViewModel through UserVmFactory.
        UserVmFactory userVmFactory = new UserVmFactory();
        FactoryInstanceFactory permissionSetupViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.onboarding.ui.PermissionsViewModel.class), null, userVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(permissionSetupViewModelEntry);
        OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, permissionSetupViewModelEntry), null);
        // the last two definitions read their construction parameters from the definition context
        Function2 mediaListFactory = (Function2<Scope, ParametersHolder, app.settings3.MediaListViewModel>) (instanceResolver, definitionContext) -> createMediaListViewModel(instanceResolver, definitionContext);
        // The definition takes the same form as the entries above: root scope, no qualifier,
        // Factory kind, no secondary types.
        FactoryInstanceFactory mediaListViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.settings3.MediaListViewModel.class), null, mediaListFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(mediaListViewModelEntry);
        // Unlike the earlier blocks, these two entries only create a KoinDefinition and make no
        // onOptions call. The preceding indexPrimaryType call is what makes them resolvable.
        new KoinDefinition(definitionRegistry, mediaListViewModelEntry);
        // Forwards to createMediaPreviewViewModel, so resolving app.gallery.MediaListViewModel
        // needs a WhatsMediaPreviewSlider as the first parameter.
        Function2 mediaPreviewFactory = (Function2<Scope, ParametersHolder, app.gallery.MediaListViewModel>) (instanceResolver, definitionContext) -> createMediaPreviewViewModel(instanceResolver, definitionContext);
        FactoryInstanceFactory mediaPreviewViewModelEntry = new FactoryInstanceFactory(new BeanDefinition(qualifiers.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(app.gallery.MediaListViewModel.class), null, mediaPreviewFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.indexPrimaryType(mediaPreviewViewModelEntry);
        new KoinDefinition(definitionRegistry, mediaPreviewViewModelEntry);
        // Unit.INSTANCE is the Kotlin unit value that the module lambda hands back to the library.
        return Unit.INSTANCE;
    }

    /**
     * Returns the single Module built at class initialization; every call returns the same
     * instance.
     */
    public static final Module getModule() {
        return module;
    }
}
