/*
 * Implements StatusRepository by passing media filter and size settings to MediaSettings and file
 * listing to the saved-status lister and the tree query. Both listings are sorted newest first by
 * lastModified, and the saved-status flow runs on the IO dispatcher. The permission flow uses
 * whether a persisted folder permission exists to decide what to load.
 */
package app.gallery2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import repository.StatusRepository
import app.settings3.MediaSettings
import app.statussaver.SavedStatusLister
import app.statussaver.StatusFolderResolver
import app.statussaver.StatusTreeQuery
import folderaccess.FolderAccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import status.model.MediaType
import status.model.SavedStatusModel

class MediaRepository(
    private val mediaStore: MediaSettings,
    private val settings: StatusFolderResolver,
    private val mediaQuery: StatusTreeQuery,
    private val fileLocator: SavedStatusLister
) : StatusRepository {

    /**
     * Emits once, giving a single snapshot rather than live updates.
     */
    override fun observeSortedItems(): Flow<List<SavedStatusModel>> = flow {
        val files = fileLocator.listSavedStatuses()

        emit(files.sortedByDescending { it.lastModified })

    }.flowOn(Dispatchers.IO)

    override suspend fun saveItem(mediaType: MediaType) {
        mediaStore.toggleMediaFilter(mediaType)
    }

    override suspend fun setProgress(value: Float) { mediaStore.setAdaptiveSize(value) }

    override fun observeStatus() = mediaStore.mediaFilterFlow

    /**
     * A null stored size falls back to 72.dp.
     */
    override fun observeMappedItems(): Flow<Dp> { return mediaStore.adaptiveSizeFlow.map { el -> el?.let { el } ?: 72.dp } }



    /**
     * With permission it emits Access(true) and then the loaded list. Otherwise it emits Exists
     * with the resolved uri, or NotExists when none resolves. Without flowOn, the query runs on
     * the collector's dispatcher.
     */
    override fun observePermissionState() = flow<FolderAccessResult> {
        val isEnabled = isEnabled()
        val treeUri = settings.resolveStatusUri()

        when {
            isEnabled -> {
                emit(FolderAccessResult.Access(true))
                val raw = mediaQuery.queryStatuses()
                val list = raw.sortedByDescending { it.lastModified }
                emit(FolderAccessResult.Loaded(list))
            }
            treeUri != null -> emit(FolderAccessResult.Exists(treeUri))
            else -> emit(FolderAccessResult.NotExists)
        }
    }

    /**
     * Returns an empty string when no saved directory is found.
     */
    override fun getFilePath(): String = fileLocator.savedDirectory()?.absolutePath ?: ""

    fun isEnabled(): Boolean = settings.hasPersistedPermission()

}
