/*
 * Shows a paged list that mixes ad items with aggregated voice-note data, and keeps one piece of
 * local state: the note being played. A snapshot flow watches the last visible index and calls
 * onLoadMore at the end of the list, while isSyncing both blocks that call and adds a spinner row.
 * Tapping a note makes it the playing one, which highlights its row and feeds the player drawn
 * over the list's bottom edge. The player's onComplete clears it again. The 24-hour setting from
 * GeneralDataStore reaches each row's showFullDate and the player as lambdas.
 */
package app.voicenote.ui

import admodel.ListItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.StatusActions
import app.loading.LoadingIndicator
import app.loading.LoadingSize
import app.media.NoteListItem
import app.media.VoiceNoteData
import com.taldelia.nobluetick.R
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.compose.koinInject

/**
 * The voice notes under their day headers, with the ads between them; a loading row at the end while
 * a page loads, and the next page asked for when the end comes into view.
 */
@Composable
fun DataLazyColumn(
    items: List<ListItem>,
    isSyncing: Boolean,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    list: LazyListState = rememberLazyListState(),
) {
    // Both dependencies come from Koin. StatusActions draws the ad items.
    val statusActions = koinInject<StatusActions>()
    val dataStore = koinInject<GeneralDataStore>()
    // Until the store emits, the clock is taken to be 24-hour.
    val is24HoursFormat by dataStore.use24HoursFormatFlow().collectAsState(initial = true)
    // null means nothing is playing. remember keeps the value across recompositions but not across
    // a recreated activity.
    var playing by remember { mutableStateOf<VoiceNoteData?>(null) }
    // Restarts when the state object or the item count changes, so the check runs again after a
    // page arrives. With 20 items and last visible index 19, 19 ≥ 19 and, if not syncing,
    // onLoadMore runs. distinctUntilChanged stops repeats while the same index stays last. With an
    // empty list, -1 ≥ -1, so a load is asked for at once.
    LaunchedEffect(list, items.size) {
        snapshotFlow { list.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .distinctUntilChanged()
            .collect { last -> if (last >= items.size - 1 && !isSyncing) onLoadMore() }
    }
    // A tapped note plays in the sheet at the bottom, until it ends (with "hide on completion") or
    // back is pressed.
    Box(modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = list,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Keys come from itemKey, so they must be unique across ads, notes and headers;
            // LazyColumn throws on a duplicate key.
            items(items, key = { it.itemKey }) { item ->
                when (item) {
                    is ListItem.AdItem -> statusActions.renderItem(Modifier.fillMaxWidth(), item.ad)
                    is ListItem.AggregatedData -> when (val data = item.data) {
                        is VoiceNoteData -> VoiceNoteItemUI(
                            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                            data,
                            showFullDate = { is24HoursFormat },
                            background = { playing == data },
                            onClick = { playing = data },
                        )
                        is NoteListItem -> Text(
                            when (data) {
                                // The today and yesterday headers use localized strings, while
                                // other dates carry their own label.
                                NoteListItem.TodayHeader -> stringResource(R.string.today)
                                NoteListItem.YesterdayHeader -> stringResource(R.string.yesterday)
                                is NoteListItem.DateHeader -> data.label
                            },
                            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }
            }
            // The spinner is an extra item after the data, so while syncing the list holds one
            // more item than items.
            if (isSyncing) {
                item {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                        LoadingIndicator(Modifier.padding(vertical = 32.dp), size = LoadingSize.MediumSmall)
                    }
                }
            }
        }
        // Placed after the LazyColumn in the Box, so the player draws over the bottom of the list.
        // It receives null when nothing is playing.
        renderVoiceNotePlayUI(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            playing,
            is24HoursFormat = { is24HoursFormat },
            onComplete = { playing = null },
        )
    }
}
