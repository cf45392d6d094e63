package app.ui.pager

import androidx.compose.foundation.pager.PagerState

/** True for the page the pager currently shows; the pages beside it are composed but left empty. */
fun PagerState.isPageAt(page: Int): Boolean = currentPage == page
