package app.di2;

import about.AboutViewModel;

import apps.AppCategoryViewModel;
import apps.AppInfoViewModel;
import app.apps.AppListViewModel;
import apps.AppSelectionViewModel;
import apps.SettingsViewModel;

import bx.b_2;

import chatapps.ChatAppsViewModel;

import viewmodel.ChatOptionsViewModel;

import cleanup.CleanupViewModel;

import display.DisplaySettingsViewModel;

import app.documents.DocumentSorter;
import app.documents.VoiceNoteActions;

import app.feedback.FeedbackMailer;

import gallery.MediaPreviewViewModel;
import app.gallery.StateViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loader.ItemLoaderViewModel;
import app.loader.SelectionViewModel;

import lorlelia.LorleLiaViewModel;

import main.MainViewModel;

import medialist.MediaListViewModel;
import app.settings3.MediaSettings;

import app.datastore2.MediaPreferences;

import settings.ui.miscsettings.MiscSettingsViewModel;

import app.navigation.AppDestination.WhatsMediaPreviewSlider;

import notificationaccess.PermissionViewModel;

import notifications.NotificationPermissionViewModel;

import onboarding.PermissionsViewModel;

import packlist.PackListViewModel;

import permissionsetup.PermissionSetupViewModel;

import app.picker.PickerViewModel;

import purchases.ProductCatalog;
import purchases.PurchaseSource;

import rateprompt.RatePromptViewModel;

import screens.reportProblem.ReportProblemViewModel;

import startup.StartupPermissionViewModel;
import app.viewmodel3.StartupViewModel;

import status.model.StatusesTab;

import app.statussaver.SavedStatusLister;
import app.statussaver.StatusFileCopier;
import app.statussaver.StatusTreeQuery;

import sw.a_2;

import thanks.ThanksViewModel;

import app.theme.ColorViewModel;

import xw.d_2;

/**
 * Registers every view model factory of this group in one module, held in a static field so all
 * callers get the same instance.
 */
public abstract class AppModule4 {

    /**
     * The module is built once, when the class is first loaded; the false, 1 and null arguments
     * are passed to b_2.b as they stand.
     */
    public static final a_2 module = b_2.b(false, new Function1() {
        public final Object invoke(Object obj) {
            return AppModule4.defineModule(((a_2) obj));
        }
    }, 1, null);

