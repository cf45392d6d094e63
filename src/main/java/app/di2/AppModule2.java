package app.di2;

import android.content.Context;
import android.content.res.Resources;

import app.batteryopt.BatteryOptimizationHelper;
import chathead.ChatHeadStore;
import cleanup.BitmapDao;
import cleanup.ChatRepository;
import cleanup.PackRepository;
import cleanup.RecordSource;
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;
import app.core.CacheCleaner;
import app.core.MessageExporter;
import app.core.RemoteConfigFetcher;
import app.datastore.ChatAppSelectionRepository;
import app.datastore.PreferencesRepository;
import app.datastore.SettingsRepository;
import export.ExportHeader;
import export.HtmlExporter;
import export.PdfExporter;
import export.TextExporter;
import app.feedback.FeedbackController;
import app.feedback.FeedbackMailer;
import app.feedback.ReportBuilder;
import app.image.BitmapLoader;
import image.ImageSourceProvider;
import app.intents.PermissionStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import mapping.ChatMapper;
import app.menu.MenuItemsProvider;
import message.ChatMessage;
import app.messaging.AdsSetup;
import app.messaging.MessengerAppHelper;
import app.messaging.StoreLinks;
import app.messaging.TripleMapper;
import app.model2.ClientHolder;
import app.model2.ColorPicker;
import app.model2.ItemFetcher;
import app.notify.NotificationFilter;
import app.notify.NotificationHandler;
import app.notify2.SettingsItems;
import app.notifyfilter.store.AppSettings;
import app.onboarding2.PermissionItemsBuilder;
import app.pages.ListFilter;
import app.permission.NotificationAccessChecker;
import app.permission.PermissionPreferences;
import app.permission.PostNotificationPermission;
import picker.PickerHandle;
import preference.PreferenceProvider;
import app.sdk2.SdkManager;
import app.settings2.SettingsItemsBuilder;
import app.statussaver.SavedStatusLister;
import app.statussaver.StatusFileCopier;
import app.statussaver.StatusGrouper;
import app.statussaver.StatusTreeQuery;
import app.support.ActivityTracker;
import app.support.NotificationService;
import templates.MessageTemplates;
import app.thanks.ThankYouMessage;
import app.timestamp.TimestampStore;
import transitions.FadeOutAnimator;

/**
 * Module of dependency definitions. Every definition below resolves its dependencies inside its
 * own invoke body, so lookups happen only when an instance is requested. That makes registration
 * order within this block irrelevant to resolution. For example, FeedbackController asks for
 * ReportBuilder, which is registered after it.
 */
public abstract class AppModule2 {

    /**
     * The whole module is built once, when the class is initialised, and held in this static
     * field. Every caller of getModule shares the same definitions object.
     */
    public static final sw.a_2 module = bx.b_2.b(false, new Function1<sw.a_2, Unit>() {
        @Override
        public Unit invoke(sw.a_2 definitionRegistry) {
            // Every definition below uses the value of scopeRegistry.a() as its first constructor
            // argument, so all entries in this module share it.
            xw.d_2.a_2 scopeRegistry = xw.d_2.e;


            Function2<zw.b_2, vw.a_2, MenuItemsProvider> menuItemsProviderDefinition = new Function2<zw.b_2, vw.a_2, MenuItemsProvider>() {
                @Override
                public MenuItemsProvider invoke(zw.b_2 single, vw.a_2 it) {
                    // Calling getClass on the resolver and on the parameter holder makes a null
                    // argument throw NullPointerException at once, before any construction. Every
                    // definition body below does the same.
                    single.getClass();
                    it.getClass();

                    return new MenuItemsProvider();
                }
            };


            // This entry is built with nw.d_2.Factory and wrapped in qw.a_2, unlike the Singleton
            // entries further down. Changing between the two kinds means changing both the enum
            // value and the wrapper class together.
            qw.a_2 factoryDefinition = new qw.a_2(new nw.b_2(
                    scopeRegistry.a(), Reflection.getOrCreateKotlinClass(MenuItemsProvider.class), null, menuItemsProviderDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition);
            // Factory entries are only passed to f and then handed on. They never go through the
            // e()/h() step that the Singleton entries take.
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition), null);


            Function2<zw.b_2, vw.a_2, RemoteConfigFetcher> remoteConfigFetcherDefinition = new Function2<zw.b_2, vw.a_2, RemoteConfigFetcher>() {
                @Override
                public RemoteConfigFetcher invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    // The SettingsRepository is looked up by class with no qualifier. A definition
                    // for it must be present in some loaded module, or this lookup runs when a
                    // RemoteConfigFetcher is requested.
                    SettingsRepository settingsRepository =
                            (SettingsRepository) single.d(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);

                    return new RemoteConfigFetcher(settingsRepository);
                }
            };


            qw.a_2 factoryDefinition2 = new qw.a_2(new nw.b_2(
                    scopeRegistry.a(), Reflection.getOrCreateKotlinClass(RemoteConfigFetcher.class), null, remoteConfigFetcherDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition2);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition2), null);


