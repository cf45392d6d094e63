/*
 * Renders a reverse-laid-out lazy list of date rows and selectable message rows, with a loading
 * placeholder, an optional loading footer, a scroll-to-start button and a floating date label. One
 * LazyListState drives all of it. Derived states computed from its layout info decide whether the
 * scroll button shows and what the date label says, and the same state is handed to the scrollbar
 * and the load-more trigger. buildListItems turns each MessageKey into a keyed item. Selection
 * lives with the caller: rows only read it through selectedMessages and report taps through
 * onItemSelected.
 */
package app.messages3

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.buttons.ScrollDirection
import app.buttons.scrollButtonDefaults
import app.haptics.VibratorController
import app.media.list.PersistentMediaDateIndicator
import app.media5.TimeUtilsKt
import message.Date
import message.KeyId
import message.MessageData
import message.MessageKey
import app.ui.common.drawLoadMoreTriggerScope
import app.ui.commons.DateRowContent
import app.ui.scrollbar.verticalScrollbar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * keepEmptySelection keeps rows in selection mode even when nothing is selected, so a plain tap
 * selects a row instead of being ignored.
 */
@Composable
fun MessagesListDataList(
    modifier: Modifier = Modifier,
    messages: ImmutableList<MessageKey>,
    selectedMessages: () -> ImmutableList<String>,
    onItemSelected: (String) -> Unit,
    onLoadMore: () -> Unit,
    showFooter: Boolean,
    keepEmptySelection: Boolean
) {
    // Injected through Koin and used here only for the long-press vibration in message rows.
    val vibratorController = koinInject<VibratorController>()

    // Needed by getHeaderText to format the relative-day label.
    val context = LocalContext.current

    // With reverseLayout, index 0 sits at the bottom, so firstVisibleItemIndex counts items
    // scrolled away from the bottom edge.
    val listState = rememberLazyListState()

    // The scroll button is shown once the first visible item index is past 2
    val hasScrolledPast = remember { derivedStateOf { hasScrolledPastThreshold(listState) } }
    val coroutineScope = rememberCoroutineScope()

    // Whether any visible item carries a KeyId.Simple key
    val hasStickyHeaders = remember {
        derivedStateOf {
            hasStickyHeaders(listState)
        }
    }

    // Text for the floating date indicator (empty while such a header item is visible)
    val stickyHeaderText = remember(hasStickyHeaders.readFlagState()) {
        // Keyed on the flag's current value, so the derived state is rebuilt whenever the flag
        // flips. While the flag is true, getHeaderText returns an empty string without reading
        // item keys.
        derivedStateOf {
            getHeaderText(listState, context, hasStickyHeaders)
        }
    }

    // Hands the list state, the footer flag and onLoadMore to the load-more trigger. When a load
    // actually fires is decided there.
    listState.drawLoadMoreTriggerScope(
        { showFooter },
        loadMore = onLoadMore
    )

    Box(modifier = modifier) {
        // The footer is emitted last, so the reversed layout places it at the top of the screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .verticalScrollbar(listState, MaterialTheme.colorScheme.primary),
            state = listState,
            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 8.dp),
            reverseLayout = true,
            verticalArrangement = Arrangement.Top
        ) {
            // Items are emitted in order: the messages or a loading placeholder, then the optional
            // footer.
            buildListItems(
                messages,
                showFooter,
                selectedMessages,
                keepEmptySelection,
                vibratorController,
                onItemSelected,
                this
            )
        }

        // Visibility is read lazily through a lambda. A tap animates back to index 0, which the
        // reversed layout places at the bottom.
        scrollButtonDefaults(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp),
            direction = ScrollDirection.Bottom,
            onVisible = { hasScrolledPast.readBooleanState() },
            onClick = { scrollToStart(coroutineScope, listState) }
        )

        // The label is read lazily from the derived text. Only the bottom corners are rounded, so
        // the label hangs from the top edge.
        PersistentMediaDateIndicator(
            label = { stickyHeaderText.getTitleText() },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 4.dp)
                .alpha(0.85f),
            color = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            shape = RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp)
        )
    }
}

/**
 * derivedStateOf notifies readers only when this result flips, for example when
 * firstVisibleItemIndex goes from 2 (false) to 3 (true), not on every scroll offset.
 */
private fun hasScrolledPastThreshold(listState: LazyListState): Boolean {
    return listState.firstVisibleItemIndex > 2
}

private fun State<Boolean>.readBooleanState(): Boolean {
    return this.value
}

/**
 * Returns false for an empty visible list, because any is false on an empty list. A single
 * KeyId.Simple key among the visible items is enough for true.
 */
