/*
 * Draws a rounded, half-transparent panel with a "more" icon button pinned to its start edge and a
 * centered row of caller-supplied actions, each drawn by the content lambda. ActionIconButton is
 * the shared button: it draws an IconSource in a transparent container tinted with the theme's
 * primary color, and ActionsRow uses it for the "more" button.
 */
package app.ui.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.constraintlayout.compose.ConstraintLayout
import com.taldelia.nobluetick.R
import app.ui.icon.IconSource

/** A compose row of action commands. */
@Composable fun <T> ActionsRow(
    modifier: Modifier = Modifier,
    onMoreClick: () -> Unit,
    actions: List<T>,
    content: @Composable (T) -> Unit
) {

  // An alpha of 0.5f lets whatever lies behind the panel show through the surfaceVariant fill.
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(24.dp),
    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
  ) {
    // ConstraintLayout lets the two children overlap. The action row centers across the full width
    // on its own, so it is not pushed aside by the width of the "more" button.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
      val (moreButton, actionsRow) = createRefs()

      ActionIconButton(
        onClick = onMoreClick,
        modifier = Modifier.constrainAs(moreButton) {
          start.linkTo(parent.start)
          top.linkTo(parent.top)
          centerVerticallyTo(parent)
        },
        icon = IconSource.Resource(R.drawable.ic_more)
      )
      Row(
        modifier = Modifier
          .padding(horizontal = 8.dp)
          .constrainAs(actionsRow) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
            centerVerticallyTo(parent)
          },
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Each action is handed to content in list order. An empty list leaves only the "more"
        // button visible.
        actions.fastForEach { content(it) }
      }
    }
  }
}

@Composable fun ActionIconButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  icon: IconSource
) {
  IconButton(
    onClick = onClick,
    modifier = modifier,
    colors = IconButtonDefaults.iconButtonColors(
      containerColor = Color.Transparent,
      contentColor = MaterialTheme.colorScheme.primary)
  ) {
    // A Resource source is drawn from its drawable id. The icon has no content description, so it
    // has no spoken label.
    when (icon) {
      is IconSource.Resource -> Icon(
        painter = painterResource(icon.resId),
        contentDescription = null)
    }
  }
}
