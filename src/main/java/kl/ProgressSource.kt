/*
 * Declares what one media kind's grid needs: paged queries by sort and time range, the overall
 * date range, change observers on the collection, and a stored cell size given as a flow of Dp
 * that falls back to the companion's default.
 */
package kl

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.documents.ContentChangeObserver
import app.media.MediaDatesRange
import app.model.FentaLorModel
import kotlinx.coroutines.flow.Flow
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter

/**
 * One media kind of the media screen's grid (images or videos): its pages from MediaStore, the
 * date range they span, change observers on its collection, and the grid's cell size that the
 * zoom slider sets. ImageProgressSource and VideoProgressSource are the two kinds.
 */
interface ProgressSource {
    /**
     * Registers an observer for changes in this kind's collection; removeListener takes the same
     * instance off again.
     */
    fun addListener(params: ContentChangeObserver)

    fun removeListener(params: ContentChangeObserver)

    /** Stores the grid's cell size (dp) for this kind. */
    suspend fun reportProgress(progress: Float)

    /** The stored cell size, or [defaultCellSize] while none is stored. */
    fun progressUpdates(): Flow<Dp>

    /** Page [width] (zero-based) of [height] items in the given sort and time range. */
    suspend fun execute(width: Int, height: Int, sort: MediaSort, filter: MediaTimeRangeFilter): List<FentaLorModel>

    /** The first and last date of all items of this kind. */
    suspend fun load(): MediaDatesRange

    companion object {
        /**
         * 72 dp, the cell size used until one is stored.
         */
        fun defaultCellSize(): Dp = 72.dp
    }
}
