/*
 * Lists a media item's details for the info dialog. Each detail is a bold label followed by its
 * value. The date uses a 12- or 24-hour clock taken from a settings flow in the data store.
 * Duration, path and size appear only when the item has them. The item's name heads the list.
 */
@file:JvmName("ItemDetailsSpinnerDataKt")

package app.media.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.media5.TimeUtilsKt
import app.media5.formatFileSize
import app.media5.formatTimeMillis
import app.model.FentaLorModel
import app.resources.StringRes
import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore
import org.koin.compose.koinInject

/**
 * A media item's details for its info dialog: name, folder path, the video's duration, the date
 * (in the 12- or 24-hour clock the settings hold) and the size.
 */
@Composable
fun itemDetailsSpinnerDataUI(modifier: Modifier = Modifier, mediaItem: FentaLorModel) {
    val context = LocalContext.current
    // The data store is injected by Koin, so this composable depends on a GeneralDataStore being
    // registered.
    val dataStore = koinInject<GeneralDataStore>()
    // Until the flow emits, the 24-hour format is assumed. A 12-hour user can see a 24-hour date
    // for a moment.
    val is24HoursFormat by dataStore.use24HoursFormatFlow().collectAsState(initial = true)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            mediaItem.name,
            Modifier.align(Alignment.Start).fillMaxWidth().padding(start = 8.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // An empty path hides that line completely.
        if (mediaItem.path.isNotEmpty()) {
            Text(mediaItem.path, style = MaterialTheme.typography.bodyLarge)
        }
        // Only a duration above zero adds a row. Items with 0 or a negative duration skip it.
        if (mediaItem.videoDuration > 0) {
            DataRow(label = stringResource(StringRes.videoDurationLabel), value = formatTimeMillis(mediaItem.videoDuration))
        }
        // Both formats take the same dateModified value. Only the clock style changes.
        val date = if (is24HoursFormat) {
            TimeUtilsKt.formatDateTimeWithSeconds(mediaItem.dateModified)
        } else {
            TimeUtilsKt.formatDateTimeWithSeconds12Hour(mediaItem.dateModified)
        }
        DataRow(label = stringResource(StringRes.dateModifiedLabel), value = date)
        // A null size gives no size row.
        val size = mediaItem.size?.let { formatFileSize(it, context) }
        if (size != null) {
            DataRow(label = stringResource(StringRes.fileSizeLabel), value = size)
        }
    }
}

/** One detail: its label in bold, then the value. */
@Composable
fun DataRow(modifier: Modifier = Modifier, label: String, value: String) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(label, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}
