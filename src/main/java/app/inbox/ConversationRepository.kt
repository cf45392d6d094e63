/*
 * Serves a fixed tab list of chat apps built from the MessengerApp entries, minus three excluded
 * ones. observeAll emits a single list led by a default ChatAppTabItem, and observeFavorites emits
 * the package names of the same filtered apps.
 */
package app.inbox

import android.content.Context
import chat.MessengerApp
import data.store.MediaFlowStore
import io.ChatAppTabItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ConversationRepository(private val context: Context) : MediaFlowStore {
    /**
     * The getter rebuilds the filtered list on every access, so each flow below sees the current
     * entries.
     */
    private val filteredApps: List<MessengerApp>
        get() = MessengerApp.entries.filter { app ->
            // استثناء التطبيقات المحددة
            app !in listOf(MessengerApp.ImoHD, MessengerApp.KAKAOTALK, MessengerApp.MessengerLite)
        }

    override fun observeAll(): Flow<List<ChatAppTabItem>> = flow {
        val apps = filteredApps.map {
            ChatAppTabItem(
                requestPackageName = it.packageName,
                appName = context.getString(it.labelRes)
            )
        }.toMutableList()

        // Index 0 places the default tab ahead of the app tabs.
        apps.add(0, ChatAppTabItem())
        emit(apps)
    }

    override fun observeFavorites(): Flow<Array<String>> = flowOf(filteredApps.map { it.packageName }.toTypedArray())

    /**
     * Deleting and renaming do nothing here, so the lists above never change.
     */
    override suspend fun deleteById(id: String) {
        // لا يفعل شيئًا
    }

    override suspend fun rename(id: String, newName: String) {
        // لا يفعل شيئًا
    }
}
