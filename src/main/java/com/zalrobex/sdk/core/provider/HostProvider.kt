/*
 * A content provider that does its startup work when the process starts: it initializes the date
 * utilities on the calling thread, then does three steps in the background. It schedules the
 * periodic heartbeat job on Lollipop and later, starts the SDK through SdkReceiver when
 * GarmedexSdkInit allows it and no custom foreground notification is set, and then reports that
 * the host started. Each step has its own try, so a failure in one does not skip the ones after
 * it. The data methods return fixed values.
 */
package com.zalrobex.sdk.core.provider

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver
import com.zalrobex.sdk.core.domain.notification.controller.SdkNotificationKind
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils
import com.zalrobex.utils.async.doAsync
import com.zalrobex.utils.date.GarmedexDateUtils
import com.zalrobex.weplansdk.NotificationInjector
import com.zalrobex.weplansdk.GarmedexSdkInit

class HostProvider: ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { _context ->
            try {
                GarmedexDateUtils.init(_context)
            } catch (e: Exception) {
            }

            doAsync {
                try {
                    // JobScheduler exists from API 21, matching the @RequiresApi on
                    // scheduleHeartbeatJob.
                    if (OSVersionUtils.isGreaterOrEqualThanLollipop()) {
                        scheduleHeartbeatJob(_context)
                    }
                } catch (e: Exception) {
                }

                try {
                    if (GarmedexSdkInit.canInitSdk(_context, true)) {
                        // With a CustomForeground notification kind, startSdk is skipped here.
                        if (!isCustomForegroundNotification(_context)) {
                            SdkReceiver.startSdk(_context)
                        }
                    }
                } catch (e: Exception) {
                }

                try {
                    // Runs whatever the outcome of the scheduling and start steps.
                    SdkReceiver.notifyHostStarted(_context)
                } catch (e: Exception) {
                }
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
        return "host"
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

    private fun isCustomForegroundNotification(context: Context): Boolean {
        return NotificationInjector.get(context).getSdkNotificationKind() is SdkNotificationKind.CustomForeground
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun scheduleHeartbeatJob(context: Context) {
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).apply {
            // Fixed id so the check below finds the same job across launches.
            val jobId = 87727
            // HEARTBEAT every 4 HOURS
            val periodic = 1000 * 60 * 60 * 4L
            // With linear backoff a failed run is retried after 10 s, then 20 s, then 30 s,
            // growing by 10 s for each failure.
            val backOffMillis = 1000 * 10L
            // The job runs HeartbeatJobService on any network and survives reboots. Its 4-hour
            // period (14,400,000 ms) is shorter than the service's 12-hour throttle, so runs
            // within 12 hours of the last send end without sending, and about one run in three
            // sends.
            val jobInfo = JobInfo.Builder(
                jobId,
                ComponentName(context, HeartbeatProvider.HeartbeatJobService::class.java)
            )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setRequiresCharging(false)
                .setBackoffCriteria(backOffMillis, JobInfo.BACKOFF_POLICY_LINEAR)
                .setPeriodic(periodic)
                .build()

            // An existing schedule with this id is kept, so a running or waiting heartbeat is not
            // reset on every launch; otherwise a single job is scheduled.
            if (allPendingJobs.none { it.id == jobId }) {
                // Scheduling again with the same id would replace the existing job, which is why
                // this call is guarded.
                schedule(jobInfo)
            }
        }
    }

    private companion object
}
