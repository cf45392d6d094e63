/*
 * Declares what a status screen needs from its state holder: a status flow and a saved flag to
 * observe, composable slots for items and content, selection calls that take a ConsentManager, and
 * suspending loads and shares that report back through callbacks.
 */
package app.data

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import pj.ConsentManager

/**
 * Interface for status actions
 */
interface StatusActions {
    /**
     * Emits the current list of statuses; the element type is not fixed by this interface.
     */
    val statusesFlow: Flow<*>

    val savedFlow: Flow<Boolean>

    @Composable
    fun renderItem(modifier: Modifier, nativeAdItem: Any?)

    val contentSlot: @Composable (Modifier) -> Unit

    fun select(consent: ConsentManager)
    fun deselect(consent: ConsentManager)

    fun onBackPressed()

    fun clearSelection()

    suspend fun refresh()

    suspend fun loadStatuses(onDoneLoading: (Any) -> Unit)

    /**
     * Suspends; onDismiss is passed alongside the activity that hosts the share.
     */
    suspend fun shareStatus(statusItem: Any, activity: Activity, onDismiss: () -> Unit)
}
