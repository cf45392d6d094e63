/*
 * Builds one Koin module that registers root-scope singletons for chat, cleanup, bitmap and
 * database components, and exposes it through getModule. All registration happens once, while the
 * static field is initialised. Each block wraps a factory in a BeanDefinition and a
 * SingleInstanceFactory, indexes it by type, and applies options or extra type bindings. The
 * factories run only when something first resolves their type, and they pull their dependencies
 * from the Scope they are handed, so the order of registration does not decide the order of
 * construction. DAO providers open the messages or contact-info database from a Context, the
 * repositories and helpers are built from those DAOs, and MediaRepository is bound to one of two
 * sources chosen by a mode flag. Context, Gson, ContactRepository and PreferencesRepository are
 * resolved but not defined here, so another module must provide them.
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

import com.google.gson.Gson;

import app.chat.db.ChatMessageDao;
import chat.ChatStorage;
import app.chat.db.MessageQueryDao;

import cleanup.BitmapDao;
import cleanup.BitmapRepository;
import cleanup.ChatRepository;
import cleanup.InvisibleCharCleaner;
import cleanup.PackRepository;
import cleanup.RecordSource;

import com.taldelia.nobluetick.core.shared.data.database.core.ContactInfoDatabase;
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase;
import com.taldelia.nobluetick.core.shared.data.database.core.RoomTypeConverters;

import app.contact.data.ContactInfoDao;

import app.core.BitmapMigrator;
import app.core.ExpirationRepository;

import app.datastore.PreferencesRepository;

import app.inbox.FakeMessageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.media2.MessageDataSource;

import app.notifyfilter.store.ContactRepository;

import data.store.MediaRepository;

import app.media5.AppUtilsKt;

/**
 * Holds only static members; being abstract keeps it from being instantiated, so the module is
 * reached through the static field or getModule.
 */
public abstract class DiModules {

