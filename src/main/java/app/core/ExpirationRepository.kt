/*
 * Turns auto-delete settings into epoch-millisecond cutoffs and passes them to bitmapRepository.
 * launchCleanup reads one value from each settings flow, then runs the global delete before the
 * per-pack ones.
 */
package app.core

import app.notify2.AutoDeleteAllStatus
import app.notify2.AutoDeleteParams
import app.notify2.TimeUnit2
import app.notifyfilter.store.ContactRepository
import cleanup.BitmapRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

/**
 * Central place to compute and run expiration based cleanup.
 * - Converts time periods to epoch cutoffs
 * - Deletes by pack filter for the delete-all setting, then per pack
 */
class ExpirationRepository(
    private val contactRepository: ContactRepository,
    private val bitmapRepository: BitmapRepository
) {

    /**
     * Months count as 30 days; Days is 86,400,000 ms and Hours is 3,600,000 ms.
     */
    fun toMillis(unit: TimeUnit2): Long = when (unit) {
        TimeUnit2.Hours -> 60 * 60 * 1000L
        TimeUnit2.Days -> 24 * 60 * 60 * 1000L
        TimeUnit2.Months -> 30L * 24 * 60 * 60 * 1000L
    }

    /**
     * Example: an activated entry with period 2 and unit Days gives now minus 172,800,000, paired
     * with its package name. Inactive entries and periods of zero or less add nothing.
     */
    fun computeExpiredItems(list: List<AutoDeleteParams>): List<Pair<Long, String>> {
        val result = mutableListOf<Pair<Long, String>>()
        list.forEach { expiration ->
            if (expiration.activated && expiration.period > 0) {
                val mills = expiration.period * toMillis(expiration.unit)
                val calculatedTime = System.currentTimeMillis() - mills // epoch time cutoff
                result.add(calculatedTime to expiration.appPackName)
            }
        }
        return result
    }

    /**
     * Null means no global deletion runs, because the setting is off or its period is not
     * positive.
     */
    fun computeCutoff(status: AutoDeleteAllStatus): Long? {
        if (status.isActivated &&   status.period > 0) {
            val millis = status.period * toMillis(status.unit)
            return System.currentTimeMillis() - millis
        }

        return null
    }

    fun launchCleanup(scope: CoroutineScope) {
        scope.launch {
            // take(1) reads only the current value; if the flow completes without emitting,
            // first() throws and the cleanup does not run.
            val status =
                contactRepository.getItems().take(1).toList().first()
            val list =
                contactRepository.getAutoDeleteParams().take(1).toList().first()

            // The filter holds every package that has params, whether activated or not.
            val filter = list.map { it.appPackName }
            val cutoff = computeCutoff(status)
            val exp = computeExpiredItems(list)



            if (cutoff != null)
                bitmapRepository.deleteBitmapsOlderThan(cutoff, filter)
            exp.forEach {
                bitmapRepository.deleteBitmap(it.first, it.second)
            }

        }
    }
}
