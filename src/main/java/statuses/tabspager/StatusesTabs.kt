/*
 * Lays out a column with an optional tab row above a horizontal pager, both driven by one shared
 * PagerState. Tapping a tab animates that state to the tapped page, and the pager renders each
 * page by handing the matching StatusesTab to pageContent.
 */
package statuses.tabspager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.config.rememberIsPortrait
import kotlinx.coroutines.launch
import status.model.StatusesTab

@Composable
fun StatusesTabsUI(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    tabs: List<StatusesTab>,
    userScrollEnabled: Boolean,
    pageContent: @Composable (tabTitle: StatusesTab) -> Unit,
) {
    onLaunch { "launched .." }
    val scope = rememberCoroutineScope()
    val tabsLoaded = rememberIsPortrait()

    fun currentPage() = pagerState.currentPage
    fun isTabsLoaded() = tabsLoaded.value

    // Runs in a scope tied to this composition, so a pending animation is cancelled when the UI
    // leaves it.
    fun scrollTo(page: Int) = scope.launch {
        pagerState.animateScrollToPage(page)
    }

    Column(modifier = modifier) {
        when {
            // The row is shown only while the value from rememberIsPortrait is true; the pager
            // renders either way.
            isTabsLoaded() -> {
                renderTabsRow(
                    modifier = Modifier.fillMaxWidth(),
                    tabs = tabs,
                    selectedPage = { currentPage() },
                    onTabSelected = { scrollTo(it) }
                )
            }
        }
        // Page indices index straight into tabs, so the pager's page count must not exceed
        // tabs.size.
        renderHorizontalPager(
            modifier = Modifier.fillMaxSize(),
            pagerState = pagerState,
            userScrollEnabled = userScrollEnabled,
        ) { pageContent(tabs[it]) }
    }
}

// No-op hook; the message lambda is never evaluated.
fun onLaunch(message: () -> String) {}
