/*
 * Draws the permission rows and the round check controls inside them. PermissionItemView picks
 * corner rounding from the row's place in the list. It swaps between a spinner and
 * RoundedCornerCheckbox with a crossfade, and hands the same onClick to the row and the box.
 * AnimatedCheckMarkWrapper is a standalone large tick drawn with the same tick drawable.
 */
package app.onboarding.childs

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.onboarding2.PermissionPageItem
import app.resources.DrawableRes
import app.settings.ItemPosition

// Kotlin source of PermissionItemUiKt.java, RoundedCornerCheckboxKt.java and AnimatedCheckMarkKt.java.

/**
 * One permission row: title, description and a check box; while [isSelected] (its request is out)
 * a small spinner stands in for the box. A granted row no longer reacts to taps.
 */
@Composable
fun PermissionItemView(modifier: Modifier = Modifier, item: PermissionPageItem, isSelected: Boolean, onClick: () -> Unit) {
    // Corners are given as topStart, topEnd, bottomEnd, bottomStart. A Top row rounds only its
    // upper two by 16dp, a Bottom row only its lower two, and a Middle row none, so stacked rows
    // form one rounded block.
    val shape = when (item.itemPositionInList) {
        ItemPosition.Top -> RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
        ItemPosition.Bottom -> RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp)
        ItemPosition.Middle -> RoundedCornerShape(0.dp)
    }
    // Only an unchecked item makes the whole surface clickable. The check box further down
    // receives onClick whether or not the item is checked.
    Surface(
        modifier = modifier.then(if (!item.isChecked) Modifier.clickable(onClick = onClick) else Modifier),
        shape = shape,
        tonalElevation = 1.dp,
        shadowElevation = 1.dp,
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the texts the width left after the check area, so long descriptions
            // wrap instead of pushing the box out.
            Column(Modifier.weight(1f)) {
                Text(item.title.format(), Modifier.fillMaxWidth(), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                Text(item.subTitle.format(), Modifier.fillMaxWidth().alpha(0.7f), style = MaterialTheme.typography.bodyMedium)
            }
            // Crossfade keys on isSelected, so the switch between spinner and box fades rather
            // than jumps. The spinner's 12dp top padding shifts it below the row's centre line.
            Crossfade(isSelected, label = "") { loading ->
                if (loading) {
                    CircularProgressIndicator(Modifier.padding(top = 12.dp).size(24.dp), strokeWidth = 2.dp)
                } else {
                    RoundedCornerCheckbox(checked = item.isChecked, onClick = onClick)
                }
            }
        }
    }
}

/** A round check box whose fill animates between the checked and unchecked colours. */
@Composable
fun RoundedCornerCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    checkedColor: Color = MaterialTheme.colorScheme.primary,
    uncheckedColor: Color = MaterialTheme.colorScheme.onPrimary,
    onClick: () -> Unit,
) {
    // The fill animates from its current colour toward the new target whenever checked flips. The
    // border stays checkedColor in both states.
    val fill by animateColorAsState(if (checked) checkedColor else uncheckedColor, label = "")
    // widthIn(min = 48.dp) keeps the touch area at least 48dp wide around the 24dp box. toggleable
    // adds the checkbox role and checked state to accessibility semantics. Its change callback is
    // empty, so the shown state changes only when the caller passes a new checked value after
    // onClick.
    Row(
        modifier.widthIn(min = 48.dp)
            .toggleable(value = checked, enabled = true, role = Role.Checkbox, onValueChange = {})
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(size).background(fill, CircleShape).border(1.5.dp, checkedColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The tick appears only while checked, tinted uncheckedColor to contrast with the
            // checkedColor fill; when unchecked, the content is empty.
            AnimatedContent(checked, label = "") { isChecked ->
                if (isChecked) Icon(painterResource(DrawableRes.tickMark), null, tint = uncheckedColor)
            }
        }
    }
}

/** The check mark shown once every permission is granted. */
@Composable
fun AnimatedCheckMarkWrapper(modifier: Modifier = Modifier) {
    // Has a null content description, so accessibility services treat it as decorative. The
    // caller's modifier is applied first and the 96dp size after it.
    Icon(painterResource(DrawableRes.tickMark), null, modifier.size(96.dp), tint = MaterialTheme.colorScheme.primary)
}
