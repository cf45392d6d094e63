/*
 * Builds the statuses screen's top bar as one ConstraintLayout whose children are matched to
 * constraints by layoutId strings. The composable reads the landscape state and picks one of two
 * ConstraintSets, with or without a tabs reference, remembering it per orientation. Each set
 * builder creates references for the same ids the composable assigns, then hands each element to a
 * small ConstrainScope helper. Horizontally the bar is anchored from the end: zoom is pinned to
 * the parent end, filter to zoom, tabs (landscape only) to filter, and the title fills whatever is
 * left after the back button.
 */
package app.statuses.topbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.config.rememberIsLandscape
import app.resources.DrawableRes
import app.resources.StringRes
import fentalor.topbar.SingleFentaLorItem
import app.statuses.topbar.TopStatusesBarFilterSpinner
import status.model.MediaType
import status.model.StatusesTab

/**
 * The statuses screen's top bar: back, title, the statuses tabs in landscape, the media-type
 * filter spinner (enabled while [isFilterEnabled]) and the grid-size (zoom) button.
 */
@Composable
fun StatusesTopAppBar(
  onBackClick: () -> Unit,
  isFilterEnabled: () -> Boolean,
  selectedTypes: () -> List<MediaType>,
  onFilterSelected: (MediaType) -> Unit,
  tabs: List<StatusesTab>,
  selectedTab: StatusesTab,
  onTabSelected: (StatusesTab) -> Unit,
  onZoomClick: () -> Unit,
) {
  // The result is a State<Boolean>, and reading its value here during composition makes the bar
  // recompose when the orientation changes.
  val isLandscape = rememberIsLandscape()
  // Keyed on the boolean, so a new ConstraintSet is built only when orientation flips, not on
  // every recomposition.
  val constraints = remember(shouldShowTabs(isLandscape)) {
    if (shouldShowTabs(isLandscape)) constraintsWithTabs() else constraintsWithoutTabs()
  }
  ConstraintLayout(
    constraintSet = constraints,
    modifier = Modifier.fillMaxWidth().height(62.dp),
  ) {
    IconButton(
      onClick = onBackClick,
      modifier = Modifier.layoutId("back_button_id"),
      content = { Icon(painterResource(DrawableRes.appBarIcon), null, Modifier.size(24.dp)) },
    )

    Text(
      text = stringResource(StringRes.statusesTopBarTitle),
      modifier = Modifier.layoutId("title_id"),
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.titleLarge,
    )

    // The tabs child is emitted only in landscape, matching constrainWithTabs, the only set that
    // creates a "tabs_id" reference.
    if (shouldShowTabs(isLandscape)) {
      Surface(
        modifier = Modifier.layoutId("tabs_id").wrapContentWidth(),
        shape = RoundedCornerShape(16.dp),
        tonalElevation = 1.dp,
      ) {
        Row(
          modifier = Modifier.padding(8.dp),
          horizontalArrangement = Arrangement.spacedBy(16.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // A tab is highlighted when it equals selectedTab; if no tab equals it, none is shown as
          // selected.
          tabs.forEach { tab ->
            SingleFentaLorItem(
              iconRes = tab.iconRes,
              label = stringResource(tab.textRes),
              onClick = { onTabSelected(tab) },
              selected = tab == selectedTab,
            )
          }
        }
      }
    }

    // isFilterEnabled and selectedTypes are passed on as lambdas, so their values are read inside
    // the spinner rather than here.
    TopStatusesBarFilterSpinner(
      modifier = Modifier.layoutId("filter_icon_id"),
      onSelect = onFilterSelected,
      isExpanded = isFilterEnabled,
      selectedItems = selectedTypes,
    )

    IconButton(
      onClick = onZoomClick,
      modifier = Modifier.layoutId("zoom_icon_id"),
      content = { Icon(painterResource(DrawableRes.appBarActionIcon), null) },
    )
  }
}

private fun shouldShowTabs(isLandscape: State<Boolean>): Boolean = isLandscape.value

private fun constraintsWithTabs() = ConstraintSet { constrainWithTabs() }

private fun constraintsWithoutTabs() = ConstraintSet { constrainWithoutTabs() }

private fun ConstraintSetScope.constrainWithoutTabs() {
  // The destructured names follow the order of the ids, so reordering either list swaps which
  // element gets which constraints.
  createRefsFor("back_button_id", "title_id", "filter_icon_id", "zoom_icon_id").let { (backButton, title, filter, zoom) ->
    constrain(backButton) {
      constrainBackButton()
    }

    constrain(title) {
      constrainTitle(
        backButton = backButton,
        filter = filter,
      )
    }

    constrain(filter) {
      constrainFilter(
        zoom = zoom,
      )
    }

    constrain(zoom) {
      constrainZoom()
    }
  }
}

private fun ConstraintSetScope.constrainWithTabs() {
  // Same as the portrait set plus "tabs_id"; the id strings must match the layoutId values used in
  // the composable exactly.
  createRefsFor("back_button_id", "title_id", "filter_icon_id", "zoom_icon_id", "tabs_id").let { (backButton, title, filter, zoom, tabs) ->
    constrain(backButton) {
      constrainBackButtonWithTabs()
    }

    constrain(title) {
      constrainTitleWithTabs(
        backButton = backButton,
        tabs = tabs,
      )
    }

    constrain(tabs) {
      constrainTabs(
        filter = filter,
      )
    }

    constrain(filter) {
      constrainFilterWithTabs(
        zoom = zoom,
      )
    }

    constrain(zoom) {
      constrainZoomWithTabs()
    }
  }
}

private fun ConstrainScope.constrainBackButton() {
  top.linkTo(parent.top)
  start.linkTo(parent.start)

  // centerVerticallyTo links both top and bottom to the parent, centring the icon within the 62dp
  // bar.
  centerVerticallyTo(parent)
}

/**
 * Identical to constrainBackButton: the back button stays at the start in both orientations.
 */
private fun ConstrainScope.constrainBackButtonWithTabs() {
  top.linkTo(parent.top)
  start.linkTo(parent.start)

  centerVerticallyTo(parent)
}

private fun ConstrainScope.constrainTitle(backButton: ConstrainedLayoutReference, filter: ConstrainedLayoutReference) {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  start.linkTo(backButton.end, 8.dp)
  // fillToConstraints sizes the title to the gap between its two links; for example, if the back
  // button ends at 48dp and the filter starts at 296dp, the title spans 56dp to 288dp, 232dp wide.
  width = Dimension.fillToConstraints
  end.linkTo(filter.start, 8.dp)
  // A bias of 0 keeps the title at the start of its gap instead of centring it.
  horizontalBias = 0f
}

private fun ConstrainScope.constrainTitleWithTabs(backButton: ConstrainedLayoutReference, tabs: ConstrainedLayoutReference) {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  start.linkTo(backButton.end, 8.dp)
  width = Dimension.fillToConstraints
  // In landscape the title ends 8dp before the tabs, so the wrapped-width tabs take their space
  // first and the title shrinks.
  end.linkTo(tabs.start, 8.dp)
  horizontalBias = 0f
}

private fun ConstrainScope.constrainTabs(filter: ConstrainedLayoutReference) {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  // Tabs have only an end link horizontally, so they keep their content width and sit 8dp before
  // the filter.
  end.linkTo(filter.start, 8.dp)
}

private fun ConstrainScope.constrainFilter(zoom: ConstrainedLayoutReference) {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  // No margin here, so the filter spinner sits directly against the zoom button.
  end.linkTo(zoom.start)
}

private fun ConstrainScope.constrainFilterWithTabs(zoom: ConstrainedLayoutReference) {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  end.linkTo(zoom.start)
}

private fun ConstrainScope.constrainZoom() {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  // The zoom button, 8dp from the parent end, is the anchor every other end-side element is
  // chained from.
  end.linkTo(parent.end, 8.dp)
}

private fun ConstrainScope.constrainZoomWithTabs() {
  top.linkTo(parent.top)

  centerVerticallyTo(parent)

  end.linkTo(parent.end, 8.dp)
}
