/*
 * Builds the chats list's top bar from two saveable flags. expanded is derived from the list size,
 * and searching is set by the search button and cleared by Back or the field's close. Size,
 * selection and enabled state come in as lambdas read during composition, so the bar shows the
 * caller's values as of each recomposition. Container and content colours animate between the
 * passed primary and secondary colours and the defaults of getContainerColor and getContentColor
 * as expanded flips. The middle slot shows the search field, the count or the title. The end slot
 * shows selection actions while expanded, or the search button when neither flag is set.
 */
package app.toolbar

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources.ResolvableText
import app.resources.StringRes
import share.ShareTarget

/**
 * The chats list's top bar: the title, or the selection count and its actions while chats are
 * selected, or the search field.
 */
@Composable
fun MainTopBarRow(
    titleRes: Int,
    currentListSize: () -> Int,
    selectedAmountToSync: () -> Boolean,
    allItemsCurrentlySelected: () -> Boolean,
    searchIcon: () -> Unit,
    closeSearchIcon: () -> Unit,
    toggleSelectAllItems: (Boolean) -> Unit,
    searchQueryChange: (String) -> Unit,
    onSearchQueryConfirmed: (ShareTarget) -> Unit,
    clearSelection: () -> Unit,
) {
    // Selection mode: keyed on the list size, so it is recomputed (true when above zero) whenever
    // the size changes, and saved across recreation.
    var expanded by rememberSaveable(currentListSize()) { mutableStateOf(currentListSize() > 0) }
    // Search mode: keyed on nothing, so it resets only when state is lost.
    var searching by rememberSaveable { mutableStateOf(false) }
    // Not expanded gives primary, and expanded gives getContainerColor's default primaryContainer;
    // either change animates over 500 ms.
    val containerColor by getContainerColor(expanded, inactiveColor = MaterialTheme.colorScheme.primary)
    // Content is secondary when not expanded and onPrimaryContainer when expanded; the Surface
    // below passes it down to its children.
    val contentColor by getContentColor(expanded, inactiveColor = MaterialTheme.colorScheme.secondary)
    // "Unselect all" when everything is selected, "Select all" otherwise.
    val allSelected = allItemsCurrentlySelected()
    // Keyed on allSelected, so the one-item list is rebuilt only when that flag flips;
    // SelectionsActionsUI makes one menu entry per item.
    val labels = remember(allSelected) {
        listOf(ResolvableText.ConstantPayload(if (allSelected) StringRes.unselectAll else StringRes.selectAll))
    }
    // Back leaves the search: the flag is cleared before the query is emptied.
    BackHandler(searching) {
        // The handler is enabled only while searching, so outside search Back falls through to
        // other handlers.
        searching = false
        // Clearing searching removes MainToolbarSearchField and its saved text, so the empty query
        // keeps the caller's filter in step with the field that will reopen empty.
        searchQueryChange("")
    }
    Surface(Modifier.fillMaxWidth().height(56.dp), color = containerColor, contentColor = contentColor) {
        Row(
            Modifier.fillMaxWidth().height(65.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same button runs searchIcon while expanded and closeSearchIcon otherwise; its icon
            // shows only while expanded.
            IconButton({ if (expanded) searchIcon() else closeSearchIcon() }) {
                // Only the icon fades over 500 ms; the IconButton keeps its slot and stays
                // clickable while hidden.
                AnimatedVisibility(expanded, enter = fadeIn(tween(500)), exit = fadeOut(tween(500))) {
                    Icon(painterResource(DrawableRes.topBarActionIcon), null, Modifier.size(24.dp))
                }
            }
            // The middle area: the search field, else the count while expanded, else the title.
            Surface(
                Modifier.weight(1f).fillMaxWidth().animateContentSize(tween(200)),
                color = Color.Transparent,
                contentColor = contentColor,
            ) {
                // Search takes precedence: while searching the field shows even when expanded is
                // true.
                if (searching) {
                    // Closing from the field's icon only clears the flag. Unlike Back it sends no
                    // empty query, and the field only closes once its text is already empty.
                    MainToolbarSearchField(onClose = { searching = false }, onQueryChange = searchQueryChange)
                } else if (expanded) {
                    // The count is hidden at zero or below.
                    if (currentListSize() > 0) {
                        // currentListSize() is read again here, so a size of 3 shows "3" in
                        // bodyMedium with 8 dp on each side.
                        Text(
                            currentListSize().toString(),
                            Modifier.padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                } else {
                    // The title shows only when neither searching nor expanded is set.
                    ToolbarTitleWithTabsUI(Modifier.fillMaxWidth(), titleRes)
                }
            }
            // While expanded the selection actions replace the search button, so search can be
            // opened only when not expanded.
            if (expanded) {
                // The select-all action reads the current state when clicked and sends its
                // negation: all selected sends false, anything less sends true.
                SelectionsActionsUI(
                    labels,
                    clearSelection,
                    onSearchQueryConfirmed,
                    { toggleSelectAllItems(!allItemsCurrentlySelected()) },
                    selectedAmountToSync,
                )
            } else if (!searching) {
                // Sets searching only; the field appears with empty text because its saved state
                // was dropped when it last left.
                IconButton({ searching = true }) {
                    Icon(painterResource(DrawableRes.openSearchIcon), null, Modifier.size(24.dp))
                }
            }
        }
    }
}
