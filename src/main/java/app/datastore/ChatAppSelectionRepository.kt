/*
 * Keeps the user's ordered list of chosen chat app package names as one comma-separated string in
 * the store from dataStoreOf, and exposes it as flows. Reads split and trim that string, falling
 * back to the WhatsApp package name when the key is absent and giving an empty array for an empty
 * string. distinctSelection emits the raw arrays, while combinedSelection turns them into tab
 * items and joins them with the show-all flag from GeneralDataStore. Both commands read the
 * current list from distinctSelection, change it in memory, and write the rejoined string back.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.media5.firstFromFlow
import app.media5.swapElements
import app.messaging.MessengerAppHelper
import chat.MessengerApp
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import io.ChatAppTabItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ChatAppSelectionRepository(
    val context: Context,
    val packageInfo: MessengerAppHelper,
    store: GeneralDataStore
) {

    private val packagesListKey = stringPreferencesKey("PACKAGES_LIST_KEY")
    private val separator = ","

    // Distinct selection flow and array mapping
    val distinctSelection = context.dataStoreOf().data
        .map { p ->
            p[packagesListKey] ?: MessengerApp.WhatsApp.packageName
        }
        .map { packs ->
            if (packs.isNotEmpty()) packs.split(separator).map { it.trim() }.toTypedArray() else emptyArray()
        }
        .distinctUntilChanged { old, new ->
            old.joinToString(separator) == new.joinToString(separator)
        }

    /**
     * Parses the same way as distinctSelection but without the dedup, so every store emission
     * rebuilds the tab list.
     */
    private val selectionFlow = context.dataStoreOf().data
        .map { p ->
            p[packagesListKey] ?: MessengerApp.WhatsApp.packageName
        }
        .map { packs ->
            if (packs.isNotEmpty()) packs.split(separator).map { it.trim() }.toTypedArray() else emptyArray()
        }
        .map { packsArray ->
            packsArray.asList().toChatAppTabItems()
        }

    // Combined flow that drops the all-apps item unless the preference enables it
    val combinedSelection: Flow<List<ChatAppTabItem>> = combine(
        selectionFlow,
        store.showAllTabFlow()
    ) { selectedApps, showAllEnabled ->
        if (showAllEnabled) {
            selectedApps
        } else {
            // With show-all off, only items whose requestPackageName is ALL_PACKS_REQUESTED are
            // removed; the rest keep their order.
            selectedApps.filter { it.requestPackageName != "ALL_PACKS_REQUESTED" }
        }
    }

    /**
     * Prepends one default ChatAppTabItem() before one item per package, named by
     * packageInfo.resolveName, so [a, b] yields three items.
     */
    private fun List<String>.toChatAppTabItems(): List<ChatAppTabItem> =
        listOf(
            ChatAppTabItem(),
        ).plus(map { ChatAppTabItem(it, packageInfo.resolveName(it)) }).toList()
            .also { MessengerApp.entries.toList() }

    // Commands
    suspend fun toggleSelection(packageName: String) {
        val current = (distinctSelection.firstFromFlow()).toMutableList()
        context.dataStoreOf().edit { prefs ->
            if (packageName !in current) current.add(packageName) else current.remove(packageName)
            // An empty list is never written, so toggling off the only selected app leaves the
            // stored value unchanged: [a] toggled with a stays "a".
            if (current.isNotEmpty()) prefs[packagesListKey] = current.joinToString(separator)
        }
    }

    suspend fun reorderSelection(fromPkg: String, toPkg: String) {
        val current = (distinctSelection.firstFromFlow()).toMutableList()
        // Nothing is written unless there are at least two entries and both packages are present.
        if (current.size <= 1) return
        val j = current.indexOf(fromPkg)
        val i = current.indexOf(toPkg)
        if (i == -1 || j == -1) return
        // For [a, b, c] with fromPkg a and toPkg c, indices 0 and 2 are passed to swapElements.
        swapElements(current, j, i)
        val updated = current.joinToString(separator)
        context.dataStoreOf().edit { prefs -> prefs[packagesListKey] = updated }
    }

}
