/*
 * Runs paged MediaStore-style queries through the ContentResolver and trims file paths at a
 * marker. From Android R onward, the limit, offset, sort order, selection and arguments go in a
 * query Bundle. Older versions use the plain query call with LIMIT and OFFSET added to the sort
 * order. The time-range filter adds selection arguments only when it is a custom range.
 */
package app.media7

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import media.filter.MediaTimeRangeFilter

class MediaStoreQuery(
    private val context: Context,
) {
    /**
     * page is zero-based. The result can be null, as ContentResolver.query allows.
     */
    fun queryCursor(
        page:Int,
        pageSize: Int,
        sortOrder: String,
        selection: String,
        uri: Uri,
        columns: Array<String>,
        filter:MediaTimeRangeFilter,
    ): Cursor? {
        // From R onward, paging and selection go through a query Bundle. Earlier versions append
        // LIMIT and OFFSET to the sort order.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bundle = Bundle()
            bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize)
            // The offset is zero-based, so page 3 with pageSize 15 starts at row 45.
            bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * page)
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                sortOrder
            )
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                selection
            )
            // Only a custom range adds two arguments, so the selection must have two placeholders
            // for that filter and none for any other filter.
            if(filter is MediaTimeRangeFilter.CustomTimeRangeFilter) {
                // Filter bounds are in milliseconds while DATE_MODIFIED is in seconds, so
                // 1,700,000,000,999 ms binds as "1700000000". Integer division drops the fraction.
                val args = arrayOf(
                    (filter.start / 1000).toString(),
                    (filter.end / 1000).toString()
                )
                bundle.putStringArray(
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                    args
                )
            }
            context.contentResolver.query(
                uri,
                columns, bundle, null
            )
        } else {
            // Older versions take paging as part of the sort order clause
            context.contentResolver.query(
                uri,
                columns,
                selection,
                if(filter is MediaTimeRangeFilter.CustomTimeRangeFilter) {
                    arrayOf(
                        (filter.start / 1000).toString(),
                        (filter.end / 1000).toString()
                    )
                } else null,
                "$sortOrder LIMIT $pageSize OFFSET ${page * pageSize}"
            )
        }
    }

    /**
     * Example: the path "/a/b/Media/x.jpg" with the marker "/Media" gives "/a/b".
     */
    fun substringBeforeMarker(
        filePath: String,
        markerPath: String?
    ): String? {
        // A null marker gives null, and a marker that is not in the path leaves the whole path.
        return markerPath?.let {
            filePath.substringBefore(markerPath)
        }
    }
}
