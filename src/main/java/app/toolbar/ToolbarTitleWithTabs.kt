package app.toolbar

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import app.config.rememberIsLandscape

@Composable
fun ToolbarTitleWithTabsUI(
    modifier: Modifier = Modifier,
    titleRes: Int,
) {
    // Reading value in the remember key makes an orientation change recompose and swap the set.
    val isLand = rememberIsLandscape()
    // The constraint set is rebuilt only when the orientation changes.
    val constraints = remember(isLand.value) {
        if (isLand.value) createStartConstraintSet() else createEndConstraintSet()
    }

    ConstraintLayout(constraintSet = constraints, modifier = modifier) {
        // Changing titleRes fades the old title out and the new one in over 500 ms; each state
        // resolves its own string, so the outgoing text stays the old title.
        Crossfade(
            targetState = titleRes,
            modifier = Modifier.layoutId("title"),
            animationSpec = tween(durationMillis = 500),
        ) { titleResId ->
            Text(text = stringResource(id = titleResId))
        }
    }
}

// Anchors the title to the parent; its width is a quarter of the parent's.
fun createStartConstraintSet(): ConstraintSet = ConstraintSet {
    val title = createRefFor("title")
    constrain(title) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        // This line is the only difference from the end set, which uses matchParent here
        // instead.
        width = Dimension.percent(0.25f)
        height = Dimension.matchParent
    }
}

// Anchors the title to the parent with the same dimension for both sizes.
fun createEndConstraintSet(): ConstraintSet = ConstraintSet {
    val title = createRefFor("title")
    constrain(title) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        width = Dimension.matchParent
        height = Dimension.matchParent
    }
}
