/*
 * One process-wide object holds at most one pending request in Compose state. Any caller can call
 * open, and the Host that is in composition recomposes to show the sheet. A second open replaces a
 * pending request.
 */
package filtersheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.media.MediaDatesRange
import app.media.filter.WhatsMediaFilterBottomSheetUI
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

/**
 * The media screen's filter and sort sheet. [open] asks for it with the tab's current date range,
 * sort and time filter; [Host], placed in the screen, shows it until it is applied or dismissed.
 */
object FilterSortSheet {
    private class Request(
        val dates: MediaDatesRange,
        val sort: MediaSort,
        val onApply: (MediaSort, MediaTimeRangeFilter) -> Unit,
        val filter: MediaTimeRangeFilter,
    )

    /**
     * Snapshot state, so writes from open or from the sheet's callbacks recompose Host.
     */
    private var request by mutableStateOf<Request?>(null)

    fun open(
        dates: MediaDatesRange,
        sort: MediaSort,
        onApply: (MediaSort, MediaTimeRangeFilter) -> Unit,
        filter: MediaTimeRangeFilter,
    ) {
        request = Request(dates, sort, onApply, filter)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Host() {
        // With no request, Host emits nothing.
        val current = request ?: return
        ModalBottomSheet(onDismissRequest = { request = null }) {
            WhatsMediaFilterBottomSheetUI(current.dates, current.sort, current.filter) { sort, filter ->
                request = null
                current.onApply(sort, filter)
            }
        }
    }
}