    /**
     * Initialised when the class loads: module(false, ...) creates a Module whose created-at-start
     * flag is false and runs module$lambda$9 on it at once, so every definition is recorded before
     * any caller can read this field.
     */
    public static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) DiModules::module$lambda$9);

    /**
     * Registers thirteen definitions unconditionally and a fourteenth chosen by the mode branch,
     * each a singleton in the root scope with no qualifier. It only records factories and creates
     * none of the objects itself.
     */
    public static Unit module$lambda$9(Module module) {
        DiModules$c packRepositoryFactory = new DiModules$c();
        // The companion supplies the root scope qualifier, which makes every definition below a
        // root-scope definition, resolvable from the root Scope.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        StringQualifier scopeQualifier = registry.getRootScopeQualifier();
        // This list is the definition's secondary types, not constructor arguments; it starts
        // empty, and the bind calls further down add the extra type a definition can also be
        // looked up by.
        List params = CollectionsKt.emptyList();

        // The null third argument means no qualifier, so a get for PackRepository with a null
        // qualifier hits this definition. SingleInstanceFactory calls DiModules$c once, on the
        // first resolution, and hands back the cached instance on every later get.
        SingleInstanceFactory defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PackRepository.class), null, packRepositoryFactory, Kind.Singleton, params));
        // Indexes the factory under a key built from the type, the null qualifier and the root
        // scope qualifier; without this step a get for PackRepository would find no definition.
        module.indexPrimaryType(defined);
        // The module was built with its created-at-start flag false, so this branch is skipped and
        // creation waits for the first get; the same check follows most definitions below.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        // KoinDefinition pairs the module with the factory so that option and binding helpers can
        // act on it; with a null option block, onOptions applies nothing and returns the
        // definition as it was.
        KoinDefinition defined1 = new KoinDefinition(module, defined);
        OptionDSLKt.onOptions(defined1, null);

        // RecordSource, like PackRepository, needs ChatMessageDao; because that DAO is a
        // singleton, both end up holding the same instance.
        DiModules$d recordSourceFactory = new DiModules$d();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();

        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RecordSource.class), null, recordSourceFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // Example of a first resolution: get(InvisibleCharCleaner) runs DiModules$e, which asks
        // for PackRepository, whose factory asks for ChatMessageDao, which opens the messages
        // database from the Context. It then asks for RecordSource, whose ChatMessageDao lookup
        // now returns the cached DAO.
        DiModules$e cleanerFactory = new DiModules$e();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(InvisibleCharCleaner.class), null, cleanerFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // BitmapRepository needs both messages DAOs, so its first creation opens the messages
        // database through both providers.
        DiModules$f bitmapRepositoryFactory = new DiModules$f();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, bitmapRepositoryFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // ExpirationRepository depends on ContactRepository, which has no definition in this
        // module; resolving it fails unless another loaded module defines that type.
        DiModules$g expirationRepositoryFactory = new DiModules$g();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ExpirationRepository.class), null, expirationRepositoryFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // ChatRepository reaches ContactInfoDao, which opens ContactInfoDatabase, so building it
        // also builds RoomTypeConverters and therefore needs Gson.
        DiModules$h chatRepositoryFactory = new DiModules$h();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatRepository.class), null, chatRepositoryFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // RoomTypeConverters needs a Gson instance that this module does not define, so another
        // loaded module has to supply it.
        DiModules$i convertersFactory = new DiModules$i();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RoomTypeConverters.class), null, convertersFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // BitmapDao resolves ChatStorage, registered below with the DAOs.
        DiModules$j bitmapDaoFactory = new DiModules$j();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BitmapDao.class), null, bitmapDaoFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // BitmapMigrator has the widest dependency set: through BitmapDao it reaches ChatStorage,
        // ContactInfoDatabase, RoomTypeConverters and Gson, and it also needs
        // PreferencesRepository from elsewhere.
        DiModules$k migratorFactory = new DiModules$k();
        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BitmapMigrator.class), null, migratorFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);


        // A method reference to a static provider serves as the factory here instead of a nested
        // class; Koin only needs a Function2 taking the Scope and the parameters.
        Function2 messagesDaoFactory = (Function2<Scope, ParametersHolder, ChatMessageDao>) DiModules::provideMessagesDao$lambda$11;


        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, messagesDaoFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        // bind records ChatMessageDao as a secondary type of its own definition, so lookups by
        // that type still reach this one cached instance.
        DefinitionBindingKt.bind(new KoinDefinition(module, defined), Reflection.getOrCreateKotlinClass(ChatMessageDao.class));


        Function2 messageDetailsDaoFactory = (Function2<Scope, ParametersHolder, MessageQueryDao>) DiModules::provideMessageDetailsDao$lambda$12;


        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MessageQueryDao.class), null, messageDetailsDaoFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        DefinitionBindingKt.bind(new KoinDefinition(module, defined), Reflection.getOrCreateKotlinClass(MessageQueryDao.class));


        Function2 contactInfoDaoFactory = (Function2<Scope, ParametersHolder, ContactInfoDao>) DiModules::provideContactInfoDao$lambda$10;


        scopeQualifier = registry.getRootScopeQualifier();
        params = CollectionsKt.emptyList();
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContactInfoDao.class), null, contactInfoDaoFactory, Kind.Singleton, params));
        module.indexPrimaryType(defined);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(defined);
        }

        DefinitionBindingKt.bind(new KoinDefinition(module, defined), Reflection.getOrCreateKotlinClass(ContactInfoDao.class));

        // The bitmap table's storage (BitmapDao's source) lives in the contact database too.
        scopeQualifier = registry.getRootScopeQualifier();
        // The factory is a method reference to provideChatStorage; as a singleton it runs once, on
        // the first get for ChatStorage, for example when BitmapDao is first built.
        defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatStorage.class), null, (Function2<Scope, ParametersHolder, ChatStorage>) DiModules::provideChatStorage, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(defined);
        OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);

        // The media repository is backed by a different source depending on the mode.
        if (AppUtilsKt.isLegacyModeActive()) {
            // isLegacyModeActive is read once, while the module is being built, so the branch
            // taken is fixed for this Module object; a later change of mode does not rebind
            // MediaRepository.
            DiModules$a fakeSourceFactory = new DiModules$a();


            scopeQualifier = registry.getRootScopeQualifier();
            params = CollectionsKt.emptyList();
            // In this branch only FakeMessageSource is defined, so a get for MessageDataSource
            // finds no definition in this module.
            defined = new SingleInstanceFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FakeMessageSource.class), null, fakeSourceFactory, Kind.Singleton, params));
            module.indexPrimaryType(defined);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(defined);
            }

            defined1 = OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);
            // bind adds MediaRepository as a secondary type, so get(MediaRepository) returns the
            // same cached FakeMessageSource as get(FakeMessageSource); onOptions returned the
            // wrapper that bind receives.
            DefinitionBindingKt.bind(defined1, Reflection.getOrCreateKotlinClass(MediaRepository.class));
        } else {
            DiModules$b dataSourceFactory = new DiModules$b();


            scopeQualifier = registry.getRootScopeQualifier();
            List dataSourceParams = CollectionsKt.emptyList();

            // The data source pulls PackRepository, BitmapRepository and ChatMessageDao, all
            // singletons defined above, so its first creation also creates whichever of those do
            // not exist yet.
            BeanDefinition dataSourceDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MessageDataSource.class), null, dataSourceFactory, Kind.Singleton, dataSourceParams);
            defined = new SingleInstanceFactory(dataSourceDefinition);
            module.indexPrimaryType(defined);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(defined);
            }

            defined1 = OptionDSLKt.onOptions(new KoinDefinition(module, defined), null);
            // As in the other branch, MediaRepository becomes a secondary key for this singleton,
            // so whichever branch ran, one definition in this module answers get(MediaRepository).
            DefinitionBindingKt.bind(defined1, Reflection.getOrCreateKotlinClass(MediaRepository.class));
        }


        // Unit.INSTANCE is the value the Function1<Module, Unit> signature requires.
        return Unit.INSTANCE;
    }

    /**
     * Returns the Module built at class load; every call gives the same object.
     */
    public static final Module getModule() {
        return    module;
    }

    /**
     * Resolves Context and RoomTypeConverters from the scope, opens ContactInfoDatabase with both
     * through its companion, and returns that database's ContactInfoDao. The ParametersHolder is
     * not read, so parameters passed with get have no effect here.
     */
    public static final ContactInfoDao provideContactInfoDao$lambda$10(Scope instanceResolver, ParametersHolder definitionContext) {
        Context context = (Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        RoomTypeConverters converters = (RoomTypeConverters) instanceResolver.get(Reflection.getOrCreateKotlinClass(RoomTypeConverters.class), null, null);
        ContactInfoDatabase database = ContactInfoDatabase.Companion.getInstance(context, converters);

        return database.getContactInfoDao();
    }

    /**
     * Same lookups and database call as provideContactInfoDao$lambda$10, but returns
     * getChatStorage; both hand getInstance the same Context and the same singleton
     * RoomTypeConverters.
     */
    public static final ChatStorage provideChatStorage(Scope instanceResolver, ParametersHolder definitionContext) {
        Context context = (Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        RoomTypeConverters converters = (RoomTypeConverters) instanceResolver.get(Reflection.getOrCreateKotlinClass(RoomTypeConverters.class), null, null);
        return ContactInfoDatabase.Companion.getInstance(context, converters).getChatStorage();
    }

    /**
     * Only a Context is needed: MessagesDatabase.Companion.getInstance takes no converters, so the
     * messages DAOs do not depend on Gson.
     */
    public static final ChatMessageDao provideMessagesDao$lambda$11(Scope instanceResolver, ParametersHolder definitionContext) {
        Context context = (Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        MessagesDatabase database = MessagesDatabase.Companion.getInstance(context);

        return database.getMessageDao();
    }

    /**
     * Mirrors provideMessagesDao$lambda$11 but returns getMessageQueryDao; either DAO opens the
     * messages database through getInstance with the same Context.
     */
    public static final MessageQueryDao provideMessageDetailsDao$lambda$12(Scope instanceResolver, ParametersHolder definitionContext) {
        Context context = (Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        MessagesDatabase database = MessagesDatabase.Companion.getInstance(context);

        return database.getMessageQueryDao();
    }


    /**
     * Builds FakeMessageSource with no dependencies, so in legacy mode MediaRepository resolves
     * without touching any DAO or Context.
     */
    public static final class DiModules$a implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            return new FakeMessageSource();
        }

        /**
         * Koin calls the definition through this untyped Function2 method, which casts its two
         * arguments to Scope and ParametersHolder and delegates to create; any other argument
         * types raise ClassCastException. Each nested factory below has the same bridge.
         */
        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Factory for the non-legacy MediaRepository, registered as MessageDataSource.
     */
    public static final class DiModules$b implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            // Scope.get throws when no definition matches a type; all three types requested here
            // are defined in this module.
            Object packRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
            Object bitmapRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
            Object messagesDao = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null);
            return new MessageDataSource((PackRepository) packRepository, (BitmapRepository) bitmapRepository, (ChatMessageDao) messagesDao);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Builds PackRepository from the singleton ChatMessageDao. Though it is registered first, it
     * can be resolved at any time, because registration order plays no part in resolution.
     */
    public static final class DiModules$c implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            ChatMessageDao messagesDao = (ChatMessageDao)instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null);
            return new PackRepository(messagesDao);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Builds RecordSource from the same cached ChatMessageDao that PackRepository receives.
     */
    public static final class DiModules$d implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            ChatMessageDao messagesDao = (ChatMessageDao)instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null);
            return new RecordSource(messagesDao);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Combines the two singletons above; since both share one ChatMessageDao, the cleaner's two
     * collaborators work on the same DAO instance.
     */
    public static final class DiModules$e implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            Object packRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
            Object recordSource = instanceResolver.get(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
            return new InvisibleCharCleaner((PackRepository) packRepository, (RecordSource) recordSource);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Resolves both messages DAOs; each comes from its own singleton provider, and both providers
     * call the messages database's getInstance.
     */
    public static final class DiModules$f implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            Object messagesDao = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMessageDao.class), null, null);
            Object messageDetailsDao = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessageQueryDao.class), null, null);
            return new BitmapRepository((ChatMessageDao) messagesDao, (MessageQueryDao) messageDetailsDao);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * The ContactRepository lookup succeeds only if another module defines it; BitmapRepository
     * comes from this module.
     */
    public static final class DiModules$g implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            // The Object results are cast only at the constructor call, so a definition that
            // yields another type fails there with ClassCastException.
            Object contactRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
            Object bitmapRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
            return new ExpirationRepository((ContactRepository) contactRepository, (BitmapRepository) bitmapRepository);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Builds ChatRepository from ContactInfoDao, which brings in the contact database and its
     * converters on first use.
     */
    public static final class DiModules$h implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            ContactInfoDao contactInfoDao = (ContactInfoDao)instanceResolver.get(Reflection.getOrCreateKotlinClass(ContactInfoDao.class), null, null);
            return new ChatRepository(contactInfoDao);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Wraps the Gson instance in RoomTypeConverters; being a singleton, the same converters object
     * reaches both contact-database providers.
     */
    public static final class DiModules$i implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            Gson serializer = (Gson) instanceResolver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
            return new RoomTypeConverters(serializer);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Builds BitmapDao over ChatStorage, so its first creation opens the contact database through
     * provideChatStorage.
     */
    public static final class DiModules$j implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            ChatStorage storage = (ChatStorage)instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatStorage.class), null, null);
            return new BitmapDao(storage);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }

    /**
     * Resolves four dependencies in order; if any lookup fails, the exception escapes and no
     * BitmapMigrator is cached, so the next get tries again.
     */
    public static final class DiModules$k implements Function2 {
        public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {

            Object packRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
            Object bitmapDao = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null);
            Object bitmapRepository = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
            // PreferencesRepository is not defined in this module and must come from another
            // loaded module.
            PreferencesRepository preferences = (PreferencesRepository)instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
            return new BitmapMigrator((PackRepository) packRepository, (BitmapDao) bitmapDao, (BitmapRepository) bitmapRepository, preferences);
        }

        @Override
        public Object invoke(Object instanceResolver, Object definitionContext) {
            return create((Scope) instanceResolver, (ParametersHolder) definitionContext);
        }
    }
}
