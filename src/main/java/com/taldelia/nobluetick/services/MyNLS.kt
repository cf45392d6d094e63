/*
 * Watches notifications posted by other apps and, for packages listed in the stored favorites,
 * turns message notifications into ChatMessage objects that may be shown again in-app while the
 * originals are cancelled. A posted notification must pass the favorites check, then the
 * tag/selection check, then the per-app message check, before NotificationHandler hands a
 * ChatMessage to processChatMessage. processChatMessage asks a NotificationFilter built for that
 * message whether to show it and whether to cancel the original group, then does both on the main
 * thread. Connection changes are published through ServiceConnectionStore; a disconnect toggles
 * the component and requests a rebind, and removing the task schedules a restart alarm.
 */
package com.taldelia.nobluetick.services

import android.app.AlarmManager
import android.app.Notification.CATEGORY_MESSAGE
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import app.media5.CrashReporter
import app.media5.firstFromFlow
import app.media5.launchAndPostToMain

import app.messaging.MessengerAppHelper
import app.bubble.NotificationHelper
import app.notifications.NotificationInfo
import app.notifications.ServiceConnectionStore
import app.notify.NotificationFilter
import app.notify.NotificationHandler
import app.support.CoroutineScopeWrapper
import chat.MessengerApp
import data.store.MediaFlowStore
import app.chat2.ChatMessage

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class MyNLS : NotificationListenerService() {

    /**
     * A SupervisorJob keeps a failing coroutine on scope from cancelling the other coroutines
     * launched there.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    /**
     * These Koin lookups run only when .value is first read, not when the service is constructed.
     */
    private val notificationStore: Lazy<NotificationHandler> = lazy { get() }
    private val packageFilter: Lazy<MessengerAppHelper> = lazy { get() }
    private val settingsStore: Lazy<MediaFlowStore> = lazy { get() }

    /**
     * Created once per service instance on first access; the connect and disconnect callbacks both
     * update this same store.
     */
    val helper: ServiceConnectionStore by lazy { createHelper(this) }

    /**
     * Read only in the diagnostic message of getActiveGroupNotifications.
     */
    private var connected = false

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onListenerConnected() {
        // Runs on the IO scope, so super.onListenerConnected runs without waiting for the store
        // update.
        scope.launch {
            helperFrom(this@MyNLS).setServiceConnected(true)
        }
        super.onListenerConnected()
    }

    override fun onListenerDisconnected() {
        scope.launch {
            helperFrom(this@MyNLS).setServiceConnected(false)
        }

        // Exceptions are reported with device brand and manufacturer instead of being thrown, so
        // super and the flag reset below still run.
        try {
            reconnect()

        } catch (e: Exception) {
            val msg = "Exception while try reconnect service, brand: ${Build.BRAND}, " +
                    "Manufacturer: ${Build.MANUFACTURER}"

            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, msg)
        }

        super.onListenerDisconnected()
        connected = false
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The favorites flow is read for its first value only, and the block receives that value;
        // it must be an Array or the cast throws.
        launchAndPostToMain({ settingsStore.value.observeFavorites().firstFromFlow() }) { selectedApps ->

            if ((selectedApps as Array<*>).contains(sbn.packageName)) {

                // Reads the Signal notification's fields; the values are not used here.
                if (sbn.packageName == MessengerApp.Signal.packageName) {
                    NotificationInfo(sbn).apply {
                        messageText
                        sender
                        conversationTitle
                    }
                }

                // Exactly one of these can apply, chosen by whether the tag is null: a tagged
                // notification passes only when its package is outside the selected apps, an
                // untagged one only when it is inside.
                if (shouldHandleTagged(sbn) || shouldHandleUntagged(sbn)) {
                    if (isMessageNotification(sbn)) {
                        // The handler's callback is given a ChatMessage, which is processed
                        // together with the original notification.
                        notificationStore.value.onNotificationPosted(sbn) {
                            processChatMessage(it, sbn)
                        }
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        // Schedules a restart of this service one second after the task is removed.
        val restartServiceIntent = Intent(applicationContext, MyNLS::class.java).apply {
            setPackage(packageName)
        }
        // Request code 1 with FLAG_ONE_SHOT means the intent can fire once; newer platforms
        // require a mutability flag such as FLAG_IMMUTABLE.
        val restartServicePendingIntent = PendingIntent.getService(
            this,
            1,
            restartServiceIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        );
        applicationContext.getSystemService(Context.ALARM_SERVICE);
        val alarmService = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager;
        // ELAPSED_REALTIME does not wake the device; with elapsedRealtime at 50000 ms the alarm is
        // due at 51000 ms, or at the next wake after that.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePendingIntent
        );
    }

    private fun processChatMessage(
        message: ChatMessage,
        sbn: StatusBarNotification
    ) {
        // parametersOf(message) passes the message to the Koin definition of NotificationFilter,
        // so each message gets its own filter.
        val finalMessage = lazy { get<NotificationFilter> { buildMessage(message) } }
        val sender = lazy { get<CoroutineScopeWrapper>() }
        val repo = lazy { get<NotificationHelper>() }

        resolveSender(sender).launch {
            // The filter returns a pair: whether to show the in-app notification and whether to
            // cancel the original.
            val (showInAppNotification, tryCancelOriginal) = finalMessage.value.evaluateVisibility()

            // Showing and cancelling happen on the main thread; immediate skips a re-dispatch if
            // the coroutine is already there.
            withContext(Dispatchers.Main.immediate) {
                if (showInAppNotification) {
                    repoFrom(repo).showNotification(message)
                }
                if (tryCancelOriginal) {
                    val key = sbn.groupKey

                    // Only active notifications with the message's package and the posted
                    // notification's group key are kept; the list is empty if the lookup failed.
                    val active = findGroupNotifications(this@MyNLS, message, sbn)
                    val list = active.filter { it.packageName == message.appPackageName && key == it.groupKey }
                    val keys = list.map { it.key }.toTypedArray()

                    try {
                        // Cancelling the whole group removes the summary and its children
                        // together; a failure is reported, not thrown.
                        this@MyNLS.cancelNotifications(keys)

                    } catch (e: Exception) {
                        CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "While cancelling original notification, package: ${message.appPackageName}")
                    }
                }
            }
        }
    }

    private fun createHelper(nls: MyNLS) = ServiceConnectionStore(nls)
    private fun helperFrom(nls: MyNLS) = nls.helper
    private fun resolveSender(lazy: Lazy<CoroutineScopeWrapper>) = lazy.value
    private fun resolveRepo(lazy: Lazy<NotificationHelper>) = lazy.value
    private fun buildMessage(message: ChatMessage): ParametersHolder = parametersOf(message)

    private fun repoFrom(lazy: Lazy<NotificationHelper>)
            = resolveRepo(lazy)

    private fun findGroupNotifications(nls: MyNLS, message: ChatMessage, notification: StatusBarNotification) =
        nls.getActiveGroupNotifications(message, notification)

    /**
     * Instagram and Telegraph notifications are accepted only with CATEGORY_MESSAGE; Instagram
     * ones must also not be ongoing, and Telegraph ones need a selfDisplayName. Any other package
     * returns true, so an ongoing Instagram message, for example, gives false.
     */
    fun isMessageNotification(sbn: StatusBarNotification): Boolean {
        when {
            MessengerApp.matchesPackage(
                sbn.packageName,
                MessengerApp.Instagram
            ) -> {
                if (sbn.isOngoing) {
                    return false
                }

                if (sbn.notification.category != CATEGORY_MESSAGE) {
                    return false
                }
            }

            MessengerApp.matchesPackage(sbn.packageName, MessengerApp.Telegraph) -> {
                if (NotificationInfo(sbn).selfDisplayName == null) {
                    return false
                } else if (sbn.notification.category != CATEGORY_MESSAGE) {
                    return false
                }
            }
        }

        return true
    }

    fun shouldHandleTagged(sbn: StatusBarNotification): Boolean =
        sbn.tag != null && packageFilter.value.isOutsideSelectedApps(sbn.packageName)

    fun shouldHandleUntagged(sbn: StatusBarNotification): Boolean =
        sbn.tag == null && !packageFilter.value.isOutsideSelectedApps(sbn.packageName)

    /**
     * Disabling and then re-enabling the listener component makes the package manager re-register
     * it; DONT_KILL_APP keeps the process alive while this happens.
     */
    fun toggleComponent() {
        val pm = packageManager

        pm.setComponentEnabledSetting(
            ComponentName(this, MyNLS::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            ComponentName(this, MyNLS::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun reconnect() {
        toggleComponent()

        // requestRebind exists only from API 24, so older devices rely on the component toggle
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestRebind(
                ComponentName(applicationContext, MyNLS::class.java)
            )
        }
    }

    fun getActiveGroupNotifications(
        chatMessage: ChatMessage,
        sbn: StatusBarNotification
    ) = try {
        // Reading activeNotifications can throw when the listener is not connected; any exception
        // is reported with the connected flag and yields an empty list.
        activeNotifications.filter {
            chatMessage.appPackageName == it.packageName && sbn.groupKey == it.groupKey
        }
    }
    catch (e: Exception) {
        val msg = "While getting active notifications of package: ${chatMessage.appPackageName}, " +
                "is listener connected? $connected"

        CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, msg)
        listOf()
    }
}
