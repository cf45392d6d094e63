/*
 * Renders a message as a row holding an optional selection checkbox and a chat bubble. Selection
 * state arrives as lambdas read inside the row; taps and long presses go to the caller, which
 * toggles the selection.
 */
package app.messages3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.commons.LinkifyText
import message.MessageData

/**
 * One message: a bubble with the text (links tappable) and its time. In selection mode a checkbox
 * slides in before it, and a selected row is tinted.
 */
@Composable
fun MessageRow(
    modifier: Modifier,
    message: MessageData,
    isSelected: () -> Boolean,
    isSelectionMode: () -> Boolean,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    // The tint fades over 400 ms between half-transparent primaryContainer when selected and
    // transparent otherwise.
    val rowColor by animateColorAsState(
        if (isSelected()) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.5f) else Color.Transparent,
        tween(400),
        label = "",
    )
    // Clipping before the click and background modifiers keeps the ripple and the tint inside the
    // rounded corners; animateContentSize smooths the size change when the checkbox enters or
    // leaves.
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(vertical = 2.dp)
            .clip(RoundedCornerShape(8.dp))
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .background(rowColor)
            .animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Animates between selection mode on and off; when off the slot is empty, so the bubble
        // moves to the start.
        AnimatedContent(isSelectionMode(), label = "") { showCheckbox ->
            if (showCheckbox) {
                Surface(Modifier.padding(horizontal = 8.dp), shape = CircleShape, color = Color.Transparent, shadowElevation = 1.dp) {
                    // The checkbox takes no clicks, so the row's onClick is what toggles
                    // selection.
                    CheckBox(isSelected(), Modifier.padding(Dp.Hairline))
                }
            }
        }
        // The bubble's lower-left corner is square; its own size change animates over 400 ms when
        // its content changes.
        Surface(
            modifier = Modifier.padding(4.dp).animateContentSize(tween(400)),
            shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 0.dp),
            color = MaterialTheme.colorScheme.surfaceContainer,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ) {
            Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start) {
                // Weight with fill false lets the text wrap inside the free space without
                // stretching, so a short message keeps a small bubble and the time stays visible.
                LinkifyText(
                    message.displayMessage,
                    Modifier.weight(1f, fill = false).padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start,
                )
                // The time sits on the bottom line at 65% opacity.
                Text(
                    message.displayTime,
                    Modifier.align(Alignment.Bottom).padding(end = 4.dp, bottom = 2.dp).alpha(0.65f),
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}
