/*
 * Immutable, parcelable state for a tabbed chat screen, covering message selection, search text,
 * sharing progress, tabs and display options.
 */
package app.chat

import android.os.Parcelable

import io.ChatAppTabItem
import io.MessageDisplayOptions
import io.WorkingState

import kotlinx.parcelize.Parcelize

import app.resources.StringRes

@Parcelize
data class ChatTabScreenState(
    val messageDisplayOptions: MessageDisplayOptions = MessageDisplayOptions(),
    val selectionList: List<String> = emptyList(),
    val isNotificationAccessEnabled: Boolean = true,
    val sharingWorkingState: WorkingState = WorkingState(),
    val searchValues: String = "",
    val selectAllMap: Map<String, Boolean> = emptyMap(),
    val tabs: List<ChatAppTabItem> = emptyList(),
    val initialPage: Int = 0,
    val currentAppNameStringRes: Int = StringRes.defaultAppName,
    val allIsSelectedForVisiblePackage: Boolean = false,
    val messageIdForLandscape: String? = null
) : Parcelable
