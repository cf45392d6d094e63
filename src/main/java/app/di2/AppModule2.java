/*
 * Declares one Koin module, built once when the class initializes, that tells the container how to
 * construct the app's services, exporters, permission helpers, status-saver helpers, a Gson
 * instance and two dispatcher-bound coroutine scopes. Each entry pairs a Function2 that pulls
 * constructor arguments from the Scope by class with a BeanDefinition of kind Singleton or
 * Factory, then indexes it in the module's mapping. Nothing is built while the module is declared.
 * Each lambda runs only when something asks Koin for its type, so an entry may appear before the
 * entries it depends on. Four public static helper methods supply the lambdas for the
 * parameterized NotificationFilter, both coroutine scopes and BitmapLoader.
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
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

import android.content.Context;
import android.content.res.Resources;

import app.batteryopt.BatteryOptimizationHelper;
import app.notification.ChatHeadStore;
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
import app.chat2.ChatMessage;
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
import app.picker.WallpaperRepository;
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
 * Holds only static members; being abstract, it is never instantiated, and the module field is
 * filled by the static initializer the first time the class is loaded.
 */
public abstract class AppModule2 {

    /**
     * The first argument to module is Koin's created-at-start flag for the whole module. The
     * lambda runs once, during this call, and only records definitions into the Module passed to
     * it; none of the services below are constructed here.
     */
    public static final Module module = ModuleDSLKt.module(false, new Function1<Module, Unit>() {
        @Override
        public Unit invoke(Module definitionRegistry) {
            // Every definition below uses the value of scopeRegistry.getRootScopeQualifier() as its first constructor
            // argument, so all entries in this module share it.
            ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;


            // MenuItemsProvider takes no dependencies. Because it is registered as a Factory,
            // every request returns a new provider, so no state is shared between callers.
            Function2<Scope, ParametersHolder, MenuItemsProvider> menuItemsProviderDefinition = new Function2<Scope, ParametersHolder, MenuItemsProvider>() {
                @Override
                public MenuItemsProvider invoke(Scope single, ParametersHolder it) {
                    // Calling getClass on each parameter is a null check: a null Scope or
                    // ParametersHolder throws NullPointerException before any lookup. Apart from
                    // that, the ParametersHolder is ignored in every anonymous definition; only
                    // createAuthService reads it.
                    single.getClass();
                    it.getClass();

                    return new MenuItemsProvider();
                }
            };


            // This entry is built with Kind.Factory and wrapped in FactoryInstanceFactory, unlike the Singleton
            // entries further down. Changing between the two kinds means changing both the enum
            // value and the wrapper class together.
            FactoryInstanceFactory factoryDefinition = new FactoryInstanceFactory(new BeanDefinition(
                    scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MenuItemsProvider.class), null, menuItemsProviderDefinition, Kind.Factory, CollectionsKt.emptyList()));
            // indexPrimaryType stores the factory in the module's mapping under a key built from
            // the class, the qualifier and the scope qualifier. A later get for MenuItemsProvider
            // with no qualifier, from the root scope, resolves to this entry.
            definitionRegistry.indexPrimaryType(factoryDefinition);
            // Passing null options leaves the definition exactly as built and returns the wrapper,
            // which is then dropped. Registration already happened in indexPrimaryType, so the
            // entries that only create a bare KoinDefinition end up registered the same way.
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition), null);


            // RemoteConfigFetcher is a Factory, so the SettingsRepository lookup runs again on
            // every request for a fetcher, not once.
            Function2<Scope, ParametersHolder, RemoteConfigFetcher> remoteConfigFetcherDefinition = new Function2<Scope, ParametersHolder, RemoteConfigFetcher>() {
                @Override
                public RemoteConfigFetcher invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    // A get with a null qualifier and null parameters resolves by class alone. It
                    // happens only when this lambda runs, so a missing SettingsRepository binding
                    // surfaces as a Koin resolution exception on the first request, not at
                    // startup.
                    SettingsRepository settingsRepository =
                            (SettingsRepository) single.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null);

