/*
 * Runs the SDK's Android components inside Robolectric. It covers content providers queried
 * through the resolver, the heartbeat job that the host provider schedules, heartbeat and consent
 * broadcasts, and the job service's send limit. Effects are observed through the SDK's shared
 * preferences and the job scheduler. waitFor polls them because the work completes asynchronously.
 */
package com.zalrobex.sdk.core.provider

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrobex.sdk.core.broadcast.receiver.HeartbeatReceiver
import com.zalrobex.weplansdk.GarmedexSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkComponentsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This is the preferences file where the SDK records heartbeat and consent flags. The cases
     * only read it, apart from one removal.
     */
    private val sdkPreferences: SharedPreferences
        get() = context.getSharedPreferences("garmedex_sdk_preferences", Context.MODE_PRIVATE)

    /**
     * Polls condition for up to 5 s, idling the main looper so posted work runs and sleeping 10 ms
     * between tries. The final assert fails the case if the deadline passes first.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun providersAnswerThroughTheResolverAndTheHostSchedulesTheHeartbeat() {
        // The SDK's provider runs in its own process, where the app's FirebaseApp is not started.
        com.google.firebase.FirebaseApp.getApps(context).forEach { it.delete() }
        val resolver = context.contentResolver
        // Each provider reports its own type string, so all three are registered and reachable.
        // The host provider answers a query with null.
        assertEquals("sdk", resolver.getType(Uri.parse("content://com.taldelia.nobluetick.zalrobex.sdkprovider/info")))
        assertEquals("heartbeat", resolver.getType(Uri.parse("content://com.taldelia.nobluetick.zalrobex.heartbeatprovider/info")))
        assertEquals("host", resolver.getType(Uri.parse("content://com.taldelia.nobluetick.zalrobex.hostprovider/info")))
        assertNull(resolver.query(Uri.parse("content://com.taldelia.nobluetick.zalrobex.hostprovider/info"), null, null, null, null))

        val scheduler = context.getSystemService(JobScheduler::class.java)!!
        // The heartbeat job is scheduled asynchronously, so the case waits until the scheduler
        // holds it. Only then does it check that the job is periodic and runs HeartbeatJobService.
        waitFor { scheduler.getPendingJob(87727) != null }
        val job = scheduler.getPendingJob(87727)!!
        assertEquals(HeartbeatProvider.HeartbeatJobService::class.java.name, job.service.className)
        assertTrue(job.isPeriodic)
    }

    @Test
    fun heartbeatBroadcastAndConsentEventsReachTheSdk() {
        HeartbeatReceiver.sendHeartbeat(context)
        waitFor { sdkPreferences.contains("sdk_heartbeat_sent_timestamp") }

        // A broadcast with eventType 2 sets UserConsentAllow and leaves UserConsentShow false.
        context.sendBroadcast(Intent(context, HeartbeatReceiver::class.java).setPackage(context.packageName).putExtra("eventType", 2))
        waitFor { sdkPreferences.getBoolean("UserConsentAllow", false) }
        assertFalse(sdkPreferences.getBoolean("UserConsentShow", false))
    }

    @Test
    fun heartbeatJobSendsAtMostOnceInTwelveHours() {
        val service = Robolectric.buildService(HeartbeatProvider.HeartbeatJobService::class.java).create().get()
        // A null JobParameters is passed. The first start sends a heartbeat and records
        // heartbeat_last_timestamp.
        service.onStartJob(null)
        waitFor { sdkPreferences.contains("sdk_heartbeat_sent_timestamp") }
        val first = sdkPreferences.getLong("heartbeat_last_timestamp", 0)
        assertTrue(first > 0)

        // Removing the sent marker lets a second send be detected. After a fixed 200 ms wait,
        // neither the marker nor the last timestamp has changed, because the second start falls
        // within twelve hours of the first.
        sdkPreferences.edit().remove("sdk_heartbeat_sent_timestamp").commit()
        service.onStartJob(null)
        Thread.sleep(200)
        assertFalse(sdkPreferences.contains("sdk_heartbeat_sent_timestamp"))
        assertEquals(first, sdkPreferences.getLong("heartbeat_last_timestamp", 0))
    }

    @Test
    fun theAppProcessIsNotTheSdkProcess() {
        // The Robolectric context belongs to the app's own process, so the SDK process check
        // returns false.
        assertFalse(GarmedexSdk.isSdkProcess(context))
    }
}
