/*
 * Gives each list entry a string key: aggregated data uses a voice note's uri or the data's string
 * form, and ad items get a timestamp.
 */
package admodel

import app.media.AdData
import app.media.VoiceNoteData

sealed class ListItem(val itemKey:String) {
    data class AggregatedData(val data: AdData) : ListItem(
        when (data) {
            is VoiceNoteData -> {
                // A voice note without a uri falls back to System.nanoTime, so its key changes
                // with each new instance.
                data.uri?.toString() ?: System.nanoTime().toString()
            }
            else -> {
                data.toString()
            }
        }
    )

    // The key is generated per instance.
    data class AdItem(val ad: Any) : ListItem(
        System.nanoTime().toString()
    )
}
