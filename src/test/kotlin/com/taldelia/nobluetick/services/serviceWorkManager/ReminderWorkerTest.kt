/*
 * Runs the notification-access monitor worker twice and reads the notifications it posts from
 * Robolectric's notification manager. setUp replaces the Koin graph started by the Application
 * with the worker module plus hand-built singletons, and restarts Firebase. tearDown stops both.
 * The worker is created through KoinWorkerFactory, so its dependencies come from that graph, as
 * they would under WorkManager.
 */
package com.taldelia.nobluetick.services.serviceWorkManager

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.batteryopt.BatteryOptimizationHelper
import app.batteryopt.BatteryOptimizationPrefs
import app.bubble.NotificationHelper
import app.datastore.PreferencesRepository
import app.notify.startFirebase
import app.di.extraModule
import app.di2.WorkerModule
import app.notifications.ServiceConnectionStore
import core.di.baseModule
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.support.ActivityTracker
import com.taldelia.nobluetick.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminder worker: after onboarding, a missing notification access is recalled by a notification. */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The app's worker module and the modules in the build; the other collaborators as the app's
        // modules still left out define them.
        stopKoin() // the app's own Koin, started by the manifest's Application
        // startKoin comes only after stopKoin above, because a second start while the app's
        // context is still running is not allowed.
        startKoin {
            androidContext(app)
            modules(WorkerModule.module, extraModule, baseModule, module {
                single { ServiceConnectionStore(get()) }
                single { BatteryOptimizationHelper(get()) }
                single { BatteryOptimizationPrefs(get()) }
                // NotificationHelper gets a permission checker built here by hand, with an
                // ActivityTracker on the Application.
                single { NotificationHelper(get(), PostNotificationPermission(get(), ActivityTracker(app), PermissionPreferences(get()))) }
            })
        }
        // The grant lets the worker's notification be posted, so shownTexts sees it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Crashlytics registered as the merged manifest does (a FirebaseApp started without it is replaced).
        com.google.firebase.FirebaseApp.getApps(app).forEach { it.delete() }
        // Starts Firebase again after the apps left from the Application's start have been
        // deleted.
        startFirebase(app)
    }

    @After
    fun tearDown() {
        // Stopped so that the next run's Application starts its own Koin and Firebase without
        // meeting this test's graph.
        stopKoin()
        com.google.firebase.FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /** The worker as WorkManager gets it: through Koin's worker factory. */
    private fun runWorker(): ListenableWorker.Result = runBlocking {
        // The builder creates the worker outside any WorkManager queue. doWork runs inside
        // runBlocking, so its Result is returned before the assertions run.
        TestListenableWorkerBuilder<NotificationListenerMonitorWorker>(app)
            .setWorkerFactory(KoinWorkerFactory())
            .build()
            .doWork()
    }

    /**
     * Maps each posted notification to its EXTRA_TEXT. A notification without text gives null.
     */
    private fun shownTexts(): List<String?> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString() }

    @Test
    fun noReminderOnTheFirstRunThenTheAccessReminderOnceOnboardingIsDone() {
        // On the first run, the first-launch flag is still set. The worker succeeds but posts
        // nothing.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(shownTexts().isEmpty())

        // Marks onboarding as done. The second run below then posts the reminder.
        runBlocking { PreferencesRepository(app).setFirstTimeLaunch(false) }
        assertEquals(ListenableWorker.Result.success(), runWorker())
        // Exactly one notification, carrying the reminder string.
        assertEquals(listOf(app.getString(R.string.notification_access_reminder)), shownTexts())
    }
}
