/*
 * Runs a one-time migration over a named pack store as soon as the view model is created. It reads
 * each entry id by index and copies entries that have a bitmap and sender into the bitmap DAO
 * under an encoded key. It then rewrites each unmarked record with an encoded id and no bitmap,
 * and finally deletes ids whose record was not found. Progress, total and processed counts are
 * exposed as state flows, which the IO coroutine updates until Finished. Timings and counts go to
 * the Crashlytics log.
 */
package app.cleanup.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ProgressState
import app.chat2.ContactBitmapData
import chat.KeyBuilder
import cleanup.BitmapDao
import cleanup.BitmapRepository
import cleanup.PackRepository
import cleanup.RecordSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CacheCleanupViewModel(

    private val cacheName: String,
    private val cacheStore: PackRepository,
    private val entryWriter: BitmapDao,
    private val indexStore: RecordSource,
    private val deleter: BitmapRepository,

    ) : ViewModel() {

    /**
     * Starts as Collecting, then moves through a Working fraction for each index, then Wrapping,
     * and ends at Finished.
     */
    private val _progress = MutableStateFlow<ProgressState>(ProgressState.Collecting.instance)
    val progress: StateFlow<ProgressState> = _progress.asStateFlow()


    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    private val _processedCount = MutableStateFlow(0)
    val processedCount: StateFlow<Int> = _processedCount.asStateFlow()


    /**
     * Work starts on construction, so the flows begin changing as soon as the view model exists;
     * calling startCleanup again launches a second pass that runs concurrently.
     */
    init {
        startCleanup()
    }

    fun startCleanup() {
        viewModelScope.launch(Dispatchers.IO) {
            val firstStartTime = System.currentTimeMillis()
            // allCount bounds both index loops and sets the total; the not-hashed size is only
            // logged.
            val allCount = cacheStore.getPackStatus(cacheName)
            val allNotHashedCount = cacheStore.getPackSize(cacheName)
            _totalCount.value = allCount
// 1) Tamamen tara
            val idsToDelete = mutableListOf<String>()


            FirebaseCrashlytics.getInstance().apply {
                log("all count =  $allCount, not hashed count: $allNotHashedCount")
            }


// 2) Hashle
            for (index in 0..<allCount) {
                // A failed read counts as a missing id: nothing is processed for that index, but
                // progress still advances.
                val id =
                    try { cacheStore.getPackValue(cacheName, index) } catch (e: Exception) { null }


                id?.let {

                    val dbContactEntityForSilinecek = cacheStore.findPackByName(id)
                    when {
                        // Ids with no matching record are only collected here; they are removed
                        // after the scan, in step 3.
                        dbContactEntityForSilinecek == null -> idsToDelete += id
                        // A non-null isIdHashed marks a record that is already migrated, and it is
                        // skipped both here and in the update below.
                        dbContactEntityForSilinecek.isIdHashed != null -> Unit
                        dbContactEntityForSilinecek.bitmapString != null && dbContactEntityForSilinecek.senderName != null -> {

                            // The new key encodes senderName, appPackageName and groupName joined
                            // with no separator, so "ab"+"c" and "a"+"bc" produce the same input
                            // string.
                            val createEntity = ContactBitmapData(
                                senderName = dbContactEntityForSilinecek.senderName!!,
                                packName = dbContactEntityForSilinecek.appPackageName,
                                groupName = dbContactEntityForSilinecek.groupName,
                                bitmapString = dbContactEntityForSilinecek.bitmapString,
                                id = KeyBuilder.encodeString(
                                    "${dbContactEntityForSilinecek.senderName}${dbContactEntityForSilinecek.appPackageName}${dbContactEntityForSilinecek.groupName}"
                                )
                            )
                            entryWriter.insert(createEntity)
                        }

                    }

                    // Runs for every unmarked record, with or without a bitmap. The update is
                    // keyed by the old raw id, while the copy carries the encoded id, a null
                    // bitmap and isIdHashed = true, so a later pass skips it.
                    if (dbContactEntityForSilinecek != null && dbContactEntityForSilinecek.isIdHashed == null) {
                        val copy = dbContactEntityForSilinecek.copy(
                            id = KeyBuilder.encodeString(dbContactEntityForSilinecek.id),
                            bitmapString = null,
                            isIdHashed = true
                        )
                        indexStore.update(dbContactEntityForSilinecek.id, copy)
                    }


                }
                // With allCount 4, index 0 gives 0.25 and the last index gives 1.0; with allCount
                // 0 the body never runs, so no division happens.
                _progress.value = ProgressState.Working((index + 1).toDouble() / allCount)
                _processedCount.value = index + 1
            }
            _progress.value = ProgressState.Wrapping.instance


            val firstProcessTime = System.currentTimeMillis()
            val duration = (firstProcessTime - firstStartTime) / 1000.0

            FirebaseCrashlytics.getInstance().apply {
                log("first process time: $duration")
            }

            val offsetToDeleteList = mutableListOf<Int>()
            // The second scan re-reads every index only to count unreadable slots for the log;
            // nothing in offsetToDeleteList is removed.
            for (index in 0..<allCount) {
                val id =
                    try { cacheStore.getPackValue(cacheName, index) } catch (e: Exception) { null }
                if (id == null) {
                    offsetToDeleteList += index
                }
            }

            FirebaseCrashlytics.getInstance().apply {
                log("offset to delete size: ${offsetToDeleteList.size}, will not be deleted ")
            }

            FirebaseCrashlytics.getInstance().apply {
                log("ids to delete size:" + " ${idsToDelete.size}")
            }

// 3) Sil
            if (idsToDelete.isNotEmpty()) {
                idsToDelete.forEach { id ->
                    deleter.delete(id)
                }
            }



            val endTime = System.currentTimeMillis() - firstStartTime
            // Converts milliseconds to seconds, so 2500 ms is logged as 2.5.
            val all = endTime.toDouble() / 1000.0

            FirebaseCrashlytics.getInstance().apply {
                log("ALL TIME $all")
            }

            _progress.value = ProgressState.Finished.instance
        }
    }
}
