/*
 * Declares the contract only. Each observe method returns a Flow that the caller collects, while
 * saveItem and setProgress suspend and so need a coroutine.
 */
package repository

import androidx.compose.ui.unit.Dp
import folderaccess.FolderAccessResult
import kotlinx.coroutines.flow.Flow
import status.model.MediaType
import status.model.StatusModel

/**
 * The statuses screen's data: the saved statuses, the chat app's statuses folder, the type filter
 * and the grid's cell size. AppModule binds MediaRepository, or StatusRepositoryImpl in legacy mode.
 */
interface StatusRepository {
    fun observeSortedItems(): Flow<List<StatusModel>>

    suspend fun saveItem(mediaType: MediaType)

    suspend fun setProgress(value: Float)

    fun observeStatus(): Flow<List<MediaType>>

    fun observeMappedItems(): Flow<Dp>

    fun observePermissionState(): Flow<FolderAccessResult>

    /**
     * The one plain read that does not suspend; it returns its String at once.
     */
    fun getFilePath(): String
}