                    return new RemoteConfigFetcher(settingsRepository);
                }
            };


            FactoryInstanceFactory factoryDefinition2 = new FactoryInstanceFactory(new BeanDefinition(
                    scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RemoteConfigFetcher.class), null, remoteConfigFetcherDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition2);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition2), null);


            // SettingsItemsBuilder has no dependencies; as a Factory entry, each request yields a
            // new builder.
            Function2<Scope, ParametersHolder, SettingsItemsBuilder> settingsItemsBuilderDefinition = new Function2<Scope, ParametersHolder, SettingsItemsBuilder>() {
                @Override
                public SettingsItemsBuilder invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    return new SettingsItemsBuilder();
                }
            };


            FactoryInstanceFactory factoryDefinition3 = new FactoryInstanceFactory(new BeanDefinition(
                    scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsItemsBuilder.class), null, settingsItemsBuilderDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition3);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition3), null);


            // StoreLinks is the first Singleton: Koin runs this lambda at most once per container
            // and then returns the cached instance, so the Context it captures is whichever
            // Context binding existed at that first request.
            Function2<Scope, ParametersHolder, StoreLinks> storeLinksDefinition = new Function2<Scope, ParametersHolder, StoreLinks>() {
                @Override
                public StoreLinks invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    StoreLinks storeLinks = new StoreLinks(context);
                    return storeLinks;
                }
            };


            // First Singleton entry: it uses Kind.Singleton and the SingleInstanceFactory wrapper. Every
            // Singleton entry in this module follows the same three steps in the same order: f,
            // then h only when e() returns true, then the hand-off.
            SingleInstanceFactory instanceFactory =
                    new SingleInstanceFactory(
                            new BeanDefinition(
                                    scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StoreLinks.class),
                                    null, storeLinksDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory);
            // get_createdAtStart reports the flag passed to module above. That flag is false, so
            // this branch does not run, and the singleton is built lazily on its first request;
            // setting the flag to true would queue every Singleton entry here for eager creation.
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory), null);


            // FeedbackMailer is a Singleton, so FeedbackController and MessageExporter receive the
            // same mailer object once both have been built.
            Function2<Scope, ParametersHolder, FeedbackMailer> feedbackMailerDefinition = new Function2<Scope, ParametersHolder, FeedbackMailer>() {
                @Override
                public FeedbackMailer invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    FeedbackMailer feedbackMailer = new FeedbackMailer(context);
                    return feedbackMailer;
                }
            };


            SingleInstanceFactory instanceFactory2 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null,
                            feedbackMailerDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory2);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory2);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory2), null);


            // FeedbackController is declared before ReportBuilder even though it needs one. That
            // works because the ReportBuilder lookup happens only when this lambda runs, by which
            // time the whole module is indexed.
            Function2<Scope, ParametersHolder, FeedbackController> feedbackControllerDefinition = new Function2<Scope, ParametersHolder, FeedbackController>() {
                @Override
                public FeedbackController invoke(Scope single, ParametersHolder it) {
                    single.getClass();

                    it.getClass();

                    // FeedbackMailer is resolved before ReportBuilder, matching the constructor's
                    // parameter order. If ReportBuilder fails to resolve, the mailer has already
                    // been created and stays cached as a singleton.
                    FeedbackController feedbackController =
                            new FeedbackController((FeedbackMailer) single.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null),
                                    (ReportBuilder) single.get(Reflection.getOrCreateKotlinClass(ReportBuilder.class), null, null));
                    return feedbackController;
                }
            };


            SingleInstanceFactory instanceFactory3 =
                    new SingleInstanceFactory(
                            new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                                    Reflection.getOrCreateKotlinClass(FeedbackController.class), null,
                                    feedbackControllerDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory3);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory3);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory3), null);


            // ReportBuilder needs six collaborators. For example, the first request for
            // FeedbackController builds FeedbackMailer, then ReportBuilder, which in turn builds
            // PostNotificationPermission from further down the module. A second request returns
            // the cached controller without constructing anything.
            Function2<Scope, ParametersHolder, ReportBuilder> reportBuilderDefinition = new Function2<Scope, ParametersHolder, ReportBuilder>() {
                @Override
                public ReportBuilder invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    // The six lookups run top to bottom. If one has no binding, the later ones are
                    // never attempted, while any singletons created by the earlier ones remain
                    // cached.
                    NotificationAccessChecker notificationAccessChecker = (NotificationAccessChecker) single.get(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);

                    BatteryOptimizationHelper batteryOptimizationHelper = (BatteryOptimizationHelper) single.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);

                    MessengerAppHelper messengerAppHelper = (MessengerAppHelper) single.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);

                    ChatAppSelectionRepository chatAppSelectionRepository = (ChatAppSelectionRepository) single.get(Reflection.getOrCreateKotlinClass(ChatAppSelectionRepository.class), null, null);

                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    // PostNotificationPermission is a Singleton declared later in this module, so
                    // ReportBuilder and NotificationService receive the same permission object.
                    PostNotificationPermission postNotificationPermission =
                            (PostNotificationPermission) single.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class),
                                    null, null);

                    // The arguments are passed positionally, so their order here must follow the
                    // ReportBuilder constructor. Two collaborators of different types cannot be
                    // swapped silently, because each lookup is cast to its declared type.
                    ReportBuilder reportBuilder =
                            new ReportBuilder(notificationAccessChecker, batteryOptimizationHelper, messengerAppHelper,
                                    chatAppSelectionRepository, context, postNotificationPermission);
                    return reportBuilder;
                }
            };


            SingleInstanceFactory instanceFactory4 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ReportBuilder.class), null,
                            reportBuilderDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory4);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory4);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory4), null);


            // PermissionStore is a Singleton built from Context. AdsSetup below asks for it by
            // class, so both work with one shared store.
            Function2<Scope, ParametersHolder, PermissionStore> permissionStoreDefinition = new Function2<Scope, ParametersHolder, PermissionStore>() {
                @Override
                public PermissionStore invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    PermissionStore permissionStore = new PermissionStore(context);
                    return permissionStore;
                }
            };


            SingleInstanceFactory instanceFactory5 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(PermissionStore.class), null,
                            permissionStoreDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory5);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory5);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory5), null);


            // BatteryOptimizationHelper is shared as a Singleton by ReportBuilder and
            // NotificationService, so any state it holds is visible to both.
            Function2<Scope, ParametersHolder, BatteryOptimizationHelper> batteryOptimizationHelperDefinition = new Function2<Scope, ParametersHolder, BatteryOptimizationHelper>() {
                @Override
                public BatteryOptimizationHelper invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    BatteryOptimizationHelper batteryOptimizationHelper = new BatteryOptimizationHelper(context);
                    return batteryOptimizationHelper;
                }
            };


            SingleInstanceFactory instanceFactory6 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null,
                            batteryOptimizationHelperDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory6);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory6);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory6), null);


            // PreferenceProvider resolves Context first and then PreferencesRepository.
            // NotificationHandler asks for the same PreferencesRepository by class, so whether the
            // two share one repository instance depends only on how that binding is declared.
            Function2<Scope, ParametersHolder, PreferenceProvider> preferenceProviderDefinition = new Function2<Scope, ParametersHolder, PreferenceProvider>() {
                @Override
                public PreferenceProvider invoke(Scope single, ParametersHolder it) {

                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    // The cast follows a class-only lookup; a binding registered under a qualifier
                    // would not be found by this null-qualifier get.
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) single.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);

                    PreferenceProvider preferenceProvider = new PreferenceProvider(context, preferencesRepository);
                    return preferenceProvider;
                }
            };


            SingleInstanceFactory instanceFactory7 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferenceProvider.class), null,
                            preferenceProviderDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory7);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory7);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory7), null);

            // FadeOutAnimator has no dependencies; as a Singleton, every caller shares the one
            // animator built on the first request.
            Function2<Scope, ParametersHolder, FadeOutAnimator> fadeOutAnimatorDefinition = new Function2<Scope, ParametersHolder, FadeOutAnimator>() {
                @Override
                public FadeOutAnimator invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    FadeOutAnimator fadeOutAnimator = new FadeOutAnimator();
                    return fadeOutAnimator;
                }
            };


            SingleInstanceFactory instanceFactory8 =
                    new SingleInstanceFactory(new BeanDefinition
                            (scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FadeOutAnimator.class), null,
                                    fadeOutAnimatorDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory8);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory8);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory8), null);


            // AdsSetup takes the Context and the PermissionStore Singleton defined above.
            // Requesting AdsSetup first therefore also creates and caches PermissionStore.
            Function2<Scope, ParametersHolder, AdsSetup> adsSetupDefinition = new Function2<Scope, ParametersHolder, AdsSetup>() {
                @Override
                public AdsSetup invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    PermissionStore permissionStore = (PermissionStore) single.get(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null);
                    AdsSetup adsSetup = new AdsSetup(context, permissionStore);
                    return adsSetup;
                }
            };

            SingleInstanceFactory instanceFactory9 = new SingleInstanceFactory(new
                    BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdsSetup.class),
                    null, adsSetupDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory9);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory9);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory9), null);

            // ListFilter gathers five collaborators, including ColorPicker, which is declared
            // right after it. Each of them is resolved the first time ListFilter is requested.
            Function2<Scope, ParametersHolder, ListFilter> listFilterDefinition = new Function2<Scope, ParametersHolder, ListFilter>() {
                @Override
                public ListFilter invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    MessengerAppHelper messengerAppHelper = (MessengerAppHelper) single.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
                    TripleMapper tripleMapper = (TripleMapper) single.get(Reflection.getOrCreateKotlinClass(TripleMapper.class), null, null);
                    // Resources is requested as its own binding rather than derived from the
                    // Context resolved two lines earlier, so the two could come from different
                    // sources if their bindings differ.
                    Resources resources = (Resources) single.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                    ColorPicker colorPicker = (ColorPicker) single.get(Reflection.getOrCreateKotlinClass(ColorPicker.class), null, null);

                    // Constructor arguments are positional: Context, MessengerAppHelper,
                    // TripleMapper, Resources, ColorPicker; reordering the lookups above does not
                    // matter, but reordering this call does.
                    ListFilter listFilter = new ListFilter(context, messengerAppHelper, tripleMapper, resources, colorPicker);


                    return listFilter;
                }
            };


            SingleInstanceFactory instanceFactory10 = new
                    SingleInstanceFactory(new
                    BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ListFilter.class),
                    null, listFilterDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory10);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory10);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory10), null);


            // ColorPicker has no dependencies; as a Singleton, ListFilter and any other requester
            // share the same picker.
            Function2<Scope, ParametersHolder, ColorPicker> colorPickerDefinition = new Function2<Scope, ParametersHolder, ColorPicker>() {
                @Override
                public ColorPicker invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    ColorPicker colorPicker = new ColorPicker();
                    return colorPicker;
                }
            };


            SingleInstanceFactory instanceFactory11 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorPicker.class), null,
                            colorPickerDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory11);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory11);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory11), null);


            // ChatMapper is a Singleton built from Context alone.
            Function2<Scope, ParametersHolder, ChatMapper> chatMapperDefinition = new Function2<Scope, ParametersHolder, ChatMapper>() {
                @Override
                public ChatMapper invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ChatMapper chatMapper = new ChatMapper(context);
                    return chatMapper;
                }
            };


            SingleInstanceFactory instanceFactory12 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ChatMapper.class), null, chatMapperDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory12);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory12);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory12), null);


            // ItemFetcher wraps PackRepository. ClientHolder and CacheCleaner below ask for the
            // same class, so all three see whatever instance that binding supplies.
            Function2<Scope, ParametersHolder, ItemFetcher> itemFetcherDefinition = new Function2<Scope, ParametersHolder, ItemFetcher>() {
                @Override
                public ItemFetcher invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    PackRepository packRepository =
                            (PackRepository) single.get(Reflection.getOrCreateKotlinClass(PackRepository.class),
                                    null, null);
                    ItemFetcher itemFetcher = new ItemFetcher(packRepository);
                    return itemFetcher;
                }
            };


            SingleInstanceFactory instanceFactory13 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ItemFetcher.class), null, itemFetcherDefinition,
                            Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory13);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory13);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory13), null);


            Function2<Scope, ParametersHolder, NotificationFilter> notificationFilterDefinition = new Function2<Scope, ParametersHolder, NotificationFilter>() {
                // This parameter is named factory rather than single because the entry is
                // registered with Kind.Factory below, so each request builds a new
                // NotificationFilter.
                @Override
                public NotificationFilter invoke(Scope factory, ParametersHolder it) {

                    // This first NotificationFilter entry gets its ChatMessage from the container
                    // by class. The entry built from createAuthService takes it from the request's
                    // parameters instead.
                    factory.getClass();
                    it.getClass();
                    ChatMessage chatMessage = (ChatMessage) factory.get(Reflection.getOrCreateKotlinClass(ChatMessage.class), null, null);
                    ChatHeadStore chatHeadStore = (ChatHeadStore) factory.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null);
                    AppSettings appSettings = (AppSettings) factory.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                    ChatRepository chatRepository = (ChatRepository) factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
                    // The four constructor arguments are positional: ChatMessage, ChatHeadStore,
                    // AppSettings, ChatRepository. createAuthService passes them in the same
                    // order.
                    NotificationFilter notificationFilter = new NotificationFilter(chatMessage, chatHeadStore, appSettings, chatRepository);
                    return notificationFilter;
                }
            };


            // This key uses the NotificationFilter class, a null qualifier and the root scope
            // qualifier.
            FactoryInstanceFactory factoryDefinition4 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationFilter.class),
                            null, notificationFilterDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition4);

            // Passing null options leaves this factory's definition unchanged.
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition4), null);

            // Second definition that takes the chat message as a definition parameter
            Function2<Scope, ParametersHolder, NotificationFilter> createAuthService = (instanceResolver, definitionContext) -> createAuthService(instanceResolver, definitionContext);
            // Like the first NotificationFilter entry, this one is built with Kind.Factory.
            FactoryInstanceFactory factoryDefinition7 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationFilter.class),
                            null, createAuthService, Kind.Factory, CollectionsKt.emptyList()));
            // This entry is indexed with the same class, null qualifier and root scope qualifier
            // as the NotificationFilter entry above.
            definitionRegistry.indexPrimaryType(factoryDefinition7);
            // The bare KoinDefinition is discarded immediately; the indexPrimaryType call above
            // has already registered the entry.
            new KoinDefinition(definitionRegistry, factoryDefinition7);


            // ImageSourceProvider takes Context and WallpaperRepository. BitmapLoader is built
            // from the same two classes in createSyncService.
            Function2<Scope, ParametersHolder, ImageSourceProvider> imageSourceProviderDefinition = new Function2<Scope, ParametersHolder, ImageSourceProvider>() {
                @Override
                public ImageSourceProvider invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    WallpaperRepository pickerHandle = (WallpaperRepository) single.get(Reflection.getOrCreateKotlinClass(WallpaperRepository.class), null, null);
                    ImageSourceProvider imageSourceProvider = new ImageSourceProvider(context, pickerHandle);
                    return imageSourceProvider;
                }
            };


            SingleInstanceFactory instanceFactory14 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ImageSourceProvider.class), null,
                            imageSourceProviderDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory14);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory14);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory14), null);


            // MessageExporter pulls in FeedbackMailer and all three exporters, which share one
            // ExportHeader. For example, the first request builds FeedbackMailer, then
            // HtmlExporter, which creates ExportHeader. PdfExporter and TextExporter then reuse
            // that cached header, so ExportHeader is constructed exactly once.
            Function2<Scope, ParametersHolder, MessageExporter> messageExporterDefinition = new Function2<Scope, ParametersHolder, MessageExporter>() {
                @Override
                public MessageExporter invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    FeedbackMailer feedbackMailer = (FeedbackMailer) single.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
                    HtmlExporter htmlExporter = (HtmlExporter) single.get(Reflection.getOrCreateKotlinClass(HtmlExporter.class), null, null);
                    PdfExporter pdfExporter = (PdfExporter) single.get(Reflection.getOrCreateKotlinClass(PdfExporter.class), null, null);
                    TextExporter textExporter = (TextExporter) single.get(Reflection.getOrCreateKotlinClass(TextExporter.class), null, null);
                    // Arguments are positional: Context, FeedbackMailer, HtmlExporter,
                    // PdfExporter, TextExporter.
                    MessageExporter messageExporter = new MessageExporter(context, feedbackMailer, htmlExporter, pdfExporter, textExporter);


                    return messageExporter;
                }
            };


            SingleInstanceFactory instanceFactory15 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(MessageExporter.class), null,
                            messageExporterDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory15);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory15);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory15), null);

            // HtmlExporter depends only on ExportHeader, which is declared further down; that is
            // fine because the lookup is deferred until this lambda runs.
            Function2<Scope, ParametersHolder, HtmlExporter> htmlExporterDefinition = new Function2<Scope, ParametersHolder, HtmlExporter>() {
                @Override
                public HtmlExporter invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    ExportHeader exportHeader = (ExportHeader) single.get(Reflection.getOrCreateKotlinClass(ExportHeader.class), null, null);
                    HtmlExporter htmlExporter = new HtmlExporter(exportHeader);

                    return htmlExporter;
                }
            };


            SingleInstanceFactory instanceFactory16 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(HtmlExporter.class), null,
                            htmlExporterDefinition, Kind.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.indexPrimaryType(instanceFactory16);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory16);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory16), null);

            // PdfExporter needs Context in addition to the shared ExportHeader, passed in that
            // order.
            Function2<Scope, ParametersHolder, PdfExporter> pdfExporterDefinition = new Function2<Scope, ParametersHolder, PdfExporter>() {
                @Override
                public PdfExporter invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ExportHeader exportHeader = (ExportHeader) single.get(Reflection.getOrCreateKotlinClass(ExportHeader.class), null, null);
                    PdfExporter pdfExporter = new PdfExporter(context, exportHeader);
                    return pdfExporter;
                }
            };


            SingleInstanceFactory instanceFactory17 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(PdfExporter.class), null,
                            pdfExporterDefinition, Kind.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.indexPrimaryType(instanceFactory17);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory17);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory17), null);


            // TextExporter, like HtmlExporter, takes only the shared ExportHeader.
            Function2<Scope, ParametersHolder, TextExporter> textExporterDefinition = new Function2<Scope, ParametersHolder, TextExporter>() {
                @Override
                public TextExporter invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    ExportHeader exportHeader = (ExportHeader) single.get(Reflection.getOrCreateKotlinClass(ExportHeader.class), null, null);
                    TextExporter textExporter = new TextExporter(exportHeader);

                    return textExporter;
                }
            };


            SingleInstanceFactory instanceFactory18 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(TextExporter.class), null,
                            textExporterDefinition, Kind.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.indexPrimaryType(instanceFactory18);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory18);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory18), null);


            // ExportHeader is the Singleton shared by the three exporters; it is built from
            // Context on the first request for any of them.
            Function2<Scope, ParametersHolder, ExportHeader> exportHeaderDefinition = new Function2<Scope, ParametersHolder, ExportHeader>() {
                @Override
                public ExportHeader invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

                    ExportHeader exportHeader = new ExportHeader(context);
                    return exportHeader;
                }
            };

            SingleInstanceFactory instanceFactory19 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ExportHeader.class), null,
                            exportHeaderDefinition, Kind.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.indexPrimaryType(instanceFactory19);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory19);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory19), null);


            // ThankYouMessage is a Singleton built from Context.
            Function2<Scope, ParametersHolder, ThankYouMessage> thankYouMessageDefinition = new Function2<Scope, ParametersHolder, ThankYouMessage>() {
                @Override
                public ThankYouMessage invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ThankYouMessage thankYouMessage = new ThankYouMessage(context);
                    return thankYouMessage;
                }
            };


            SingleInstanceFactory instanceFactory20 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ThankYouMessage.class), null,
                            thankYouMessageDefinition, Kind.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.indexPrimaryType(instanceFactory20);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory20);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory20), null);


            // MessageTemplates has no dependencies and is cached after its first request.
            Function2<Scope, ParametersHolder, MessageTemplates> messageTemplatesDefinition = new Function2<Scope, ParametersHolder, MessageTemplates>() {
                @Override
                public MessageTemplates invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();

                    MessageTemplates messageTemplates = new MessageTemplates();
                    return messageTemplates;
                }
            };

            SingleInstanceFactory instanceFactory21 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(MessageTemplates.class), null,
                            messageTemplatesDefinition, Kind.Singleton, CollectionsKt.emptyList()));

            definitionRegistry.indexPrimaryType(instanceFactory21);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory21);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory21), null);


            // StatusFileCopier is a Factory, so each request constructs a new copier and repeats
            // the Context lookup.
            Function2<Scope, ParametersHolder, StatusFileCopier> statusFileCopierDefinition = new Function2<Scope, ParametersHolder, StatusFileCopier>() {
                @Override
                public StatusFileCopier invoke(Scope factory, ParametersHolder it) {

                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    StatusFileCopier statusFileCopier = new StatusFileCopier(context);
                    return statusFileCopier;
                }
            };


            FactoryInstanceFactory factoryDefinition5 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(StatusFileCopier.class),
                            null, statusFileCopierDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition5);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition5), null);

            // StatusGrouper follows the same Factory pattern: a new instance per request, built
            // from Context.
            Function2<Scope, ParametersHolder, StatusGrouper> statusGrouperDefinition = new Function2<Scope, ParametersHolder, StatusGrouper>() {

                @Override
                public StatusGrouper invoke(Scope factory, ParametersHolder it) {

                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    StatusGrouper statusGrouper = new StatusGrouper(context);
                    return statusGrouper;
                }
            };


            FactoryInstanceFactory factoryDefinition6 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(StatusGrouper.class),
                            null, statusGrouperDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition6);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition6), null);

            // SavedStatusLister is also a Factory built from Context, so callers never share an
            // instance.
            Function2<Scope, ParametersHolder, SavedStatusLister> savedStatusListerDefinition = new Function2<Scope, ParametersHolder, SavedStatusLister>() {
                @Override
                public SavedStatusLister invoke(Scope factory, ParametersHolder it) {

                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    SavedStatusLister savedStatusLister = new SavedStatusLister(context);
                    return savedStatusLister;
                }
            };


            FactoryInstanceFactory factoryDefinition8 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(SavedStatusLister.class),
                            null, savedStatusListerDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition8);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition8), null);

            // StatusTreeQuery is a Factory built from Context, giving each caller its own query
            // object.
            Function2<Scope, ParametersHolder, StatusTreeQuery> statusTreeQueryDefinition = new Function2<Scope, ParametersHolder, StatusTreeQuery>() {
                @Override
                public StatusTreeQuery invoke(Scope factory, ParametersHolder it) {
                    factory.getClass();
                    it.getClass();
                    Context context = (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    StatusTreeQuery statusTreeQuery = new StatusTreeQuery(context);
                    return statusTreeQuery;
                }
            };


            FactoryInstanceFactory factoryDefinition9 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(StatusTreeQuery.class),
                            null, statusTreeQueryDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition9);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition9), null);

            // NotificationHandler is a Singleton with five collaborators. Its BitmapDao,
            // RecordSource and PreferencesRepository are the same instances other entries receive
            // whenever those bindings are singletons.
            Function2<Scope, ParametersHolder, NotificationHandler> notificationHandlerDefinition = new Function2<Scope, ParametersHolder, NotificationHandler>() {
                @Override
                public NotificationHandler invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    RecordSource recordSource = (RecordSource) single.get(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
                    PreferencesRepository preferencesRepository =
                            (PreferencesRepository) single.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
                    MessengerAppHelper messengerAppHelper = (MessengerAppHelper) single.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
                    BitmapDao bitmapDao = (BitmapDao) single.get(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null);
                    // Arguments are positional: Context, RecordSource, PreferencesRepository,
                    // MessengerAppHelper, BitmapDao.
                    NotificationHandler notificationHandler = new NotificationHandler(context, recordSource, preferencesRepository, messengerAppHelper, bitmapDao);
                    return notificationHandler;
                }
            };


            SingleInstanceFactory instanceFactory22 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationHandler.class), null,
                            notificationHandlerDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory22);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory22);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory22), null);


            // ClientHolder is a Factory, so every request builds a new holder around the
            // PackRepository resolved at that moment.
            Function2<Scope, ParametersHolder, ClientHolder> clientHolderDefinition = new Function2<Scope, ParametersHolder, ClientHolder>() {
                @Override
                public ClientHolder invoke(Scope factory, ParametersHolder it) {
                    factory.getClass();
                    it.getClass();


                    PackRepository packRepository = (PackRepository) factory.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
                    ClientHolder clientHolder = new ClientHolder(packRepository);
                    return clientHolder;
                }
            };


            FactoryInstanceFactory factoryDefinition10 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(ClientHolder.class),
                            null, clientHolderDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition10);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition10), null);


            // CacheCleaner is a Factory that takes PackRepository and RecordSource, in that order,
            // fresh on each request.
            Function2<Scope, ParametersHolder, CacheCleaner> cacheCleanerDefinition = new Function2<Scope, ParametersHolder, CacheCleaner>() {
                @Override
                public CacheCleaner invoke(Scope factory, ParametersHolder it) {
                    factory.getClass();
                    it.getClass();
                    PackRepository packRepository =
                            (PackRepository) factory.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
                    RecordSource recordSource = (RecordSource) factory.get(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
                    CacheCleaner cacheCleaner = new CacheCleaner(packRepository, recordSource);

                    return cacheCleaner;
                }
            };


            FactoryInstanceFactory factoryDefinition11 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(CacheCleaner.class),
                            null, cacheCleanerDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition11);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition11), null);

            // SdkManager is a Factory entry, so every request constructs a new manager over the
            // one GeneralDataStore.
            Function2<Scope, ParametersHolder, SdkManager> sdkManagerDefinition = new Function2<Scope, ParametersHolder, SdkManager>() {
                @Override
                public SdkManager invoke(Scope factory, ParametersHolder it) {
                    factory.getClass();
                    it.getClass();
                    // The GeneralDataStore lookup runs once per SdkManager request, because this
                    // entry is a Factory.
                    GeneralDataStore generalDataStore =
                            (GeneralDataStore) factory.get(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null);
                    SdkManager sdkManager = new SdkManager(generalDataStore);
                    return sdkManager;
                }
            };
            FactoryInstanceFactory factoryDefinition12 = new FactoryInstanceFactory(
                    new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(SdkManager.class),
                            null, sdkManagerDefinition, Kind.Factory, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(factoryDefinition12);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, factoryDefinition12), null);


            // TimestampStore is a Singleton built from Context.
            Function2<Scope, ParametersHolder, TimestampStore> timestampStoreDefinition = new Function2<Scope, ParametersHolder, TimestampStore>() {
                @Override
                public TimestampStore invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    TimestampStore timestampStore = new TimestampStore(context);
                    return timestampStore;
                }
            };


            SingleInstanceFactory instanceFactory23 =
                    new SingleInstanceFactory(new BeanDefinition(
                            scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TimestampStore.class), null,
                            timestampStoreDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory23);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory23);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory23), null);


            // A single Gson with default settings is shared by every class that asks for Gson;
            // custom adapters would need a different builder here.
            Function2<Scope, ParametersHolder, com.google.gson.Gson> defaultInstanceDefinition = new Function2<Scope, ParametersHolder, com.google.gson.Gson>() {
                @Override
                public com.google.gson.Gson invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    com.google.gson.Gson instance = new com.google.gson.Gson();
                    return instance;
                }
            };


            SingleInstanceFactory instanceFactory24 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, defaultInstanceDefinition,
                            Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory24);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory24);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory24), null);


            // named creates a string qualifier. BitmapLoader later builds its own
            // named("io_dispatchers"), which matches this one because string qualifiers compare by
            // their value, so the spelling must stay identical in both places.
            StringQualifier io_dispatchers = QualifierKt.named("io_dispatchers");

            // The local variable shares the name CoroutineScope with the type, yet the class
            // literal below still names the kotlinx type, because a class literal always takes a
            // type name.
            Function2<Scope, ParametersHolder, CoroutineScope> CoroutineScope = (instanceResolver, definitionContext) -> createIoScope(instanceResolver, definitionContext);
            SingleInstanceFactory instanceFactory25 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(CoroutineScope.class), io_dispatchers,
                            CoroutineScope, Kind.Singleton, CollectionsKt.emptyList()));
            // Both CoroutineScope entries share one class and differ only by qualifier, so a get
            // for CoroutineScope without a qualifier matches neither of them.
            definitionRegistry.indexPrimaryType(instanceFactory25);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory25);
            // As with the other bare KoinDefinition entries, no options are applied; the scope is
            // already registered.
            new KoinDefinition(definitionRegistry, instanceFactory25);

            // The main-dispatcher scope is registered under its own qualifier, next to the IO
            // scope.
            StringQualifier main_dispatchers = QualifierKt.named("main_dispatchers");
            Function2<Scope, ParametersHolder, CoroutineScope> CoroutineScope2 = (instanceResolver, definitionContext) -> createMainScope(instanceResolver, definitionContext);
            SingleInstanceFactory instanceFactory26 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(CoroutineScope.class), main_dispatchers, CoroutineScope2,
                            Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory26);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory26);
            new KoinDefinition(definitionRegistry, instanceFactory26);


            // Despite its name, this variable holds the lambda that builds BitmapLoader through
            // createSyncService.
            Function2<Scope, ParametersHolder, BitmapLoader> CoroutineScope3 = (instanceResolver, definitionContext) -> createSyncService(instanceResolver, definitionContext);
            // BitmapLoader is a Singleton, so the IO scope it captures on first creation is the
            // one it keeps for the container's lifetime.
            SingleInstanceFactory instanceFactory27 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(BitmapLoader.class), null,
                            CoroutineScope3, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory27);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory27);
            new KoinDefinition(definitionRegistry, instanceFactory27);


            // PostNotificationPermission is a Singleton built from Context, ActivityTracker and
            // PermissionPreferences; ReportBuilder and NotificationService both receive this one
            // instance.
            Function2<Scope, ParametersHolder, PostNotificationPermission> postNotificationPermissionDefinition = new Function2<Scope, ParametersHolder, PostNotificationPermission>() {
                @Override
                public PostNotificationPermission invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    ActivityTracker activityTracker = (ActivityTracker) single.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null);
                    PermissionPreferences permissionPreferences =
                            (PermissionPreferences) single.get(Reflection.getOrCreateKotlinClass(PermissionPreferences.class), null, null);
                    PostNotificationPermission postNotificationPermission = new PostNotificationPermission(context, activityTracker, permissionPreferences);
                    return postNotificationPermission;
                }
            };


            SingleInstanceFactory instanceFactory28 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null,
                            postNotificationPermissionDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory28);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory28);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory28), null);


            // NotificationService takes three of the same collaborators as ReportBuilder, namely
            // BatteryOptimizationHelper, NotificationAccessChecker and PostNotificationPermission,
            // so the two services see shared state through whichever of these are singletons.
            Function2<Scope, ParametersHolder, NotificationService> notificationServiceDefinition = new Function2<Scope, ParametersHolder, NotificationService>() {
                @Override
                public NotificationService invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    BatteryOptimizationHelper batteryOptimizationHelper =
                            (BatteryOptimizationHelper) single.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
                    NotificationAccessChecker notificationAccessChecker =
                            (NotificationAccessChecker) single.get(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
                    PostNotificationPermission postNotificationPermission =
                            (PostNotificationPermission) single.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
                    NotificationService notificationService =
                            new NotificationService(batteryOptimizationHelper, notificationAccessChecker,
                                    postNotificationPermission);
                    return notificationService;
                }
            };


            SingleInstanceFactory instanceFactory29 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(NotificationService.class), null,
                            notificationServiceDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory29);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory29);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory29), null);

            // PermissionItemsBuilder has no dependencies and is cached as a Singleton.
            Function2<Scope, ParametersHolder, PermissionItemsBuilder> permissionItemsBuilderDefinition = new Function2<Scope, ParametersHolder, PermissionItemsBuilder>() {
                @Override
                public PermissionItemsBuilder invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    PermissionItemsBuilder permissionItemsBuilder = new PermissionItemsBuilder();
                    return permissionItemsBuilder;
                }
            };


            SingleInstanceFactory instanceFactory30 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(PermissionItemsBuilder.class), null,
                            permissionItemsBuilderDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory30);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory30);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory30), null);

            // SettingsItems has no dependencies and is cached as a Singleton, unlike
            // SettingsItemsBuilder near the top, which is a Factory.
            Function2<Scope, ParametersHolder, SettingsItems> settingsItemsDefinition = new Function2<Scope, ParametersHolder, SettingsItems>() {
                @Override
                public SettingsItems invoke(Scope single, ParametersHolder it) {
                    single.getClass();
                    it.getClass();
                    SettingsItems settingsItems = new SettingsItems();
                    return settingsItems;
                }
            };


            SingleInstanceFactory instanceFactory31 =
                    new SingleInstanceFactory(new BeanDefinition(scopeRegistry.getRootScopeQualifier(),
                            Reflection.getOrCreateKotlinClass(SettingsItems.class), null,
                            settingsItemsDefinition, Kind.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.indexPrimaryType(instanceFactory31);
            if (definitionRegistry.get_createdAtStart())
                definitionRegistry.prepareForCreationAtStart(instanceFactory31);
            OptionDSLKt.onOptions(new KoinDefinition(definitionRegistry, instanceFactory31), null);


            // Function1 must return a value, so the lambda returns Unit.INSTANCE once every entry
            // is indexed.
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the same Module object built in the static initializer; the definitions are not
     * re-declared on each call.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * Builds a NotificationFilter whose ChatMessage comes from the caller's parameters instead of
     * the container. A request must therefore supply a ChatMessage as parameter zero; with no such
     * parameter, or one of another type, Koin throws when elementAt runs.
     */
    public static final NotificationFilter createAuthService(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // elementAt checks the value at index zero against the ChatMessage class. Any further
        // parameters passed with the request are ignored.
        ChatMessage param = (ChatMessage) definitionContext.elementAt(0, Reflection.getOrCreateKotlinClass(ChatMessage.class));
        // The other three collaborators are still resolved from the container by class, so they
        // match those handed to the container-resolved NotificationFilter entry.
        ChatHeadStore chatHeadStore = (ChatHeadStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null);
        AppSettings appSettings = (AppSettings) instanceResolver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
        ChatRepository chatRepository = (ChatRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        return new NotificationFilter(param, chatHeadStore, appSettings, chatRepository);
    }

    /**
     * Builds the scope registered under io_dispatchers. The CoroutineScope function adds a Job
     * when the context has none, so cancelling this scope cancels every coroutine launched in it,
     * across every class that shares the singleton.
     */
    public static final CoroutineScope createIoScope(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /**
     * Builds the scope registered under main_dispatchers on Dispatchers.Main. Like the IO scope,
     * it gets its own Job and is shared as a singleton.
     */
    public static final CoroutineScope createMainScope(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    /**
     * Builds a BitmapLoader from Context, WallpaperRepository and the IO-qualified CoroutineScope.
     */
    public static final BitmapLoader createSyncService(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Context and WallpaperRepository are resolved by class, just as in the
        // ImageSourceProvider entry.
        Context context = (Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        WallpaperRepository pickerHandle = (WallpaperRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(WallpaperRepository.class), null, null);
        // The CoroutineScope is requested with named("io_dispatchers"); without that qualifier the
        // lookup would match neither scope entry. Asking for it here also creates and caches the
        // IO scope, if nothing has requested it yet.
        return new BitmapLoader(context, pickerHandle, (CoroutineScope) instanceResolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKt.named("io_dispatchers"), null));
    }
}
