/*
 * Draws a stateless drop-down picker: the caller owns the expanded flag and must close the menu
 * itself, normally in onItemSelected and onMenuDismiss. The header shows the caller's content,
 * with an optional arrow, and dims to 38% alpha when disabled. The menu lists every item with
 * configurable enabling, colours, icons and padding. Its scroll state is shared with a scrollbar
 * modifier, so the drawn bar tracks the list.
 */
package ui.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.ui.scrollbar.verticalScrollbar

// Kotlin source of GenericSpinnerKt.java.

/** The alpha of a disabled spinner. */
private const val DISABLED_ALPHA = 0.38f

/**
 * The caller's [selectedContent], with a drop-down arrow when [showArrow], over a menu of [items]
 * that shows while [expanded]. The caller opens and closes it: picking an item calls
 * [onItemSelected], a tap outside calls [onMenuDismiss]. [selectionPredicate] tells which items
 * can be picked; the menu's corners follow [menuCornerSize].
 */
@Composable
fun <T> GenericSpinner(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showArrow: Boolean = true,
    items: List<T>,
    selectedContent: @Composable () -> Unit,
    itemTextContent: @Composable (T) -> Unit,
    leadingIcon: (@Composable (T) -> Unit)? = null,
    trailingIcon: (@Composable (T) -> Unit)? = null,
    onItemSelected: (T) -> Unit,
    itemColor: Color = MaterialTheme.colorScheme.onBackground,
    menuBackgroundColor: Color = MaterialTheme.colorScheme.background,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    menuCornerSize: Dp = 0.dp,
    menuMaxWidth: Dp = Dp.Unspecified,
    selectionPredicate: (T) -> Boolean = { true },
    expanded: Boolean,
    onMenuDismiss: () -> Unit,
) {
    // Remembered here and handed to both verticalScrollbar and DropdownMenu, so the bar follows
    // the menu's own scrolling and keeps its position while the spinner stays composed.
    val scrollState = rememberScrollState()
    // enabled only changes the alpha: the spinner has no click handling of its own, so whether a
    // disabled spinner opens depends only on the expanded value the caller passes.
    Box(modifier.then(if (!enabled) Modifier.alpha(DISABLED_ALPHA) else Modifier)) {
        Box {
            if (showArrow) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    selectedContent()
                    // The arrow is a fixed 24dp icon placed 8dp after the caller's content,
                    // vertically centred with it.
                    Icon(painterResource(DrawableRes.ic_arrow_drop_down), "", Modifier.padding(start = 8.dp).size(24.dp))
                }
            } else {
                selectedContent()
            }
        }
        // The menu draws its container with the theme's extraSmall shape, so overriding that shape
        // in a nested theme is how menuCornerSize reaches the menu; with the 0dp default the
        // corners are square.
        MaterialTheme(shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(menuCornerSize))) {
            // The menu's height is held between 10dp and 600dp, and it scrolls beyond that; its
            // background comes from the modifier in menuBackgroundColor, and the Dp.Unspecified
            // default for menuMaxWidth leaves the width unbounded.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onMenuDismiss,
                modifier = Modifier
                    .heightIn(10.dp, 600.dp)
                    .background(menuBackgroundColor)
                    .widthIn(max = menuMaxWidth)
                    .verticalScrollbar(scrollState, MaterialTheme.colorScheme.background),
                scrollState = scrollState,
            ) {
                // Items for which selectionPredicate returns false are drawn disabled and ignore
                // clicks; icon lambdas are passed only when given, so no icon slot is reserved
                // otherwise.
                items.forEach { item ->
                    DropdownMenuItem(
                        text = { itemTextContent(item) },
                        onClick = { onItemSelected(item) },
                        leadingIcon = leadingIcon?.let { { it(item) } },
                        trailingIcon = trailingIcon?.let { { it(item) } },
                        enabled = selectionPredicate(item),
                        colors = MenuDefaults.itemColors(
                            textColor = itemColor,
                            leadingIconColor = itemColor,
                            trailingIconColor = itemColor,
                        ),
                        contentPadding = contentPadding,
                    )
                }
            }
        }
    }
}
