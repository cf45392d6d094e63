/*
 * Renders one voice-note row as a rounded, clickable surface whose children (name, duration, date,
 * size, a check icon and a divider) are placed by one of two ConstraintSets, chosen by a boolean
 * expanded-layout state. VoiceNoteItemUI reads that state, remembers the matching set keyed on the
 * flag, and passes it with the data into VoiceNoteItemContent. Each child there is tagged with a
 * layoutId string that must equal a name given to createRefsFor in buildExpandedLayout and
 * buildCollapsedLayout. The ConstrainScope helpers hold the per-child anchors for each
 * arrangement, and the same flag also toggles the border and the divider's visibility.
 */
package app.voicenote.ui

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import app.config.rememberExpandedLayoutState
import app.media.VoiceNoteData
import app.media5.formatFileSize

/**
 * Reading state.value inside composition subscribes the caller, so a change of the flag triggers
 * recomposition.
 */
fun getExpandedValue(state: State<Boolean>): Boolean = state.value

/**
 * ConstraintSet runs the lambda with itself as the ConstraintSetScope, so the builders receive the
 * set being configured.
 */
fun createExpandedConstraints(): ConstraintSet = ConstraintSet { buildExpandedLayout(this) }

fun createCollapsedConstraints(): ConstraintSet = ConstraintSet { buildCollapsedLayout(this) }

fun isExpanded(state: State<Boolean>): Boolean = getExpandedValue(state)

/**
 * Anchored to both parent edges with preferred wrap content and bias 0, a short title sits at the
 * start while a long one is capped at the parent width.
 */
fun ConstrainScope.constrainHeader() {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(parent.end)
    width = Dimension.preferredWrapContent
    horizontalBias = 0f
}

/**
 * Places the date 4dp below the given title reference, left-aligned with it.
 */
fun ConstrainScope.constrainDateSection(ref: ConstrainedLayoutReference) {
    top.linkTo(ref.bottom, margin = 4.dp)
    start.linkTo(ref.start)
    width = Dimension.preferredWrapContent
    horizontalBias = 0f
}

/**
 * Ending 8dp before the duration's start keeps the size text from running under the duration on
 * the same line.
 */
fun ConstrainScope.constrainSizeSection(
    dateRow: ConstrainedLayoutReference,
    durationRow: ConstrainedLayoutReference,
) {
    top.linkTo(dateRow.bottom)
    start.linkTo(dateRow.start)
    end.linkTo(durationRow.start, margin = 8.dp)
    width = Dimension.preferredWrapContent
    horizontalBias = 0f
}

/**
 * Used for the duration in the expanded layout: linking its top and bottom to the size row centres
 * it vertically on that row, flush with the parent end.
 */
fun ConstrainScope.constrainDividerSection(sizeRow: ConstrainedLayoutReference) {
    top.linkTo(sizeRow.top)
    end.linkTo(parent.end)
    bottom.linkTo(sizeRow.bottom)
}

/**
 * Sits 8dp below the duration and 8dp above the parent bottom, centred horizontally, so it sets
 * the bottom of the expanded item.
 */
