/*
 * Sealed, so a when over the loader's states is exhaustive. Only the data-carrying cases hold
 * values: the folder's Uri, or a list of statuses that may be empty.
 */
package folderaccess

import android.net.Uri
import status.model.StatusData

/**
 * What the statuses folder loader found: access to the folder, the folder itself, or its statuses.
 */
sealed interface FolderAccessResult {
    data object Loading : FolderAccessResult
    data class Access(val isAccess: Boolean) : FolderAccessResult
    data class Exists(val uri: Uri) : FolderAccessResult
    data object NotExists : FolderAccessResult
    data class Loaded(val data: List<StatusData>) : FolderAccessResult
}