            Function2<zw.b_2, vw.a_2, SettingsItemsBuilder> settingsItemsBuilderDefinition = new Function2<zw.b_2, vw.a_2, SettingsItemsBuilder>() {
                @Override
                public SettingsItemsBuilder invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    return new SettingsItemsBuilder();
                }
            };


            qw.a_2 factoryDefinition3 = new qw.a_2(new nw.b_2(
                    scopeRegistry.a(), Reflection.getOrCreateKotlinClass(SettingsItemsBuilder.class), null, settingsItemsBuilderDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition3);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition3), null);


            Function2<zw.b_2, vw.a_2, StoreLinks> storeLinksDefinition = new Function2<zw.b_2, vw.a_2, StoreLinks>() {
                @Override
                public StoreLinks invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    StoreLinks storeLinks = new StoreLinks(context);
                    return storeLinks;
                }
            };


            // First Singleton entry: it uses nw.d_2.Singleton and the qw.f_2 wrapper. Every
            // Singleton entry in this module follows the same three steps in the same order: f,
            // then h only when e() returns true, then the hand-off.
            qw.f_2 instanceFactory =
                    new qw.f_2(
                            new nw.b_2(
                                    scopeRegistry.a(), Reflection.getOrCreateKotlinClass(StoreLinks.class),
                                    null, storeLinksDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory);
            // h is called only for Singleton entries, and only when e() returns true. Factory
            // entries skip this check entirely.
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory), null);


            Function2<zw.b_2, vw.a_2, FeedbackMailer> feedbackMailerDefinition = new Function2<zw.b_2, vw.a_2, FeedbackMailer>() {
                @Override
                public FeedbackMailer invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    FeedbackMailer feedbackMailer = new FeedbackMailer(context);
                    return feedbackMailer;
                }
            };


            qw.f_2 instanceFactory2 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null,
                            feedbackMailerDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory2);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory2);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory2), null);


            Function2<zw.b_2, vw.a_2, FeedbackController> feedbackControllerDefinition = new Function2<zw.b_2, vw.a_2, FeedbackController>() {
                @Override
                public FeedbackController invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();

                    it.getClass();

                    // The order of the constructor arguments is FeedbackMailer first, then
                    // ReportBuilder. Both are looked up here, at the moment FeedbackController is
                    // built.
                    FeedbackController feedbackController =
                            new FeedbackController((FeedbackMailer) single.d(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null),
                                    (ReportBuilder) single.d(Reflection.getOrCreateKotlinClass(ReportBuilder.class), null, null));
                    return feedbackController;
                }
            };


            qw.f_2 instanceFactory3 =
                    new qw.f_2(
                            new nw.b_2(scopeRegistry.a(),
                                    Reflection.getOrCreateKotlinClass(FeedbackController.class), null,
                                    feedbackControllerDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory3);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory3);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory3), null);


            Function2<zw.b_2, vw.a_2, ReportBuilder> reportBuilderDefinition = new Function2<zw.b_2, vw.a_2, ReportBuilder>() {
                @Override
                public ReportBuilder invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    // Six dependencies are resolved in turn. If any one of them has no definition,
                    // the ReportBuilder is not built.
                    NotificationAccessChecker notificationAccessChecker = (NotificationAccessChecker) single.d(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);

                    BatteryOptimizationHelper batteryOptimizationHelper = (BatteryOptimizationHelper) single.d(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);

                    MessengerAppHelper messengerAppHelper = (MessengerAppHelper) single.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);

                    ChatAppSelectionRepository chatAppSelectionRepository = (ChatAppSelectionRepository) single.d(Reflection.getOrCreateKotlinClass(ChatAppSelectionRepository.class), null, null);

                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    PostNotificationPermission postNotificationPermission =
                            (PostNotificationPermission) single.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class),
                                    null, null);

                    // The argument order must match the ReportBuilder constructor: access checker,
                    // battery helper, messenger helper, chat app selection, context,
                    // post-notification permission.
                    ReportBuilder reportBuilder =
                            new ReportBuilder(notificationAccessChecker, batteryOptimizationHelper, messengerAppHelper,
                                    chatAppSelectionRepository, context, postNotificationPermission);
                    return reportBuilder;
                }
            };


            qw.f_2 instanceFactory4 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(ReportBuilder.class), null,
                            reportBuilderDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory4);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory4);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory4), null);


            Function2<zw.b_2, vw.a_2, PermissionStore> permissionStoreDefinition = new Function2<zw.b_2, vw.a_2, PermissionStore>() {
                @Override
                public PermissionStore invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    PermissionStore permissionStore = new PermissionStore(context);
                    return permissionStore;
                }
            };


            qw.f_2 instanceFactory5 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(PermissionStore.class), null,
                            permissionStoreDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory5);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory5);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory5), null);


            Function2<zw.b_2, vw.a_2, BatteryOptimizationHelper> batteryOptimizationHelperDefinition = new Function2<zw.b_2, vw.a_2, BatteryOptimizationHelper>() {
                @Override
                public BatteryOptimizationHelper invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    BatteryOptimizationHelper batteryOptimizationHelper = new BatteryOptimizationHelper(context);
                    return batteryOptimizationHelper;
                }
            };


            qw.f_2 instanceFactory6 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null,
                            batteryOptimizationHelperDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory6);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory6);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory6), null);


            Function2<zw.b_2, vw.a_2, PreferenceProvider> preferenceProviderDefinition = new Function2<zw.b_2, vw.a_2, PreferenceProvider>() {
                @Override
                public PreferenceProvider invoke(zw.b_2 single, vw.a_2 it) {

                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) single.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);

                    PreferenceProvider preferenceProvider = new PreferenceProvider(context, preferencesRepository);
                    return preferenceProvider;
                }
            };


            qw.f_2 instanceFactory7 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(), Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null,
                            preferenceProviderDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory7);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory7);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory7), null);

            Function2<zw.b_2, vw.a_2, FadeOutAnimator> fadeOutAnimatorDefinition = new Function2<zw.b_2, vw.a_2, FadeOutAnimator>() {
                @Override
                public FadeOutAnimator invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    FadeOutAnimator fadeOutAnimator = new FadeOutAnimator();
                    return fadeOutAnimator;
                }
            };


            qw.f_2 instanceFactory8 =
                    new qw.f_2(new nw.b_2
                            (scopeRegistry.a(), Reflection.getOrCreateKotlinClass(FadeOutAnimator.class), null,
                                    fadeOutAnimatorDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory8);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory8);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory8), null);


            Function2<zw.b_2, vw.a_2, AdsSetup> adsSetupDefinition = new Function2<zw.b_2, vw.a_2, AdsSetup>() {
                @Override
                public AdsSetup invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // AdsSetup depends on the PermissionStore singleton registered above. Both
                    // therefore see the same PermissionStore instance for as long as that
                    // singleton lives.
                    PermissionStore permissionStore = (PermissionStore) single.d(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null);
                    AdsSetup adsSetup = new AdsSetup(context, permissionStore);
                    return adsSetup;
                }
            };

            qw.f_2 instanceFactory9 = new qw.f_2(new
                    nw.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(AdsSetup.class),
                    null, adsSetupDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory9);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory9);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory9), null);

            Function2<zw.b_2, vw.a_2, ListFilter> listFilterDefinition = new Function2<zw.b_2, vw.a_2, ListFilter>() {
                @Override
                public ListFilter invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    MessengerAppHelper messengerAppHelper = (MessengerAppHelper) single.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
                    TripleMapper tripleMapper = (TripleMapper) single.d(Reflection.getOrCreateKotlinClass(TripleMapper.class), null, null);
                    Resources resources = (Resources) single.d(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    ColorPicker colorPicker = (ColorPicker) single.d(Reflection.getOrCreateKotlinClass(ColorPicker.class), null, null);

                    // ColorPicker, resolved above, is registered later in this module. That is
                    // fine because the lookup happens only when ListFilter is requested.
                    ListFilter listFilter = new ListFilter(context, messengerAppHelper, tripleMapper, resources, colorPicker);


                    return listFilter;
                }
            };


            qw.f_2 instanceFactory10 = new
                    qw.f_2(new
                    nw.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(ListFilter.class),
                    null, listFilterDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory10);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory10);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory10), null);


            Function2<zw.b_2, vw.a_2, ColorPicker> colorPickerDefinition = new Function2<zw.b_2, vw.a_2, ColorPicker>() {
                @Override
                public ColorPicker invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    ColorPicker colorPicker = new ColorPicker();
                    return colorPicker;
                }
            };


            qw.f_2 instanceFactory11 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(), Reflection.getOrCreateKotlinClass(ColorPicker.class), null,
                            colorPickerDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory11);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory11);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory11), null);


            Function2<zw.b_2, vw.a_2, ChatMapper> chatMapperDefinition = new Function2<zw.b_2, vw.a_2, ChatMapper>() {
                @Override
                public ChatMapper invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ChatMapper chatMapper = new ChatMapper(context);
                    return chatMapper;
                }
            };


            qw.f_2 instanceFactory12 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(ChatMapper.class), null, chatMapperDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory12);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory12);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory12), null);


            Function2<zw.b_2, vw.a_2, ItemFetcher> itemFetcherDefinition = new Function2<zw.b_2, vw.a_2, ItemFetcher>() {
                @Override
                public ItemFetcher invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    PackRepository packRepository =
                            (PackRepository) single.d(Reflection.getOrCreateKotlinClass(PackRepository.class),
                                    null, null);
                    ItemFetcher itemFetcher = new ItemFetcher(packRepository);
                    return itemFetcher;
                }
            };


            qw.f_2 instanceFactory13 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(ItemFetcher.class), null, itemFetcherDefinition,
                            nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory13);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory13);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory13), null);


            Function2<zw.b_2, vw.a_2, NotificationFilter> notificationFilterDefinition = new Function2<zw.b_2, vw.a_2, NotificationFilter>() {
                // This parameter is named factory rather than single because the entry is
                // registered with nw.d_2.Factory below, so each request builds a new
                // NotificationFilter.
                @Override
                public NotificationFilter invoke(zw.b_2 factory, vw.a_2 it) {

                    factory.getClass();
                    it.getClass();
                    // In this variant the ChatMessage comes from the resolver by class. The second
                    // NotificationFilter definition below takes it from the definition parameters
                    // instead.
                    ChatMessage chatMessage = (ChatMessage) factory.d(Reflection.getOrCreateKotlinClass(ChatMessage.class), null, null);
                    ChatHeadStore chatHeadStore = (ChatHeadStore) factory.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null);
                    AppSettings appSettings = (AppSettings) factory.d(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    ChatRepository chatRepository = (ChatRepository) factory.d(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
                    // Argument order: message, chat head store, settings, chat repository.
                    // createAuthService passes them in the same order.
                    NotificationFilter notificationFilter = new NotificationFilter(chatMessage, chatHeadStore, appSettings, chatRepository);
                    return notificationFilter;
                }
            };


            qw.a_2 factoryDefinition4 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(NotificationFilter.class),
                            null, notificationFilterDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition4);

            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition4), null);

            // Second definition that takes the chat message as a definition parameter
            Function2<zw.b_2, vw.a_2, NotificationFilter> createAuthService = (instanceResolver, definitionContext) -> createAuthService(instanceResolver, definitionContext);
            // Like the first NotificationFilter entry, this one is built with nw.d_2.Factory.
            qw.a_2 factoryDefinition7 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(), Reflection.getOrCreateKotlinClass(NotificationFilter.class),
                            null, createAuthService, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition7);
            new nw.e_2(definitionRegistry, factoryDefinition7);


            Function2<zw.b_2, vw.a_2, ImageSourceProvider> imageSourceProviderDefinition = new Function2<zw.b_2, vw.a_2, ImageSourceProvider>() {
                @Override
                public ImageSourceProvider invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    PickerHandle pickerHandle = (PickerHandle) single.d(Reflection.getOrCreateKotlinClass(PickerHandle.class), null, null);
                    ImageSourceProvider imageSourceProvider = new ImageSourceProvider(context, pickerHandle);
                    return imageSourceProvider;
                }
            };


            qw.f_2 instanceFactory14 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(ImageSourceProvider.class), null,
                            imageSourceProviderDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory14);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory14);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory14), null);


            Function2<zw.b_2, vw.a_2, MessageExporter> messageExporterDefinition = new Function2<zw.b_2, vw.a_2, MessageExporter>() {
                @Override
                public MessageExporter invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    FeedbackMailer feedbackMailer = (FeedbackMailer) single.d(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
                    HtmlExporter htmlExporter = (HtmlExporter) single.d(Reflection.getOrCreateKotlinClass(HtmlExporter.class), null, null);
                    PdfExporter pdfExporter = (PdfExporter) single.d(Reflection.getOrCreateKotlinClass(PdfExporter.class), null, null);
                    TextExporter textExporter = (TextExporter) single.d(Reflection.getOrCreateKotlinClass(TextExporter.class), null, null);
                    // MessageExporter needs all three exporters plus FeedbackMailer. Each of these
                    // is a Singleton in this module, so every MessageExporter built here gets the
                    // same exporter instances.
                    MessageExporter messageExporter = new MessageExporter(context, feedbackMailer, htmlExporter, pdfExporter, textExporter);


                    return messageExporter;
                }
            };


            qw.f_2 instanceFactory15 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(MessageExporter.class), null,
                            messageExporterDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory15);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory15);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory15), null);

            Function2<zw.b_2, vw.a_2, HtmlExporter> htmlExporterDefinition = new Function2<zw.b_2, vw.a_2, HtmlExporter>() {
                @Override
                public HtmlExporter invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    // HtmlExporter, PdfExporter and TextExporter each resolve ExportHeader. It is
                    // registered as a Singleton, so all three share one header instance.
                    ExportHeader exportHeader = (ExportHeader) single.d(Reflection.getOrCreateKotlinClass(ExportHeader.class), null, null);
                    HtmlExporter htmlExporter = new HtmlExporter(exportHeader);

                    return htmlExporter;
                }
            };


            qw.f_2 instanceFactory16 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(HtmlExporter.class), null,
                            htmlExporterDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.f(instanceFactory16);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory16);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory16), null);

            Function2<zw.b_2, vw.a_2, PdfExporter> pdfExporterDefinition = new Function2<zw.b_2, vw.a_2, PdfExporter>() {
                @Override
                public PdfExporter invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ExportHeader exportHeader = (ExportHeader) single.d(Reflection.getOrCreateKotlinClass(ExportHeader.class), null, null);
                    PdfExporter pdfExporter = new PdfExporter(context, exportHeader);
                    return pdfExporter;
                }
            };


            qw.f_2 instanceFactory17 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(PdfExporter.class), null,
                            pdfExporterDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.f(instanceFactory17);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory17);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory17), null);


            Function2<zw.b_2, vw.a_2, TextExporter> textExporterDefinition = new Function2<zw.b_2, vw.a_2, TextExporter>() {
                @Override
                public TextExporter invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    ExportHeader exportHeader = (ExportHeader) single.d(Reflection.getOrCreateKotlinClass(ExportHeader.class), null, null);
                    TextExporter textExporter = new TextExporter(exportHeader);

                    return textExporter;
                }
            };


            qw.f_2 instanceFactory18 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(TextExporter.class), null,
                            textExporterDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.f(instanceFactory18);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory18);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory18), null);


            Function2<zw.b_2, vw.a_2, ExportHeader> exportHeaderDefinition = new Function2<zw.b_2, vw.a_2, ExportHeader>() {
                @Override
                public ExportHeader invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    ExportHeader exportHeader = new ExportHeader(context);
                    return exportHeader;
                }
            };

            qw.f_2 instanceFactory19 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(ExportHeader.class), null,
                            exportHeaderDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.f(instanceFactory19);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory19);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory19), null);


            Function2<zw.b_2, vw.a_2, ThankYouMessage> thankYouMessageDefinition = new Function2<zw.b_2, vw.a_2, ThankYouMessage>() {
                @Override
                public ThankYouMessage invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ThankYouMessage thankYouMessage = new ThankYouMessage(context);
                    return thankYouMessage;
                }
            };


            qw.f_2 instanceFactory20 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(ThankYouMessage.class), null,
                            thankYouMessageDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.f(instanceFactory20);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory20);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory20), null);


            Function2<zw.b_2, vw.a_2, MessageTemplates> messageTemplatesDefinition = new Function2<zw.b_2, vw.a_2, MessageTemplates>() {
                @Override
                public MessageTemplates invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();

                    MessageTemplates messageTemplates = new MessageTemplates();
                    return messageTemplates;
                }
            };

            qw.f_2 instanceFactory21 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(MessageTemplates.class), null,
                            messageTemplatesDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.f(instanceFactory21);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory21);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory21), null);


            Function2<zw.b_2, vw.a_2, StatusFileCopier> statusFileCopierDefinition = new Function2<zw.b_2, vw.a_2, StatusFileCopier>() {
                // The status classes StatusFileCopier, StatusGrouper, SavedStatusLister and
                // StatusTreeQuery are Factory entries. Each request creates a new instance with
                // the resolved Context.
                @Override
                public StatusFileCopier invoke(zw.b_2 factory, vw.a_2 it) {

                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    StatusFileCopier statusFileCopier = new StatusFileCopier(context);
                    return statusFileCopier;
                }
            };


            qw.a_2 factoryDefinition5 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(StatusFileCopier.class),
                            null, statusFileCopierDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition5);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition5), null);

            Function2<zw.b_2, vw.a_2, StatusGrouper> statusGrouperDefinition = new Function2<zw.b_2, vw.a_2, StatusGrouper>() {

                @Override
                public StatusGrouper invoke(zw.b_2 factory, vw.a_2 it) {

                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    StatusGrouper statusGrouper = new StatusGrouper(context);
                    return statusGrouper;
                }
            };


            qw.a_2 factoryDefinition6 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(StatusGrouper.class),
                            null, statusGrouperDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition6);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition6), null);

            Function2<zw.b_2, vw.a_2, SavedStatusLister> savedStatusListerDefinition = new Function2<zw.b_2, vw.a_2, SavedStatusLister>() {
                @Override
                public SavedStatusLister invoke(zw.b_2 factory, vw.a_2 it) {

                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    SavedStatusLister savedStatusLister = new SavedStatusLister(context);
                    return savedStatusLister;
                }
            };


            qw.a_2 factoryDefinition8 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(SavedStatusLister.class),
                            null, savedStatusListerDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition8);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition8), null);

            Function2<zw.b_2, vw.a_2, StatusTreeQuery> statusTreeQueryDefinition = new Function2<zw.b_2, vw.a_2, StatusTreeQuery>() {
                @Override
                public StatusTreeQuery invoke(zw.b_2 factory, vw.a_2 it) {
                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    StatusTreeQuery statusTreeQuery = new StatusTreeQuery(context);
                    return statusTreeQuery;
                }
            };


            qw.a_2 factoryDefinition9 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(StatusTreeQuery.class),
                            null, statusTreeQueryDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition9);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition9), null);

            Function2<zw.b_2, vw.a_2, NotificationHandler> notificationHandlerDefinition = new Function2<zw.b_2, vw.a_2, NotificationHandler>() {
                @Override
                public NotificationHandler invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    RecordSource recordSource = (RecordSource) single.d(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) single.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
                    MessengerAppHelper messengerAppHelper = (MessengerAppHelper) single.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
                    BitmapDao bitmapDao = (BitmapDao) single.d(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null);
                    // The argument order must match the NotificationHandler constructor: context,
                    // record source, preferences, messenger helper, bitmap dao.
                    NotificationHandler notificationHandler = new NotificationHandler(context, recordSource, preferencesRepository, messengerAppHelper, bitmapDao);
                    return notificationHandler;
                }
            };


            qw.f_2 instanceFactory22 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(), Reflection.getOrCreateKotlinClass(NotificationHandler.class), null,
                            notificationHandlerDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory22);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory22);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory22), null);


            Function2<zw.b_2, vw.a_2, ClientHolder> clientHolderDefinition = new Function2<zw.b_2, vw.a_2, ClientHolder>() {
                // ClientHolder and ItemFetcher both take a PackRepository. ItemFetcher is a
                // Singleton, while ClientHolder is built fresh on every request.
                @Override
                public ClientHolder invoke(zw.b_2 factory, vw.a_2 it) {
                    factory.getClass();
                    it.getClass();


                    PackRepository packRepository = (PackRepository) factory.d(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
                    ClientHolder clientHolder = new ClientHolder(packRepository);
                    return clientHolder;
                }
            };


            qw.a_2 factoryDefinition10 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(ClientHolder.class),
                            null, clientHolderDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition10);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition10), null);


            Function2<zw.b_2, vw.a_2, CacheCleaner> cacheCleanerDefinition = new Function2<zw.b_2, vw.a_2, CacheCleaner>() {
                @Override
                public CacheCleaner invoke(zw.b_2 factory, vw.a_2 it) {
                    factory.getClass();
                    it.getClass();
                    PackRepository packRepository =
                            (PackRepository) factory.d(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
                    RecordSource recordSource = (RecordSource) factory.d(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
                    // CacheCleaner is a Factory entry. Each request resolves PackRepository and
                    // RecordSource again and builds a new cleaner.
                    CacheCleaner cacheCleaner = new CacheCleaner(packRepository, recordSource);

                    return cacheCleaner;
                }
            };


            qw.a_2 factoryDefinition11 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(CacheCleaner.class),
                            null, cacheCleanerDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition11);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition11), null);

            // SdkManager is a Factory entry, so every request constructs a new manager from five
            // resolved dependencies.
            Function2<zw.b_2, vw.a_2, SdkManager> sdkManagerDefinition = new Function2<zw.b_2, vw.a_2, SdkManager>() {
                @Override
                public SdkManager invoke(zw.b_2 factory, vw.a_2 it) {
                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    PostNotificationPermission postNotificationPermission =
                            (PostNotificationPermission) factory.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
                    TimestampStore timestampStore =
                            (TimestampStore) factory.d(Reflection.getOrCreateKotlinClass(TimestampStore.class), null, null);
                    GeneralDataStore generalDataStore =
                            (GeneralDataStore) factory.d(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null);
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) factory.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
                    // TimestampStore, resolved here, is registered as a Singleton just below.
                    // Every SdkManager therefore shares one TimestampStore.
                    SdkManager sdkManager = new SdkManager(context, postNotificationPermission,
                            timestampStore, generalDataStore, preferencesRepository);
                    return sdkManager;
                }
            };
            qw.a_2 factoryDefinition12 = new qw.a_2(
                    new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(SdkManager.class),
                            null, sdkManagerDefinition, nw.d_2.Factory, CollectionsKt.emptyList()));
            definitionRegistry.f(factoryDefinition12);
            tw.a_2.a(new nw.e_2(definitionRegistry, factoryDefinition12), null);


            Function2<zw.b_2, vw.a_2, TimestampStore> timestampStoreDefinition = new Function2<zw.b_2, vw.a_2, TimestampStore>() {
                @Override
                public TimestampStore invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    TimestampStore timestampStore = new TimestampStore(context);
                    return timestampStore;
                }
            };


            qw.f_2 instanceFactory23 =
                    new qw.f_2(new nw.b_2(
                            scopeRegistry.a(), Reflection.getOrCreateKotlinClass(TimestampStore.class), null,
                            timestampStoreDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory23);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory23);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory23), null);


            Function2<zw.b_2, vw.a_2, zi.e_2> defaultInstanceDefinition = new Function2<zw.b_2, vw.a_2, zi.e_2>() {
                @Override
                public zi.e_2 invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    zi.e_2 instance = new zi.e_2();
                    return instance;
                }
            };


            qw.f_2 instanceFactory24 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(zi.e_2.class), null, defaultInstanceDefinition,
                            nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory24);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory24);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory24), null);


            // This qualifier string must match the literal used in createSyncService. A different
            // spelling there would look up an unqualified CoroutineScope instead of this one.
            ww.c_2 io_dispatchers = ww.b_2.b("io_dispatchers");

            // Both CoroutineScope entries are registered under the same class. Only the qualifiers
            // tell them apart, "io_dispatchers" here and "main_dispatchers" below.
            Function2<zw.b_2, vw.a_2, CoroutineScope> CoroutineScope = (instanceResolver, definitionContext) -> createIoScope(instanceResolver, definitionContext);
            // The qualifier is passed in the third position, where every other entry in this
            // module passes null.
            qw.f_2 instanceFactory25 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(CoroutineScope.class), io_dispatchers,
                            CoroutineScope, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory25);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory25);
            new nw.e_2(definitionRegistry, instanceFactory25);

            // Any request for the main-thread scope must use this exact qualifier string.
            ww.c_2 main_dispatchers = ww.b_2.b("main_dispatchers");
            Function2<zw.b_2, vw.a_2, CoroutineScope> CoroutineScope2 = (instanceResolver, definitionContext) -> createMainScope(instanceResolver, definitionContext);
            qw.f_2 instanceFactory26 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(CoroutineScope.class), main_dispatchers, CoroutineScope2,
                            nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory26);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory26);
            new nw.e_2(definitionRegistry, instanceFactory26);


            // The variable name aside, this entry produces a BitmapLoader through
            // createSyncService, which needs the "io_dispatchers" scope to be defined.
            Function2<zw.b_2, vw.a_2, BitmapLoader> CoroutineScope3 = (instanceResolver, definitionContext) -> createSyncService(instanceResolver, definitionContext);
            qw.f_2 instanceFactory27 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(BitmapLoader.class), null,
                            CoroutineScope3, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory27);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory27);
            new nw.e_2(definitionRegistry, instanceFactory27);


            Function2<zw.b_2, vw.a_2, PostNotificationPermission> postNotificationPermissionDefinition = new Function2<zw.b_2, vw.a_2, PostNotificationPermission>() {
                @Override
                public PostNotificationPermission invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ActivityTracker activityTracker = (ActivityTracker) single.d(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null);
                    PermissionPreferences permissionPreferences =
                            (PermissionPreferences) single.d(Reflection.getOrCreateKotlinClass(PermissionPreferences.class), null, null);
                    // PostNotificationPermission is resolved by ReportBuilder, SdkManager and
                    // NotificationService. As a Singleton it is shared by all three.
                    PostNotificationPermission postNotificationPermission = new PostNotificationPermission(context, activityTracker, permissionPreferences);
                    return postNotificationPermission;
                }
            };


            qw.f_2 instanceFactory28 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null,
                            postNotificationPermissionDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory28);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory28);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory28), null);


            Function2<zw.b_2, vw.a_2, NotificationService> notificationServiceDefinition = new Function2<zw.b_2, vw.a_2, NotificationService>() {
                @Override
                public NotificationService invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    BatteryOptimizationHelper batteryOptimizationHelper =
                            (BatteryOptimizationHelper) single.d(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
                    NotificationAccessChecker notificationAccessChecker =
                            (NotificationAccessChecker) single.d(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
                    PostNotificationPermission postNotificationPermission =
                            (PostNotificationPermission) single.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
                    // The argument order is battery helper, access checker, post-notification
                    // permission. This differs from the order used for ReportBuilder.
                    NotificationService notificationService =
                            new NotificationService(batteryOptimizationHelper, notificationAccessChecker,
                                    postNotificationPermission);
                    return notificationService;
                }
            };


            qw.f_2 instanceFactory29 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(NotificationService.class), null,
                            notificationServiceDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory29);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory29);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory29), null);

            Function2<zw.b_2, vw.a_2, PermissionItemsBuilder> permissionItemsBuilderDefinition = new Function2<zw.b_2, vw.a_2, PermissionItemsBuilder>() {
                @Override
                public PermissionItemsBuilder invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    PermissionItemsBuilder permissionItemsBuilder = new PermissionItemsBuilder();
                    return permissionItemsBuilder;
                }
            };


            qw.f_2 instanceFactory30 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(PermissionItemsBuilder.class), null,
                            permissionItemsBuilderDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory30);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory30);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory30), null);

            Function2<zw.b_2, vw.a_2, SettingsItems> settingsItemsDefinition = new Function2<zw.b_2, vw.a_2, SettingsItems>() {
                @Override
                public SettingsItems invoke(zw.b_2 single, vw.a_2 it) {
                    single.getClass();
                    it.getClass();
                    SettingsItems settingsItems = new SettingsItems();
                    return settingsItems;
                }
            };


            qw.f_2 instanceFactory31 =
                    new qw.f_2(new nw.b_2(scopeRegistry.a(),
                            Reflection.getOrCreateKotlinClass(SettingsItems.class), null,
                            settingsItemsDefinition, nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(instanceFactory31);
            if (definitionRegistry.e())
                definitionRegistry.h(instanceFactory31);
            tw.a_2.a(new nw.e_2(definitionRegistry, instanceFactory31), null);


            // Nothing in this block returns early. Every definition above is always registered
            // whenever the module is built.
            return Unit.INSTANCE;
        }
    }, 1, null);

    /**
     * Returns the shared module instance created in the static initialiser. It never builds a new
     * one.
     */
    public static final sw.a_2 getModule() {
        return module;
    }

    /**
     * Body of the second NotificationFilter definition. The ChatMessage is read from position 0 of
     * the definition parameters, cast to ChatMessage, and is not looked up in the resolver. The
     * other three dependencies are resolved by class.
     */
    public static final NotificationFilter createAuthService(zw.b_2 instanceResolver, vw.a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // The requested class is passed along with index 0, so the caller must supply a
        // ChatMessage as the first parameter when requesting this definition.
        ChatMessage param = (ChatMessage) definitionContext.a(0, Reflection.getOrCreateKotlinClass(ChatMessage.class));
        ChatHeadStore chatHeadStore = (ChatHeadStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null);
        AppSettings appSettings = (AppSettings) instanceResolver.d(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
        ChatRepository chatRepository = (ChatRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        return new NotificationFilter(param, chatHeadStore, appSettings, chatRepository);
    }

    /**
     * Each call builds a new CoroutineScope on the IO dispatcher. The entry that uses this
     * function is marked Singleton under the "io_dispatchers" qualifier.
     */
    public static final CoroutineScope createIoScope(zw.b_2 instanceResolver, vw.a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /**
     * Each call builds a new CoroutineScope on the main dispatcher. It is registered under
     * "main_dispatchers".
     */
    public static final CoroutineScope createMainScope(zw.b_2 instanceResolver, vw.a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Builds a BitmapLoader from Context, PickerHandle and the IO-qualified CoroutineScope.
     */
    public static final BitmapLoader createSyncService(zw.b_2 instanceResolver, vw.a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        Context context = (Context) instanceResolver.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        PickerHandle pickerHandle = (PickerHandle) instanceResolver.d(Reflection.getOrCreateKotlinClass(PickerHandle.class), null, null);
        // The qualifier is created again from the literal "io_dispatchers". It must stay identical
        // to the string used when the IO scope was registered.
        return new BitmapLoader(context, pickerHandle, (CoroutineScope) instanceResolver.d(Reflection.getOrCreateKotlinClass(CoroutineScope.class), ww.b_2.b("io_dispatchers"), null));
    }
}