    /**
     * Builds a MediaListViewModel from two values taken from the definition context and five
     * values resolved by type. Index 0 must be a String and index 1 a StatusesTab, so callers must
     * pass those parameters in that order.
     */
    public static final MediaListViewModel createMediaListViewModel(zw.b_2 instanceResolver, vw.a_2 definitionContext) {
        // Read from the definition context rather than resolved by type, so each caller can supply
        // its own String.
        String str = (String) definitionContext.a(0, Reflection.getOrCreateKotlinClass(String.class));
        StatusesTab statusesTab = (StatusesTab) definitionContext.a(1, Reflection.getOrCreateKotlinClass(StatusesTab.class));
        // Every resolved value is cast to the class it was looked up by; a mismatch throws
        // ClassCastException when the view model is created.
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(StatusTreeQuery.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(SavedStatusLister.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        // Argument order must match the MediaListViewModel constructor: the two context values
        // first, then the five resolved values.
        return new MediaListViewModel(str, statusesTab, (StatusTreeQuery) objResolve, (SavedStatusLister) objResolve2, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve3, (MediaSettings) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null), (StatusFileCopier) instanceResolver.d(Reflection.getOrCreateKotlinClass(StatusFileCopier.class), null, null));
    }

    /**
     * Builds a MediaPreviewViewModel from one definition-context value at index 0 plus seven
     * values resolved by type.
     */
    public static final MediaPreviewViewModel createMediaPreviewViewModel(zw.b_2 instanceResolver, vw.a_2 definitionContext) {
        // The caller must supply a WhatsMediaPreviewSlider as the first definition parameter; any
        // other type fails the lookup.
        WhatsMediaPreviewSlider whatsMediaPreviewSlider = (WhatsMediaPreviewSlider) definitionContext.a(0, Reflection.getOrCreateKotlinClass(WhatsMediaPreviewSlider.class));
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(ProductCatalog.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(PurchaseSource.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, null);
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve5 = instanceResolver.d(Reflection.getOrCreateKotlinClass(VoiceNoteActions.class), null, null);
        // Argument order must match the MediaPreviewViewModel constructor; FeedbackMailer and
        // DocumentSorter are resolved inline as the last two arguments.
        return new MediaPreviewViewModel(whatsMediaPreviewSlider, (ProductCatalog) objResolve, (PurchaseSource) objResolve2, (MediaPreferences) objResolve3, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve4, (VoiceNoteActions) objResolve5, (FeedbackMailer) instanceResolver.d(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null), (DocumentSorter) instanceResolver.d(Reflection.getOrCreateKotlinClass(DocumentSorter.class), null, null));
    }

    /**
     * Registers 28 view model definitions, all of the same factory kind, with an empty list as the
     * last argument. Each definition pairs one view model class with the factory that creates it,
     * so adding a view model means adding one such block.
     */
    public static Unit defineModule(a_2 definitionRegistry) {
        ApiRepoFactory apiRepoFactory = new ApiRepoFactory();
        // One qualifier source is shared by every definition; qualifiers.a() is called again for
        // each entry.
        d_2.a_2 qualifiers = d_2.e;
        nw.d_2 factoryKind = nw.d_2.Factory;
        // The view model class given here must be the type the factory actually returns, or the
        // cast at resolution time fails.
        qw.a_2 mainViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(MainViewModel.class), null, apiRepoFactory, factoryKind, CollectionsKt.emptyList()));
        // The entry is added to the registry before the second step below, which receives both the
        // registry and the entry.
        definitionRegistry.f(mainViewModelEntry);
        // Repeated for each of the first 26 definitions, always with null as the second argument.
        tw.a_2.a(new nw.e_2(definitionRegistry, mainViewModelEntry), null);
        // The factory class names do not follow the view models they build; the class literal on
        // the next line names the real product.
        DeviceListVmFactory deviceListVmFactory = new DeviceListVmFactory();
        qw.a_2 notificationPermissionViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(NotificationPermissionViewModel.class), null, deviceListVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(notificationPermissionViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, notificationPermissionViewModelEntry), null);
        ReminderVmFactory reminderVmFactory = new ReminderVmFactory();
        qw.a_2 ratePromptViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(RatePromptViewModel.class), null, reminderVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(ratePromptViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, ratePromptViewModelEntry), null);
        RequestVmFactory requestVmFactory = new RequestVmFactory();
        qw.a_2 aboutViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(AboutViewModel.class), null, requestVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(aboutViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, aboutViewModelEntry), null);
        CalendarVmFactory calendarVmFactory = new CalendarVmFactory();
        qw.a_2 stateViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(StateViewModel.class), null, calendarVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(stateViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, stateViewModelEntry), null);
        SettingsVmFactory settingsVmFactory = new SettingsVmFactory();
        qw.a_2 settingsViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(settingsViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, settingsViewModelEntry), null);
        ReceiptVmFactory receiptVmFactory = new ReceiptVmFactory();
        qw.a_2 appListViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(AppListViewModel.class), null, receiptVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(appListViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, appListViewModelEntry), null);
        CookieStoreVmFactory cookieStoreVmFactory = new CookieStoreVmFactory();
        qw.a_2 appCategoryViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(AppCategoryViewModel.class), null, cookieStoreVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(appCategoryViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, appCategoryViewModelEntry), null);
        SyncVmFactory syncVmFactory = new SyncVmFactory();
        qw.a_2 appSelectionViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(AppSelectionViewModel.class), null, syncVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(appSelectionViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, appSelectionViewModelEntry), null);
        HistoryVmFactory historyVmFactory = new HistoryVmFactory();
        qw.a_2 appInfoViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(AppInfoViewModel.class), null, historyVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(appInfoViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, appInfoViewModelEntry), null);
        StoreSessionFactory storeSessionFactory = new StoreSessionFactory();
        qw.a_2 displaySettingsViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(DisplaySettingsViewModel.class), null, storeSessionFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(displaySettingsViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, displaySettingsViewModelEntry), null);
        SessionRepoFactory sessionRepoFactory = new SessionRepoFactory();
        qw.a_2 chatAppsViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(ChatAppsViewModel.class), null, sessionRepoFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(chatAppsViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, chatAppsViewModelEntry), null);
        ProfileRepoFactory profileRepoFactory = new ProfileRepoFactory();
        qw.a_2 permissionViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(PermissionViewModel.class), null, profileRepoFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(permissionViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, permissionViewModelEntry), null);
        DeviceVmFactory deviceVmFactory = new DeviceVmFactory();
        qw.a_2 pickerViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(PickerViewModel.class), null, deviceVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(pickerViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, pickerViewModelEntry), null);
        PageLoaderFactory pageLoaderFactory = new PageLoaderFactory();
        qw.a_2 miscSettingsViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(MiscSettingsViewModel.class), null, pageLoaderFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(miscSettingsViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, miscSettingsViewModelEntry), null);
        MainVmFactory mainVmFactory = new MainVmFactory();
        qw.a_2 selectionViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(SelectionViewModel.class), null, mainVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(selectionViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, selectionViewModelEntry), null);
        ListVmFactory listVmFactory = new ListVmFactory();
        qw.a_2 itemLoaderViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(ItemLoaderViewModel.class), null, listVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(itemLoaderViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, itemLoaderViewModelEntry), null);
        SearchVmFactory searchVmFactory = new SearchVmFactory();
        qw.a_2 packListViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(PackListViewModel.class), null, searchVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(packListViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, packListViewModelEntry), null);
        ScanVmFactory scanVmFactory = new ScanVmFactory();
        qw.a_2 chatOptionsViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(ChatOptionsViewModel.class), null, scanVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(chatOptionsViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, chatOptionsViewModelEntry), null);
        ContactVmFactory contactVmFactory = new ContactVmFactory();
        qw.a_2 permissionsViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(PermissionsViewModel.class), null, contactVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(permissionsViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, permissionsViewModelEntry), null);
        NotifyVmFactory notifyVmFactory = new NotifyVmFactory();
        qw.a_2 thanksViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(ThanksViewModel.class), null, notifyVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(thanksViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, thanksViewModelEntry), null);
        ChatVmFactory chatVmFactory = new ChatVmFactory();
        qw.a_2 colorViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(ColorViewModel.class), null, chatVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(colorViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, colorViewModelEntry), null);
        TokenVmFactory tokenVmFactory = new TokenVmFactory();
        qw.a_2 reportProblemViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(ReportProblemViewModel.class), null, tokenVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(reportProblemViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, reportProblemViewModelEntry), null);
        DataStoreFactory dataStoreFactory = new DataStoreFactory();
        qw.a_2 startupViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(StartupViewModel.class), null, dataStoreFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(startupViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, startupViewModelEntry), null);
        CacheVmFactory cacheVmFactory = new CacheVmFactory();
        qw.a_2 startupPermissionViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(StartupPermissionViewModel.class), null, cacheVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(startupPermissionViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, startupPermissionViewModelEntry), null);
        AuthVmFactory authVmFactory = new AuthVmFactory();
        qw.a_2 lorleLiaViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(LorleLiaViewModel.class), null, authVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(lorleLiaViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, lorleLiaViewModelEntry), null);
        OrderVmFactory orderVmFactory = new OrderVmFactory();
        qw.a_2 cleanupViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(CleanupViewModel.class), null, orderVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(cleanupViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, cleanupViewModelEntry), null);
        UserVmFactory userVmFactory = new UserVmFactory();
        qw.a_2 permissionSetupViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(PermissionSetupViewModel.class), null, userVmFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(permissionSetupViewModelEntry);
        tw.a_2.a(new nw.e_2(definitionRegistry, permissionSetupViewModelEntry), null);
        // the last two definitions read their construction parameters from the definition context
        Function2 mediaListFactory = (Function2<zw.b_2, vw.a_2, MediaListViewModel>) (instanceResolver, definitionContext) -> createMediaListViewModel(instanceResolver, definitionContext);
        // Registered like the others, keyed by MediaListViewModel.
        qw.a_2 mediaListViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(MediaListViewModel.class), null, mediaListFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(mediaListViewModelEntry);
        // Unlike the earlier definitions, this object is created but tw.a_2.a is not called with
        // it.
        new nw.e_2(definitionRegistry, mediaListViewModelEntry);
        Function2 mediaPreviewFactory = (Function2<zw.b_2, vw.a_2, MediaPreviewViewModel>) (instanceResolver, definitionContext) -> createMediaPreviewViewModel(instanceResolver, definitionContext);
        // Keyed by MediaPreviewViewModel; its factory reads index 0 of the definition context.
        qw.a_2 mediaPreviewViewModelEntry = new qw.a_2(new nw.b_2(qualifiers.a(), Reflection.getOrCreateKotlinClass(MediaPreviewViewModel.class), null, mediaPreviewFactory, factoryKind, CollectionsKt.emptyList()));
        definitionRegistry.f(mediaPreviewViewModelEntry);
        // As with the MediaListViewModel entry, tw.a_2.a is not called here.
        new nw.e_2(definitionRegistry, mediaPreviewViewModelEntry);
        // Returns Unit because this method is the body of the Function1 passed to b_2.b.
        return Unit.INSTANCE;
    }

    /**
     * Returns the single module built when the class was loaded.
     */
    public static final a_2 getModule() {
        return module;
    }
}
