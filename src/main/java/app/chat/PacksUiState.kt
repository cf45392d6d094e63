package app.chat

import android.graphics.drawable.Drawable
import io.DisplayChatMessage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The senders list of one chat app (or of all of them): its rows, loading and empty states, title and icon. */
data class PacksUiState(
    val snapshot: ImmutableList<DisplayChatMessage> = persistentListOf(),
    val loading: Boolean = true,
    val emptyState: Boolean = false,
    val noResults: Boolean = false,
    val isItemsSelected: Boolean = false,
    val title: String = "",
    val selectedId: String = "",
    val iconBitmap: Drawable? = null
)
