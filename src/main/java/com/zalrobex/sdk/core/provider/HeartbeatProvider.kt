/*
 * A content provider used only for its startup side effects: onCreate sets up Firebase with
 * performance collection turned off, runs SdkStartup and initializes the date utilities, and the
 * data methods return fixed values without touching any data. The nested HeartbeatJobService is
 * the job that HostProvider schedules. It allows a heartbeat only when more than 12 hours have
 * passed since the timestamp stored in preferences, and it always ends the job with jobFinished on
 * the UI thread.
 */
package com.zalrobex.sdk.core.provider

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.async.uiThread
import com.zalrobex.utils.date.GarmedexDate
import com.zalrobex.utils.date.GarmedexDateUtils
import com.zalrobex.weplansdk.FirebaseProjectType
import com.zalrobex.weplansdk.RepositoryInjector
import com.zalrobex.weplansdk.SdkInitializer
import com.zalrobex.weplansdk.SdkStartup
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance

class HeartbeatProvider: ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { _context ->
            try {
                // Firebase errors are swallowed so that SdkStartup still runs.
                FirebaseApp.initializeApp(_context, FirebaseProjectType.getCurrent().getOptions(_context))
                FirebasePerformance.getInstance().isPerformanceCollectionEnabled = false
            } catch (e: Exception) {
            }

            // This call sits outside any try, so an exception here leaves onCreate.
            SdkStartup.init(_context)

            try {
                GarmedexDateUtils.init(_context)
            } catch (e: Exception) {
            }
        }
        return true
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1

    override fun getType(uri: Uri): String? {
        return "heartbeat"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return Uri.parse("")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1

    private companion object

    class HeartbeatJobService : JobService() {
        override fun onStartJob(params: JobParameters?): Boolean {
            // Work runs off the main thread; returning true below tells the scheduler the job
            // stays active until jobFinished is called.
            doAsync { ctx ->
                val canSendHeartbeat = try {
                    val key = "heartbeat_last_timestamp"
                    val preferences = RepositoryInjector.get(applicationContext).getPreferencesManager()
                    // The default 0 means no heartbeat yet, and epoch plus 12 hours is long past,
                    // so the first run sends. With a stored 08:00 the check fails at 19:00 and
                    // passes at 20:30.
                    val lastHeartbeatTimestamp = preferences.getLongPreference(key, 0)
                    val lastHeartbeat = GarmedexDate(lastHeartbeatTimestamp)

                    if (lastHeartbeat.plusHours(12).isBeforeNow()) {
                        // The timestamp is saved before the send, so a send that fails still uses
                        // up the 12-hour window.
                        preferences.saveLongPreference(key, GarmedexDateUtils.nowMillis())
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    // Any error while reading or writing preferences counts as not due.
                    false
                }

                if (canSendHeartbeat) {
                    try {
                        SdkInitializer.init(applicationContext)
                        // The job ends from the send callback; false asks for no reschedule.
                        SdkInitializer.sendHeartbeat(applicationContext) {
                            uiThread(ctx) { jobFinished(params, false) }
                        }
                    } catch (e: Exception) {
                        // If init or send throws, the job is still finished so the scheduler is
                        // not left waiting.
                        uiThread(ctx) { jobFinished(params, false) }
                    }
                } else {
                    try {
                        uiThread(ctx) { jobFinished(params, false) }
                    } catch (e: Exception) {
                        uiThread(ctx) { jobFinished(params, false) }
                    }
                }
            }

            return true
        }

        override fun onStopJob(params: JobParameters?): Boolean {
            // False means a stopped run is not retried.
            return false
        }

        companion object
    }
}
