/*
 * Shared setup for the capture tests. CaptureParts opens the messages and contact databases,
 * empties them, and builds the repositories and NotificationHandler on them. As a result, a
 * notification posted through the handler can be read back through the same dao. chatNotification
 * builds a posted chat notification, while waitUntil, awaitOnMain and onIo pace a test against the
 * main looper and IO work. startFirebase registers Firebase's components by hand before
 * initializing it.
 */
package app.notify

import android.app.Notification
import android.content.Context
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import app.datastore.PreferencesRepository
import app.messaging.MessengerAppHelper
import cleanup.BitmapDao
import cleanup.ChatRepository
import cleanup.PackRepository
import cleanup.RecordSource
import com.google.gson.Gson
import com.taldelia.nobluetick.core.shared.data.database.core.ContactInfoDatabase
import com.taldelia.nobluetick.core.shared.data.database.core.MessagesDatabase
import com.taldelia.nobluetick.core.shared.data.database.core.RoomTypeConverters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The capture objects, built as the app's Koin modules build them, on emptied databases. */
class CaptureParts(val context: Context) {
    /**
     * Room rejects clearAllTables on the main thread, so both databases are emptied through onIo;
     * this also clears rows left by an earlier test on the same instance.
     */
    val messages = MessagesDatabase.getInstance(context).also { onIo { it.clearAllTables() } }
    val contacts = ContactInfoDatabase.getInstance(context, RoomTypeConverters(Gson())).also { onIo { it.clearAllTables() } }
    val dao = messages.getMessageDao()
    val packs = PackRepository(dao)
    val helper = MessengerAppHelper(context, packs)
    val bitmaps = BitmapDao(contacts.getChatStorage())
    val chats = ChatRepository(contacts.getContactInfoDao())
    val handler = NotificationHandler(context, RecordSource(dao), PreferencesRepository(context), helper, bitmaps)
}

fun chatNotification(
    context: Context, pkg: String, title: String, text: String?, time: Long, category: String? = null
): StatusBarNotification {
    val notification = Notification.Builder(context, "test")
        .setContentTitle(title)
        .setContentText(text)
        .setWhen(time)
        .setCategory(category)
        .build()
    // Package and op package are both pkg, with notification id 1, no tag, uid and pid 0, the
    // current user, and a post time equal to the when time.
    return StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time)
}

/** Runs the main looper until [check] holds, for ten seconds at the most (the caller asserts what it waited for). */
fun waitUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // The check runs before each pass, so a condition that already holds returns at once; reaching
    // the limit just ends the loop.
    while (!check() && System.currentTimeMillis() < end) {
        // idle runs every task queued on the main looper, and the short sleep lets background work
        // advance between passes.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs the main looper until the job is done (the handler hands its message on on the main thread). */
fun Job?.awaitOnMain() = waitUntil { this == null || isCompleted }

/** Database work off the main thread, as the app does it. */
fun <T> onIo(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/**
 * Firebase as the merged manifest of a device build registers it (the test reads the app's own
 * manifest only): Crashlytics' component registrars, then a FirebaseApp with placeholder options.
 */
fun startFirebase(context: Context) {
    // initializeApp throws when the default app already exists, so a repeated call returns here.
    if (com.google.firebase.FirebaseApp.getApps(context).isNotEmpty()) return
    // A fake ComponentDiscoveryService whose meta-data lists each registrar under the key prefix
    // that Firebase's discovery reads.
    val service = android.content.pm.ServiceInfo().apply {
        packageName = context.packageName
        name = com.google.firebase.components.ComponentDiscoveryService::class.java.name
        metaData = android.os.Bundle().apply {
            for (r in listOf(
                "com.google.firebase.crashlytics.CrashlyticsRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar",
                "com.google.firebase.sessions.FirebaseSessionsRegistrar",
                "com.google.firebase.FirebaseCommonKtxRegistrar"
            )) putString("com.google.firebase.components:$r", "com.google.firebase.components.ComponentRegistrar")
        }
    }
    // Registered with the shadow package manager so that component discovery can find it.
    shadowOf(context.packageManager).addOrUpdateService(service)
    com.google.firebase.FirebaseApp.initializeApp(
        context,
        com.google.firebase.FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
    )
}
