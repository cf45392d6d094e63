/*
 * Rebuilds the displayed media list from scratch on every page. Earlier header rows are dropped,
 * media already shown are merged with the new page, the whole list is sorted, and fresh header
 * rows are inserted. The returned list replaces the previous one rather than being appended to it.
 */
package app.documents

import android.content.Context
import app.media5.formatFileSize
import app.model.BaseMediaItem
import app.model.FentaLorModel
import app.model.MediaItem
import app.resources.ResolvableText
import com.taldelia.nobluetick.R
import media.filter.MediaSort

/**
 * Merges a newly loaded page of media into the list shown so far and orders the whole by the chosen
 * sort, with a header row before each group: the item's date label for the date sorts, a size range
 * for the size sorts. An item already shown (same content URI) is kept once.
 */
class DocumentSorter(private val context: Context) {

    fun sortDocuments(newItems: List<FentaLorModel>, currentItems: List<BaseMediaItem>, sort: MediaSort): List<BaseMediaItem> {
        // Current items come first and distinctBy keeps the first item for each content URI, so an
        // entry already shown wins over a reloaded copy; header rows drop out in filterIsInstance.
        val media = (currentItems.filterIsInstance<FentaLorModel>() + newItems).distinctBy { it.contentUri }
        // This when is exhaustive: a new MediaSort value will not compile until it has a case
        // here. Missing sizes sort as 0.
        val sorted = when (sort) {
            MediaSort.DateDescending -> media.sortedByDescending { it.dateModified }
            MediaSort.DateAscending -> media.sortedBy { it.dateModified }
            MediaSort.SizeDescending -> media.sortedByDescending { it.size ?: 0L }
            MediaSort.SizeAscending -> media.sortedBy { it.size ?: 0L }
        }
        val bySize = sort == MediaSort.SizeDescending || sort == MediaSort.SizeAscending
        val result = mutableListOf<BaseMediaItem>()
        var header: String? = null
        for (item in sorted) {
            val group = if (bySize) sizeGroup(item.size ?: 0L) else item.formattedDate
            // A header is inserted only when the group text differs from the previous item's. For
            // example, sizes 2_000_000, 1_500_000 and 300_000 sorted descending give one header
            // above the first two and another above the third.
            if (group != header) {
                header = group
                val text = ResolvableText.LiteralText(group)
                result += if (bySize) MediaItem.WhatsMediaSize(text) else MediaItem.WhatsMediaDate(text)
            }
            result += item
        }
        return result
    }

    /** Sizes fall in decades from 100 KB to 100 MB: "Under 100 KB", "100 KB and up", ... */
    private fun sizeGroup(size: Long): String {
        // lastOrNull picks the largest bound not above the size. 2_500_000 gives 1_000_000 and the
        // at-least label; 50_000 or a missing size matches no bound and gets the under label.
        val bound = SIZE_BOUNDS.lastOrNull { size >= it }
            ?: return context.getString(R.string.media_size_under, formatFileSize(SIZE_BOUNDS.first(), context))
        return context.getString(R.string.media_size_at_least, formatFileSize(bound, context))
    }

    private companion object {
        val SIZE_BOUNDS = listOf(100_000L, 1_000_000L, 10_000_000L, 100_000_000L)
    }
}
