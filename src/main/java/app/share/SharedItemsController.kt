/*
 * Loads voice notes from folders listed by a DocumentLoader, with all work on the IO dispatcher.
 * The folder list is cached in items and filled lazily while holding a lock on that list. reload
 * clears and refills the cache, reads the first folder and merges its notes into the existing
 * ones. loadItemsAt reads the folder at an index without clearing the cache.
 */
package app.share

import app.contracts.ItemSelector
import app.documents.DocumentLoader
import app.documents.VoiceNoteRepository
import app.folders.FolderRepository
import app.media.AdData
import app.media.VoiceNoteData
import app.model.VoiceNoteFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedItemsController(
    private val repository: FolderRepository,
    private val source: DocumentLoader,
    private val selection: VoiceNoteRepository,
) : ItemSelector {

    /**
     * Cached folder list, and each access happens inside synchronized(items).
     */
    private val items = mutableListOf<VoiceNoteFolder>()

    override fun isEnabled(): Boolean = repository.isEnabled()

    override suspend fun reload(existing: List<VoiceNoteData>): List<AdData> =
        withContext(Dispatchers.IO) {
            val directory = synchronized(items) {
                items.clear()
                ensureItemsLoaded()
                // When the source lists no folders, reload returns an empty list.
                items.getOrNull(0)
            } ?: return@withContext emptyList()

            val loaded = selection.listVoiceNotesInFolder(directory)
            val withDurations = selection.attachDurations(loaded)

            // Existing entries come first, new ones are appended, duplicates dropped
            val fresh = withDurations.filterNot { it in existing }
            // For example, existing [a, b] and loaded [b, c] give fresh [c] and then [a, b, c]
            // before sorting.
            selection.deduplicateAndSort((existing + fresh).distinct())
        }

    override suspend fun loadItemsAt(index: Int): List<AdData>? =
        withContext(Dispatchers.IO) {
            val directory = synchronized(items) {
                ensureItemsLoaded()
                items.getOrNull(index)
            } ?: return@withContext null
            selection.prepareRecordings(selection.listVoiceNotesInFolder(directory))
        }

    /**
     * Callers hold the lock on this list while calling, as IO threads share it.
     */
    private fun ensureItemsLoaded() {
        // A load happens only when the cache is empty, so a source that returns nothing is queried
        // again on every call.
        if (items.isEmpty()) {
            items.addAll(source.listDocuments())
        }
    }
}
