package com.taldelia.nobluetick.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.core.ReviewPrompt
import app.datastore.PreferencesRepository
import app.messaging.MessengerAppHelper
import app.messaging.ScreenMetrics
import app.messages.ChatPreviewLoader
import app.messages.MessageActions
import app.messages.repository.FlowAdapter
import app.messages.repository.MessageRepositoryImpl
import app.messages2.MessagesViewModel
import app.support.CoroutineScopeWrapper
import androidx.test.core.app.ApplicationProvider
import common.di.commonModule
import core.di.baseModule
import di.featuresModule
import di.repositoriesModule
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.di.sharedModule
import app.di.AppModule.appModule
import app.di2.appModule as coreModule
import app.di2.AppModules.module as appModules
import app.di2.ServicesModule.module as servicesModule
import app.di2.WorkerModule.module as workerModule
import app.di.extraModule
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import app.di2.AppModule3.module as appModule3
import app.di2.ResourcesModule.module as resourcesModule
import app.di3.AppModule.appModule as dataModule
import app.di2.StoreModule.module as storeModule
import app.di2.AppModule4.module as appModule4
import app.di2.CoreModule2.module as coreModule2

/** The app's own Koin modules (those that compile so far), started as AppBootstrap starts them. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    /** The app's modules that are in the build, in AppBootstrap's order. */
    private val inBuild = listOf(appModule, appModule3, appModule4, coreModule2, appModules, coreModule, servicesModule, resourcesModule, workerModule, storeModule, dataModule, extraModule, commonModule, baseModule, featuresModule, repositoriesModule, sharedModule)

    // MessengerAppHelper, the chats list's source and the chat's repository (so its screen's view model) need
    // cleanup.PackRepository, and the chat's preview loader and actions data.store.MediaRepository, which DiModules
    // defines; the repository also needs ChatMapper and FlowAdapter needs BitmapLoader, which AppModule2 defines.
    // The viewers' and the voice-note player are built with what they show (MediaViewerTest, StatusViewerTest,
    // VoiceNotePlayerTest). The share handler and StateViewModel need FeedbackMailer, and the main view model
    // MenuItemsProvider, which AppModule2 defines.
    // NotificationPermissionViewModel is named only by its factory: no screen asks for it, and its
    // permissionstate collaborators have no definition.
    private val waiting = setOf(MessengerAppHelper::class, MessageRepositoryImpl::class, MessagesViewModel::class, FlowAdapter::class,
        ChatPreviewLoader::class, MessageActions::class, repository.ItemRepository::class,
        app.gallery.MediaListViewModel::class, app.data.StatusShareHandler::class, app.gallery.StateViewModel::class,
        notifications.NotificationPermissionViewModel::class, app.viewmodel2.MainViewModel::class,
        app.settings3.MediaListViewModel::class, app.folder.VoiceNotePlayer::class)

    @After
    fun tearDown() = stopKoin()

    private fun start(): Koin {
        val app = ApplicationProvider.getApplicationContext<Application>()
        stopKoin() // the app's own Koin, started by the manifest's Application
        return startKoin {
            androidContext(app)
            modules(inBuild)
        }.koin
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionTheModulesDeclareResolves() {
        val koin = start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val definitions = inBuild.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier && it.primaryType !in waiting }
        assertTrue(definitions.size >= 10)
        for (definition in definitions) {
            val type = definition.primaryType.java
            // A worker gets its WorkerParameters from WorkManager, through Koin's worker factory as the app registers it.
            val instance = if (ListenableWorker::class.java.isAssignableFrom(type)) {
                @Suppress("UNCHECKED_CAST")
                TestListenableWorkerBuilder.from(activity.application, type as Class<ListenableWorker>)
                    .setWorkerFactory(KoinWorkerFactory()).build()
            } else {
                // Parameters as the callers hand them in: the activity, the saved state, a chat screen's chat id.
                koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(activity, SavedStateHandle(), "a chat") }
            }
            assertTrue("${definition.primaryType} from its definition", definition.primaryType.isInstance(instance))
        }
    }

    @Test
    fun definitionsResolveAsSinglesOrPerActivityFactories() {
        val koin = start()

        assertSame(koin.get<PreferencesRepository>(), koin.get<PreferencesRepository>())
        assertSame(koin.get<ScreenMetrics>(), koin.get<ScreenMetrics>())
        koin.get<CoroutineScopeWrapper>()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = koin.get<ReviewPrompt> { parametersOf(activity) }
        assertNotSame(first, koin.get<ReviewPrompt> { parametersOf(activity) })
    }
}