private fun hasStickyHeaders(listState: LazyListState): Boolean {
    val visibleItems = listState.layoutInfo.visibleItemsInfo
    val hasSecond = visibleItems.any { it.key is KeyId.Simple }
    if (hasSecond && visibleItems.isNotEmpty()) {
        return true
    }
    return false
}

private fun State<Boolean>.readFlagState(): Boolean {
    return this.value
}

/**
 * Takes the first entry in visibleItemsInfo whose key is KeyId.Timed and formats its time as a
 * relative day. If no such item is visible, or formatting throws, the label is an empty string.
 */
private fun getHeaderText(
    listState: LazyListState,
    context: Context,
    stickyHeaderText: State<Boolean>
): String {
    if (stickyHeaderText.readFlagState()) {
        return ""
    }

    val layoutInfo: LazyListLayoutInfo = listState.layoutInfo
    val firstVisible: LazyListItemInfo? =
        layoutInfo.visibleItemsInfo.firstOrNull { it.key is KeyId.Timed }

    // The cast is guarded by the firstOrNull filter, so only a formatting failure can reach the
    // catch.
    val headerText: String? = firstVisible?.let {
        try {
            return@let TimeUtilsKt.formatRelativeDay((it.key as KeyId.Timed).time, context)
        } catch (e: Exception) {
            null
        }
    }

    return headerText ?: ""
}

private fun State<String>.getTitleText(): String {
    return this.value
}

/**
 * Emits one keyed item per MessageKey, or a single full-viewport spinner when the list is empty.
 * When showFooter is true, a footer spinner follows, so both spinners can show at once.
 */
private fun LazyListScope.buildListItems(
    messages: ImmutableList<MessageKey>,
    showFooter: Boolean,
    selectedMessages: () -> ImmutableList<String>,
    keepEmptySelection: Boolean,
    vibratorController: VibratorController,
    onItemSelected: (String) -> Unit,
    scope: LazyListScope
) {
    if (messages.isNotEmpty()) {
        // LazyColumn requires keys to be unique within the list. All items share a null content
        // type.
        scope.items(
            count = messages.size,
            key = { index -> getItemKey(messages[index]) },
            contentType = { _: Int -> null }
        ) { index: Int ->
            when (val message = messages[index]) {
                is Date -> {
                    // Any MessageKey that is neither a Date nor a MessageData yields an item with
                    // no content.
                    DateRowContent(message.value)
                }

                is MessageData -> {
                    // Selection is passed as lambdas, so MessageRow reads the caller's current
                    // list each time it evaluates them. Selection mode is on when anything is
                    // selected or when keepEmptySelection is set.
                    MessageRow(
                        Modifier.fillMaxWidth().animateItem(),
                        message,
                        isSelected = { selectedMessages.invoke().contains(message.messageId) },
                        isSelectionMode = {
                            selectedMessages.invoke()
                                .isNotEmpty() or keepEmptySelection
                        },
                        onLongClick = {
                            if (selectedMessages().isEmpty()) {
                                // Vibrates only when this long press starts a selection from
                                // empty. The message id is reported through onItemSelected either
                                // way.
                                vibratorController.vibrate(100L)
                            }
                            onItemSelected(message.messageId)
                        },
                        onClick = {
                            if (selectedMessages().isEmpty() && !keepEmptySelection) {
                                // A tap does nothing unless selection is already active or kept
                                // on while empty.
                                return@MessageRow
                            }

                            onItemSelected(message.messageId)
                        }
                    )
                }
            }
        }
    } else {
        // fillParentMaxSize centres the spinner in the whole viewport while no messages are
        // present.
        item {
            Box(Modifier.fillParentMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    if (showFooter) {
        // The footer item has no key. With the reversed layout it appears beyond the last message,
        // at the top edge.
        item {
            Row(
                Modifier.fillMaxWidth().height(56.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(Modifier.wrapContentSize(), shape = RoundedCornerShape(24.dp), shadowElevation = 4.dp) {
                    CircularProgressIndicator(Modifier.padding(8.dp).size(24.dp))
                }
            }
        }
    }
}

/**
 * The value returned here is what visibleItemsInfo reports as each item's key. hasStickyHeaders
 * and getHeaderText therefore recognise only items whose key is a KeyId.Simple or a KeyId.Timed.
 */
private fun getItemKey(key: MessageKey): Any {
    return key.key
}

/**
 * Launched on the scope from rememberCoroutineScope, so the animation is cancelled if the list
 * leaves composition.
 */
private fun scrollToStart(coroutineScope: CoroutineScope, listState: LazyListState) {
    coroutineScope.launch {
        // Scroll back to the first item (index 0).
        listState.animateScrollToItem(0)
    }
}
