/*
 * Builds the onboarding flow: a horizontal pager whose pages come from the view model's
 * menuListItems flow, with a button and privacy-policy text below it. OnBoardingScreen collects
 * the view model flows into Compose state and hands them to OnBoardingContent. OnBoardingContent
 * draws each page through PageItemContent and routes button clicks to onNextClick. That handler
 * either animates the pager one page forward or, on the last index, clears the first-run flag and
 * pops the back stack. The private State extensions at the end read current values out of the
 * collected state objects.
 */
package app.onboarding.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.taldelia.nobluetick.R
import app.onboarding2.OnBoardingPage
import app.onboarding2.OnBoardingPage.OnBoardingItem
import app.onboarding2.OnBoardingPage.OnBoardingPermissionsScreen
import app.onboarding2.OnBoardingPage.OnBoardingSelectScreen
import selection.SelectionAction as SelectionMode
import settings.ui.showAction as SelectionPage
import app.ui.commons.VerticalSpace
import app.ui.commons.PrivacyPolicyClickableText as privacyPolicyClickableText
import app.ui.pager.isPageAt
import app.viewmodel2.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    // Collection follows the lifecycle, so these states keep their last value while the screen is
    // stopped and update again once it starts.
    val pagesState = viewModel.menuListItems.collectAsStateWithLifecycle()
    val lastPageState = viewModel.isAllAccepted.collectAsStateWithLifecycle()
    val listState = viewModel.permissionItems.collectAsStateWithLifecycle()
    val itemState = viewModel.focusedItem.collectAsStateWithLifecycle()
    // toggleState reads the same isAllAccepted flow as lastPageState, and OnBoardingContent
    // receives it as enabledState.
    val toggleState = viewModel.isAllAccepted.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val nextLabel by
        remember { derivedStateOf { lastPageState.nextLabelRes } }
    // The page count is a lambda that reads the list state, so the pager follows the size of
    // menuListItems as it changes; it always opens on page 0.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { pagesState.pageCount })
    Surface(modifier = Modifier.fillMaxSize()) {
        OnBoardingContent(pagerState, pagesState, viewModel, navController, scope, toggleState)
    }
}

/**
 * Stacks the button above the privacy-policy text with 16 dp between them and 24 dp of padding
 * under the text.
 */
@Composable
fun NextSection(
    modifier: Modifier = Modifier,
    currentPage: Int,
    lastIndex: Int,
    onClick: () -> Unit,
    enabled: Boolean
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(onClick, shape = RoundedCornerShape(8.dp)) { NextSectionContent(currentPage, lastIndex, enabled) }
        privacyPolicyClickableText(
            Modifier.padding(bottom = 24.dp),
            MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun RowScope.NextSectionContent(
    currentPage: Int,
    lastIndex: Int,
    enabled: Boolean
) {
    // The key is whether a page follows the current one. With three pages, lastIndex is 2, so
    // pages 0 and 1 show the next label and page 2 switches to the arrow icon.
    AnimatedContent(currentPage != lastIndex, label = "") { hasNextPage ->
        NextSectionLabel(enabled, hasNextPage)
    }
}

@Composable
fun AnimatedContentScope.NextSectionLabel(
    enabled: Boolean,
    hasNextPage: Boolean
) {
    // On the last page the icon sits in its own AnimatedContent keyed on enabled, so a change of
    // that flag while the last page is shown runs a content transition.
    if (hasNextPage) Text(
        stringResource(R.string.next), style = MaterialTheme.typography.labelLarge
    ) else AnimatedContent(enabled, label = "") {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
    }
}

@Composable
fun OnBoardingContent(
    pagerState: PagerState,
    pagesState: State<List<OnBoardingPage>>,
    viewModel: MainViewModel,
    navController: NavController,
    scope: CoroutineScope,
    enabledState: State<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the pager all height left after the spacer, indicator and button.
        // beyondViewportPageCount = 1 keeps one page on each side of the visible one composed.
        HorizontalPager(
            pagerState,
            modifier = Modifier.weight(1f),
            beyondViewportPageCount = 1,
            verticalAlignment = Alignment.Top
        ) { page ->
            PageItemContent(pagerState, pagesState, page)
        }
        VerticalSpace(height = 32.dp)
        PagerLayout(
            state = pagerState,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 16.dp)
        )
        // currentPage and lastIndex are read during composition, so both the label and the click
        // handler use the page the pager reports and the current list size.
        NextSection(
            currentPage = pagerState.currentPage,
            lastIndex = pagesState.pages.lastIndex,
            onClick = {
                onNextClick(
                    pagerState,
                    pagesState,
                    scope,
                    viewModel,
                    navController
                )
            },
            enabled = enabledState.isSectionEnabled,

            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun PageItemContent(
    pagerState: PagerState,
    pagesState: State<List<OnBoardingPage>>,
    page: Int
) {
    // Content is drawn only when isPageAt returns true for this index; otherwise the page slot
    // stays empty even though it is composed.
    if (pagerState.isPageAt(page)) {
        // The index comes from the pager, whose count is the list size, so it stays inside pages
        // as long as both read the same list value.
        when (val item = pagesState.pages[page]) {
            is OnBoardingItem -> singleOnboardingScreen(item)
            OnBoardingSelectScreen -> SelectionPage(SelectionMode.InitialSelection)
            OnBoardingPermissionsScreen -> PermissionsPage("Onboarding")
        }
    }
}

fun onNextClick(
    pagerState: PagerState,
    pagesState: State<List<OnBoardingPage>>,
    coroutineScope: CoroutineScope,
    viewModel: MainViewModel,
    navController: NavController
) {
    // With three pages, a click on page 1 scrolls to page 2, and a click on page 2 ends
    // onboarding. setFirstTimeToFalse runs before popBackStack leaves the screen.
    if (pagerState.currentPage == pagesState.pages.lastIndex) {
        viewModel.setFirstTimeToFalse()
        navController.popBackStack()
    } else coroutineScope.launch {
        // animateScrollToPage suspends, so it runs in the composition-bound scope passed in; the
        // target is computed from currentPage when the coroutine starts.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}

// DEPENDENT VALUES

private val State<List<OnBoardingPage>>.pages get() = value

/**
 * The pager's count comes from this value, so it must describe the same list that PageItemContent
 * indexes.
 */
private val State<List<OnBoardingPage>>.pageCount get() = pages.size

private val State<Boolean>.isLastPageSelected get() = value

private val State<Boolean>.isSectionEnabled get() = value

/**
 * Maps the isAllAccepted value to a label: true gives R.string.finish, and false gives
 * R.string.continue_label.
 */
private val State<Boolean>.nextLabelRes
    get() =
        if (isLastPageSelected) R.string.finish else R.string.continue_label
