/*
 * Decides which reminder notification, if any, to post for the current device state. doWork
 * resolves its collaborators through Koin, reads one value from each of three flows and checks the
 * listener and battery state, then picks a branch. Each choice is logged to Crashlytics, and any
 * exception is recorded there too. The run always ends as success.
 */
package com.taldelia.nobluetick.services.serviceWorkManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.bubble.NotificationHelper
import app.batteryopt.BatteryOptimizationHelper
import app.batteryopt.BatteryOptimizationPrefs
import app.datastore.PreferencesRepository
import app.media5.CrashReporter
import app.media5.firstFromFlow
import app.notifications.ServiceConnectionStore
import app.permission.NotificationAccessChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Periodically checks notification access and battery optimization and shows a reminder notification when needed.
class NotificationListenerMonitorWorker(private val appContext: Context, private val workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams),
    KoinComponent {
    /**
     * This is resolved lazily from Koin, so the lookup happens only when a reminder is shown.
     */
    private val reminderManager: NotificationHelper by inject()

    companion object {}

    /**
     * Success is returned on every path, including after a caught exception, so WorkManager never
     * retries this run.
     */
    override suspend fun doWork(): Result {
        try {
            // These `by inject()` delegates resolve on first read, which happens inside the try,
            // so a failed lookup goes to the catch below.
            val notificationAccessChecker: PreferencesRepository by inject()
            val generalDataStore: GeneralDataStore by inject()
            val notificationService: NotificationAccessChecker by inject()
            val settingsRepository: ServiceConnectionStore by inject()
            val reminderService: BatteryOptimizationHelper by inject()
            val reminderPreferences: BatteryOptimizationPrefs by inject()

            // All four values are read before any branch is chosen, so each flow is read even when
            // the branch taken ignores its value.
            val isAppListenerEnabled = notificationService.isAppListenerEnabled()
            val isNotFirstTime = notificationAccessChecker.firstTimeFlow
                .firstFromFlow()
            val isConnected = settingsRepository.connectedFlow
                .firstFromFlow()
            val isNotificationDismissed = reminderPreferences.notificationDismissedFlow
                .firstFromFlow()
            // The flag from firstTimeFlow is used as it stands: when it reads true, nothing
            // below runs and no reminder is shown.
            if (!isNotFirstTime) {
                // For example, with the listener enabled, optimizations not ignored and the
                // dismissed flag true, no notification is posted.
                if (!isAppListenerEnabled) {
                    FirebaseCrashlytics.getInstance().log("Show notification access reminder notification")
                    showNotificationAccessReminder()
                } else {
                    if (!reminderService.isIgnoringBatteryOptimizations() && !isNotificationDismissed) {
                        FirebaseCrashlytics.getInstance().log("Show Battery optimization reminder notification")
                        showBatteryOptimizationReminder()
                    }
                    // A disconnected service is only logged and gets no notification of its own.
                    if (!isConnected) {
                        FirebaseCrashlytics.getInstance().log("Service not connected ..")
                    }
                }
            }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "Exception performing notification listener worker")

        }
        return Result.success()
    }

    /**
     * Both show methods simply forward to reminderManager.
     */
    fun showNotificationAccessReminder() {
        reminderManager.showNotificationAccessPrompt()
    }

    fun showBatteryOptimizationReminder() {
        reminderManager.showBatteryOptimizationNotification()
    }
}
