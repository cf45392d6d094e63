/*
 * Maps each FolderAccessResult onto a FolderAccessState for display: Loading and NotExists become
 * singleton objects, Exists keeps its Uri, Access keeps its flag, and Loaded data is wrapped item
 * by item in ListItem.DataItem.
 */
package folderaccess

import android.net.Uri
import status.model.ListItem

sealed interface FolderAccessState {

    companion object FolderAccessStateMapper {
        fun mapper(result: FolderAccessResult?): FolderAccessState? {
            return when (result) {
                is FolderAccessResult.Loaded -> FolderData(result.data.map { ListItem.DataItem(it) })
                is FolderAccessResult.Exists -> FolderExists(result.uri)
                FolderAccessResult.NotExists -> FolderNotExists
                is FolderAccessResult.Access -> WeHaveAccess(result.isAccess)
                // A null result yields null rather than a state, so callers must handle the
                // absence themselves.
                null -> null
                FolderAccessResult.Loading -> Loading
            }
        }
    }

    data object Loading : FolderAccessState

    data class WeHaveAccess(val isAccess: Boolean) : FolderAccessState
    data class FolderExists(val uri: Uri) : FolderAccessState
    data object FolderNotExists : FolderAccessState
    data class FolderData(val items: List<ListItem>) : FolderAccessState
}
