/*
 * Provides a do-nothing StatusActions for tests that build status screens through Koin. Every
 * action returns Unit, the composables draw nothing, and the flows report no statuses and nothing
 * saved.
 */
package app.settings3

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data.StatusActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import pj.ConsentManager

/** The ads service behind StatusActions for tests: no ad, so lists hold only their own items. */
val noAds = object : StatusActions {
    // A state flow holding null: collectors get one null value, and the flow never completes.
    override val statusesFlow: Flow<*> = MutableStateFlow(null)
    // Emits false once, then completes.
    override val savedFlow: Flow<Boolean> = flowOf(false)
    @Composable override fun renderItem(modifier: Modifier, nativeAdItem: Any?) = Unit
    override val contentSlot: @Composable (Modifier) -> Unit = {}
    override fun select(consent: ConsentManager) = Unit
    override fun deselect(consent: ConsentManager) = Unit
    override fun onBackPressed() = Unit
    override fun clearSelection() = Unit
    override suspend fun refresh() = Unit
    override suspend fun loadStatuses(onDoneLoading: (Any) -> Unit) = Unit
    override suspend fun shareStatus(statusItem: Any, activity: Activity, onDismiss: () -> Unit) = Unit
}
