/*
 * Starts Koin with the inBuild modules in place of the app's own start and checks two things. The
 * first resolves every root-scope definition outside waiting. It hands factories the parameters
 * that their callers pass and builds workers through WorkManager's test builder with Koin's worker
 * factory. Then it checks that no type key is declared in more than one module. The second checks
 * that some types come back as one instance each time and that ReviewPrompt gives a new one per
 * request.
 */
package com.taldelia.nobluetick.base

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.bubble.BubbleNotifier
import app.chat2.ChatMessage
import app.core.ReviewPrompt
import app.datastore.PreferencesRepository
import app.notify.NotificationFilter
import app.messaging.ScreenMetrics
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
import app.di2.AppModule2.module as appModule2
import app.di2.DiModules.module as diModules
import app.di2.DomainModule.module as domainModule
import app.di2.SettingsModule.module as settingsModule
import app.di.module.AppModule.module as serviceModule

/** The app's own Koin modules (those that compile so far), started as AppBootstrap starts them. */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    /** The app's modules that are in the build, in AppBootstrap's order. */
    private val inBuild = listOf(appModule, diModules, appModule3, appModule2, appModule4, resourcesModule, coreModule2, serviceModule, appModules, coreModule, settingsModule, servicesModule, workerModule, domainModule, storeModule, dataModule, extraModule, commonModule, baseModule, featuresModule, repositoriesModule, sharedModule)

    // The viewers' and the voice-note player are built with what they show (MediaViewerTest, StatusViewerTest,
    // VoiceNotePlayerTest). NotificationPermissionViewModel is named only by its factory: no screen asks for it,
    // and its permissionstate collaborators have no definition.
    private val waiting = setOf(app.gallery.MediaListViewModel::class, notifications.NotificationPermissionViewModel::class,
        app.settings3.MediaListViewModel::class, app.folder.VoiceNotePlayer::class)

    @After
    fun tearDown() = stopKoin()

    private fun start(): Koin {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // startKoin throws while a global Koin is running, so the context that the Application
        // started must be stopped first.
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
        val message = ChatMessage("1", "com.whatsapp", "Ann", "hi", 0L, null, null, false)
        // mappings can list one definition under several keys, and distinct() keeps it once. The
        // filter keeps only root-scope definitions, since scoped ones need a scope instance, and
        // drops the types in waiting.
        val definitions = inBuild.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier && it.primaryType !in waiting }
        // The lower bound of ten keeps the loop from passing with nearly nothing to check.
        assertTrue(definitions.size >= 10)
        for (definition in definitions) {
            val type = definition.primaryType.java
            // A worker gets its WorkerParameters from WorkManager, through Koin's worker factory as the app registers it.
            val instance = if (ListenableWorker::class.java.isAssignableFrom(type)) {
                @Suppress("UNCHECKED_CAST")
                TestListenableWorkerBuilder.from(activity.application, type as Class<ListenableWorker>)
                    .setWorkerFactory(KoinWorkerFactory()).build()
            } else {
                // Parameters as the callers hand them in: the activity, the saved state, a chat screen's chat id, the
                // delete dialog's chats; a captured message for the notification filter and the bubble, which are built
                // for one message.
                val parameters = if (definition.primaryType in setOf(NotificationFilter::class, BubbleNotifier::class)) parametersOf(message)
                    else parametersOf(activity, SavedStateHandle(), "a chat", listOf("a chat"))
                // Every non-worker definition receives the same holder; a definition that takes no
                // parameters ignores it.
                koin.get<Any>(definition.primaryType, definition.qualifier) { parameters }
            }
            // isInstance checks the built object against the declared primary type, and the
            // message names the definition that failed.
            assertTrue("${definition.primaryType} from its definition", definition.primaryType.isInstance(instance))
        }
        // A type defined in two modules is overridden silently by the later one: each has one module.
        val twice = inBuild.flatMap { module -> module.mappings.keys.map { it to module } }.groupBy({ it.first }, { it.second })
            .filterValues { it.distinct().size > 1 }.keys
        assertTrue(twice.toString(), twice.isEmpty())
    }

    @Test
    fun definitionsResolveAsSinglesOrPerActivityFactories() {
        val koin = start()

        // Two lookups give the same object, so these resolve as singles; CoroutineScopeWrapper
        // only has to resolve.
        assertSame(koin.get<PreferencesRepository>(), koin.get<PreferencesRepository>())
        assertSame(koin.get<ScreenMetrics>(), koin.get<ScreenMetrics>())
        koin.get<CoroutineScopeWrapper>()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two lookups with the same activity give different objects, so ReviewPrompt is a factory
        // and no instance is kept per activity.
        val first = koin.get<ReviewPrompt> { parametersOf(activity) }
        assertNotSame(first, koin.get<ReviewPrompt> { parametersOf(activity) })
    }
}
