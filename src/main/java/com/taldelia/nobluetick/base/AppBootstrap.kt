/*
 * Sets up the app's dependency graph and background start-up work when the Application is created,
 * but not inside the SDK's own process. onCreate calls start, which sets the Compose stack-trace
 * mode, crash reporting and permission state, then calls initializeStartup. initializeStartup
 * starts Koin with the module list and then runs the remaining steps, each of which resolves its
 * dependencies from the Koin scope, so none of them may run before startKoin. The steps sit in two
 * try blocks: a failure in the first group is reported to Crashlytics, while a failure in the
 * second group silently skips the rest of that group.
 */
package com.taldelia.nobluetick.base

import android.app.Application
import app.core.BitmapMigrator
import app.core.ExpirationRepository
import app.datastore.PreferencesRepository
import app.di.AppModule.appModule
import app.di2.AppModule2.module as appModule2
import app.di2.AppModule3.module as appModule3
import app.di2.AppModule4.module as appModule4
import app.di2.AppModules.module as appModules
import app.di2.appModule as coreModule
import app.di2.CoreModule2.module as coreModule2
import app.di3.AppModule.appModule as dataModule
import app.di2.DiModules.module as diModules
import app.di2.DomainModule.module as domainModule
import app.di.extraModule
import app.di2.ResourcesModule.module as resourcesModule
import app.di.module.AppModule.module as serviceModule
import app.di2.ServicesModule.module as servicesModule
import app.di2.SettingsModule.module as settingsModule
import app.di2.StoreModule.module as storeModule
import app.di2.WorkerModule.module as workerModule
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.media5.isLegacyMode
import app.permission2.PermissionStateRepository
import app.support.ActivityTracker
import app.support.CrashReporterInit
import app.timestamp.TimestampStore
import cleanup.InvisibleCharCleaner
import com.zalrobex.weplansdk.GarmedexSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.di.commonModule
import core.di.baseModule
import di.featuresModule
import di.repositoriesModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.tooling.ComposeStackTraceMode
import androidx.work.WorkManager
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import shared.di.sharedModule

@OptIn(KoinInternalApi::class)
abstract class AppBootstrap : Application() {

    /**
     * Resolved from the Koin scope on first read, so it must not be touched before
     * initializeStartup has started Koin.
     */
    val config: ActivityTracker by lazy { getKoinScope().get(ActivityTracker::class, null, null) }

    companion object {
        /**
         * Called from inside startKoin's lambda; it binds the Android context and the WorkManager
         * factory before loading all the listed modules in a single modules call.
         */
        fun registerKoinModules(
            application: AppBootstrap,
            koinApp: KoinApplication,
            ) {
            koinApp.androidContext(application)
            koinApp.workManagerFactory()
            koinApp.modules(
                appModule,
                diModules,
                appModule3,
                appModule2,
                appModule4,
                resourcesModule,
                coreModule2,
                serviceModule,
                appModules,
                coreModule,
                settingsModule,
                servicesModule,
                workerModule,
                domainModule,
                storeModule,
                dataModule,
                baseModule,
                featuresModule,
                repositoriesModule,
                commonModule,
                sharedModule,
                extraModule,
            )
        }
    }

    fun initializeStartup() {
        FirebaseCrashlytics.getInstance().log("start initialize koin")
        // Module registration has to come first, because every later step resolves its
        // dependencies through Koin.
        startKoin {
            registerKoinModules(this@AppBootstrap, this)
        }

        try {
            // cancelLegacyWorkers catches its own exceptions, so this catch in practice reports
            // failures from resolving or launching in launchCoroutineInit.
            cancelLegacyWorkers()
            launchCoroutineInit()
        } catch (e: Exception) {
            CrashReporter.recordError(
                FirebaseCrashlytics.getInstance(),
                e,
                "while scheduling worker"
            )
        }

        try {
            // If registerCallbacks throws, the sync, data collector and background service steps
            // are all skipped and nothing is recorded.
            config.registerCallbacks()
            scheduleStartupSync()
            startDataCollector()
            startBackgroundService()
        } catch (e: Exception) {
            // Ignore
        }
    }

    fun launchCoroutineInit() {
        // Each call creates a new IO scope that nothing keeps or cancels, so the coroutine runs
        // independently of the caller.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // Both repositories are resolved on the IO thread the first time they are used inside
            // the coroutine, not when the coroutine is launched.
            val prefs: PreferencesRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoinScope().get(PreferencesRepository::class, null, null)
            }
            val store: TimestampStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoinScope().get(TimestampStore::class, null, null)
            }
            // The stored time is saved only if absent, then the first-launch time is written, in
            // that order on the same coroutine.
            store.saveTimeIfMissing()
            prefs.writeFirstLaunchTime()
        }
    }

    /**
     * Each cancellation has its own try so a failure in one still lets the next run; the final
     * cancelAllWork also cancels any other unfinished work this app has enqueued.
     */
    fun cancelLegacyWorkers() {
        try {
            WorkManager.getInstance(applicationContext).cancelUniqueWork("notification_listener_monitor_worker")
        } catch (ignored: Exception) {}

        try {
            WorkManager.getInstance(applicationContext).cancelAllWorkByTag("notification_listener_monitor_worker")
        } catch (ignored: Exception) {}

        try {
            WorkManager.getInstance(applicationContext).cancelAllWork()
        } catch (ignored: Exception) {}
    }

    private fun start() {
        // Start-up work runs only outside the GarmedexSdk process, so that process never registers
        // modules or schedules jobs.
        if (!GarmedexSdk.isSdkProcess(this)) {
            initializeLogger()
            initCrashlytics()
            PermissionStateRepository.initialize(this)
            initializeStartup()
        }
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().log("initialize in app class")
        // The log line is written before CrashReporterInit runs, so it is recorded even if that
        // initialisation fails afterwards.
        CrashReporterInit(this).initialize()
    }

    fun startBackgroundService() {
        // The migrator gets a fresh IO scope as appScope; whatever it launches there is not tied
        // to any lifecycle.
        val bitmapMigrator: BitmapMigrator by lazy { getKoinScope().get(BitmapMigrator::class, null, null) }
        bitmapMigrator.migrateBitmaps(
            appScope = CoroutineScope(Dispatchers.IO),
        )
    }

    fun startDataCollector() {
        val expirationRepository: ExpirationRepository by lazy {
            getKoinScope().get(ExpirationRepository::class, null, null)
        }
        // The cleanup is handed its own new IO scope, the same pattern as startBackgroundService.
        expirationRepository.launchCleanup(CoroutineScope(Dispatchers.IO))
    }

    fun scheduleStartupSync() {
        // Because the delegate is lazy, the cleaner is fetched from Koin only when the coroutine
        // first uses it, and never if shouldSkipCleanup returns true.
        val invisibleCharCleaner: InvisibleCharCleaner by lazy {
            getKoinScope().get(InvisibleCharCleaner::class, null, null)
        }

        if (!FileShareHelper.shouldSkipCleanup(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                invisibleCharCleaner.cleanInvisibleChars()
            }
        }
    }

    fun initializeLogger() {
        // Legacy mode keeps Compose's diagnostic stack traces on (Auto); otherwise they are off.
        if (isLegacyMode()) {
            Composer.setDiagnosticStackTraceMode(ComposeStackTraceMode.Auto)
        } else {
            Composer.setDiagnosticStackTraceMode(ComposeStackTraceMode.None)
        }
    }

    override fun onCreate() {
        // super.onCreate runs first, and only then does start do the app's own set-up.
        super.onCreate()
        start()
    }
}