fun ConstrainScope.constrainIndicatorSection(durationRow: ConstrainedLayoutReference) {
    top.linkTo(durationRow.bottom, margin = 8.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    centerHorizontallyTo(parent)
    bottom.linkTo(parent.bottom, margin = 8.dp)
}

/**
 * Ending 8dp before the duration lets the single-line, ellipsized title shorten instead of
 * overlapping the duration.
 */
fun ConstrainScope.constrainCollapsedTitle(durationRow: ConstrainedLayoutReference) {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    end.linkTo(durationRow.start, margin = 8.dp)
    width = Dimension.preferredWrapContent
    horizontalBias = 0f
}

/**
 * The duration is pinned top-end and serves as the anchor for the title and indicator in the
 * collapsed layout.
 */
fun ConstrainScope.constrainCollapsedDuration() {
    top.linkTo(parent.top)
    end.linkTo(parent.end, margin = 8.dp)
}

/**
 * Used for the date: it goes directly under the title, start-aligned.
 */
fun ConstrainScope.constrainCollapsedIcon(titleRow: ConstrainedLayoutReference) {
    top.linkTo(titleRow.bottom)
    start.linkTo(titleRow.start)
}

fun ConstrainScope.constrainCollapsedSize(dateRow: ConstrainedLayoutReference) {
    top.linkTo(dateRow.bottom)
    start.linkTo(dateRow.start)
}

/**
 * Unlike the expanded set, the indicator is right-aligned 8dp from the edge rather than centred.
 */
fun ConstrainScope.constrainCollapsedIndicator(durationRow: ConstrainedLayoutReference) {
    top.linkTo(durationRow.bottom, margin = 8.dp)
    end.linkTo(parent.end, margin = 8.dp)
}

/**
 * The divider begins at the size text's start and runs to the parent end, 8dp below the size row.
 */
fun ConstrainScope.constrainCollapsedDivider(sizeRow: ConstrainedLayoutReference) {
    start.linkTo(sizeRow.start)
    end.linkTo(parent.end)
    top.linkTo(sizeRow.bottom, margin = 8.dp)
    width = Dimension.preferredWrapContent
}

fun getBackgroundColor(state: State<Color>): Color = state.value

/**
 * Each string must equal a layoutId used in VoiceNoteItemContent; a mismatched id leaves that
 * child without these constraints.
 */
fun buildExpandedLayout(scope: ConstraintSetScope) {
    val (titleId, durationId, dateId, sizeId, indicatorIconId, dividerId) = scope.createRefsFor(
        "titleId", "durationId", "dateId", "sizeId", "indicatorIconId", "dividerId"
    )
    scope.constrain(titleId) { constrainHeader() }
    scope.constrain(dateId) { constrainDateSection(titleId) }
    scope.constrain(sizeId) { constrainSizeSection(dateId, durationId) }
    // The duration takes the divider-named helper, which aligns it with the size row.
    scope.constrain(durationId) { constrainDividerSection(sizeId) }
    scope.constrain(indicatorIconId) { constrainIndicatorSection(durationId) }
}

fun buildCollapsedLayout(scope: ConstraintSetScope) {
    val (titleId, durationId, dateId, sizeId, indicatorIconId, dividerId) = scope.createRefsFor(
        "titleId", "durationId", "dateId", "sizeId", "indicatorIconId", "dividerId"
    )
    scope.constrain(titleId) { constrainCollapsedTitle(durationId) }
    scope.constrain(durationId) { constrainCollapsedDuration() }
    scope.constrain(dateId) { constrainCollapsedIcon(titleId) }
    scope.constrain(sizeId) { constrainCollapsedSize(dateId) }
    scope.constrain(indicatorIconId) { constrainCollapsedIndicator(durationId) }
    scope.constrain(dividerId) { constrainCollapsedDivider(sizeId) }
}

/**
 * The content is stateless: the caller supplies the chosen constraint set, precomputed size text
 * and lambdas read on each recomposition.
 */
@Composable
fun VoiceNoteItemContent(
    constraintSet: ConstraintSet,
    data: VoiceNoteData,
    context: Context,
    showFullDate: () -> Boolean,
    sizeText: String,
    background: () -> Boolean,
    isExpandedState: State<Boolean>
) {
    // Children are placed through their layout ids, matching the references in the constraint sets
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
    ) {
        Text(
            data.name.orEmpty(),
            modifier = Modifier.layoutId("titleId"),
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = data.formatDuration(context),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.layoutId("durationId")
        )
        Text(
            data.formatDateModified(showFullDate()),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.layoutId("dateId")
        )
        Text(
            sizeText,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.layoutId("sizeId")
        )
        // When background() returns false the content is empty, so the check icon fades out rather
        // than vanishing.
        Crossfade(
            targetState = background(),
            modifier = Modifier.layoutId("indicatorIconId")
        ) { selected ->
            if (selected) {
                Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
            }
        }
        // The divider stays in the composition in both layouts; alpha 0 hides it when expanded,
        // alpha 1 shows it when collapsed.
        HorizontalDivider(
            Modifier.layoutId("dividerId").alpha(if (isExpanded(isExpandedState)) 0f else 1f),
            thickness = Dp.Hairline,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

@Composable
fun VoiceNoteItemUI(
    modifier: Modifier = Modifier,
    data: VoiceNoteData,
    showFullDate: () -> Boolean,
    background: () -> Boolean,
    onClick: () -> Unit
) {
    // A true background() animates toward the theme surface at 25% alpha; false animates toward
    // transparent.
    val colorBackground = animateColorAsState(
        if (background()) MaterialTheme.colorScheme.surface.copy(alpha = 0.25f) else Color.Transparent
    )
    val context = LocalContext.current
    // Recomputed only when data changes; a null size yields an empty string, so the size slot
    // still exists but shows nothing.
    val sizeText = remember(data) { data.size?.let { formatFileSize(it, context) }.orEmpty() }
    val isExpandedState = rememberExpandedLayoutState()
    // Keyed on the boolean itself, so the ConstraintSet is rebuilt only when the flag flips, for
    // example from false to true, not on every recomposition.
    val currentConfig = remember(getExpandedValue(isExpandedState)) {
        if (getExpandedValue(isExpandedState)) createExpandedConstraints() else createCollapsedConstraints()
    }
    // Clickable is applied to the incoming modifier, so the whole rounded surface receives taps;
    // expanded items also get a 1dp onSurface border.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = getBackgroundColor(colorBackground),
        border = if (getExpandedValue(isExpandedState))
            BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface) else null
    ) {
        VoiceNoteItemContent(
            currentConfig, data, context, showFullDate, sizeText, background, isExpandedState
        )
    }
}
