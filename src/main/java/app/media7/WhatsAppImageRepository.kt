/*
 * Pages through MediaStore images whose path lies in the WhatsApp Images folder, turns each
 * accepted row into a FentaLorModel, and reports the folder's oldest and newest modification
 * times. queryImages builds SQL sort and selection strings, gets a cursor from MediaStoreQuery and
 * passes each row to readImage, which rejects incomplete rows. The Uri, the projection and the
 * folder selection all switch on one Android Q check: from Q on they use RELATIVE_PATH, and before
 * Q they use the absolute DATA column.
 */
package app.media7

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.documents.ContentChangeObserver
import app.media.MediaDatesRange
import app.media5.FileShareHelper
import app.media5.CrashReporter
import app.media5.TimeUtilsKt
import app.mime.FileHelper
import app.model.MediaType
import app.model.FentaLorModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import java.io.File

class WhatsAppImageRepository(
    private val context: Context,
    private val mediaSource: MediaStoreQuery,
) {

    /**
     * The folder is matched as a substring in the SQL LIKE clause and again in readImage, so a
     * single quote here would break the SQL literal.
     */
    private val folderPath = "WhatsApp/Media/WhatsApp Images"

    fun queryImages(
        offset: Int,
        limit: Int = 15,
        sort: MediaSort = MediaSort.defaultSort(),
        filter: MediaTimeRangeFilter = MediaTimeRangeFilter.default(),
    ): List<FentaLorModel> {
        val images = mutableListOf<FentaLorModel>()
        val sortOrder = sort.toSortOrder()
        val selection = filter.toSelection()
        val cursor = mediaSource.queryCursor(
            page = offset,
            pageSize = limit,
            sortOrder = sortOrder,
            selection = selection,
            uri = getImagesUri(),
            columns = getProjection(),
            filter = filter,
        )

        // A null cursor gives an empty list, and rows that readImage rejects are skipped, so a
        // page can hold fewer than limit items.
        cursor?.use {
            while (it.moveToNext()) {
                readImage(it)?.let { video -> images.add(video) }
            }
        }

        // The returned page keeps the order that the sort argument gave the query.
        return images
    }

    /**
     * Takes the first row of an ascending and of a descending DATE_MODIFIED query over the folder,
     * with both values in milliseconds. A missing bound becomes 0, so an empty folder gives a
     * range of 0 to 0.
     */
    fun getDateRange(): MediaDatesRange {
        val dateProjection = arrayOf(MediaStore.Images.Media.DATE_MODIFIED)

        val minDate = queryDate(
            projection = dateProjection,
            selection = getFolderSelection(),
            sort = "${MediaStore.Images.Media.DATE_MODIFIED} ASC",
        )

        val maxDate = queryDate(
            projection = dateProjection,
            selection = getFolderSelection(),
            sort = "${MediaStore.Images.Media.DATE_MODIFIED} DESC",
        )

        return MediaDatesRange(startTimeStamp = minDate ?: 0, endTimeStamp = maxDate ?: 0)
    }

    /**
     * The when has no else, so a new MediaSort case will not compile until it gets an ORDER BY
     * clause here.
     */
    private fun MediaSort.toSortOrder() = when (this) {
        MediaSort.DateAscending -> "${MediaStore.Images.Media.DATE_MODIFIED} ASC"
        MediaSort.DateDescending -> "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        MediaSort.SizeAscending -> "${MediaStore.Images.Media.SIZE} ASC"
        MediaSort.SizeDescending -> "${MediaStore.Images.Media.SIZE} DESC"
    }

    /**
     * The custom range adds two ? placeholders without values, and queryCursor receives the filter
     * object alongside this string.
     */
    private fun MediaTimeRangeFilter.toSelection() = when (this) {
        MediaTimeRangeFilter.AllTimeRangeFilter -> getFolderSelection()
        is MediaTimeRangeFilter.CustomTimeRangeFilter -> {
            "${getFolderSelection()} AND ${MediaStore.Images.Media.DATE_MODIFIED} BETWEEN ? AND ?"
        }
    }

    /**
     * This one Uri is used for querying, for each item's content Uri and for the observer, so all
     * three address the same collection.
     */
    private fun getImagesUri(): Uri {
        return if (FileShareHelper.isAtLeastQ()) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }

    private fun getProjection(): Array<String> {
        return if (FileShareHelper.isAtLeastQ()) {
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
            )
        } else {
            arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
            )
        }
    }

    /**
     * LIKE matches the folder anywhere in the column, so a RELATIVE_PATH such as
     * WhatsApp/Media/WhatsApp Images/Sent/ is included too.
     */
    private fun getFolderSelection(): String {
        return if (FileShareHelper.isAtLeastQ()) {
            "${MediaStore.Images.Media.RELATIVE_PATH} LIKE '%$folderPath%'"
        } else {
            "${MediaStore.Images.Media.DATA} LIKE '%$folderPath%'"
        }
    }

    private fun readImage(cursor: Cursor): FentaLorModel? {
        val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
        val nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
        val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
        val id = cursor.getLong(idColumn)
        val name = if (cursor.isNull(nameColumn)) null else cursor.getString(nameColumn)
        val contentUri = ContentUris.withAppendedId(getImagesUri(), id)
        // DATE_MODIFIED holds seconds, and multiplying by 1000L below turns the Int into a Long,
        // so 120 becomes 120000 ms without Int overflow.
        val dateModified = if (cursor.isNull(dateModifiedColumn)) null else cursor.getInt(dateModifiedColumn)
        val mimeType = if (cursor.isNull(mimeTypeColumn)) null else cursor.getString(mimeTypeColumn)
        val size = if (cursor.isNull(sizeColumn)) null else cursor.getLong(sizeColumn)
        val path: String? = if (FileShareHelper.isAtLeastQ()) {
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.RELATIVE_PATH))
        } else {
            // Before Q the relative path is built from the absolute file path with
            // FileHelper.getRelativePath and then trimmed by substringBeforeMarker, using the
            // display name as the marker.
            val data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            val file = File(data)
            mediaSource.substringBeforeMarker(filePath = FileHelper.getRelativePath(file, context), markerPath = name)
        }

        // The folder is checked again, ignoring case, on the derived path. A row also needs a MIME
        // type, a name and a date, while size may be null.
        return if (path != null && path.contains(folderPath, ignoreCase = true) && mimeType != null && name != null && dateModified != null) {
            FentaLorModel(
                type = MediaType.IMAGE,
                id = id,
                name = name,
                contentUri = contentUri,
                dateModified = dateModified * 1000L,
                size = size,
                mimeType = mimeType,
                path = path,
                formattedDate = TimeUtilsKt.formatRelativeOrMonth(dateModified * 1000L, context),
            )
        } else {
            null
        }
    }

    /**
     * Returns the first row's date in milliseconds, or null for an empty result, a null cursor or
     * any exception; an exception is reported to Crashlytics before null is returned.
     */
    private fun queryDate(projection: Array<String>, selection: String, sort: String): Long? {
        val contentResolver = context.contentResolver
        return try {
            contentResolver.query(getImagesUri(), projection, selection, null, sort)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                        cursor.getLong(dateColumn) * 1000
                    } else {
                        null
                    }
                }
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while getting whats media dates interval")

            null
        }
    }

    /**
     * notifyForDescendants is true, so changes to single-item Uris under the collection also reach
     * the observer.
     */
    fun registerObserver(observer: ContentChangeObserver) {
        context.contentResolver.registerContentObserver(getImagesUri(), true, observer)
    }

    fun unregisterObserver(observer: ContentChangeObserver) {
        try {
            context.contentResolver.unregisterContentObserver(observer)
        } catch (e: Exception) { }
    }

    /**
     * Sorts newest first: items at 2000 and 1000 compare as compareValues(1000, 2000) < 0, so the
     * 2000 item comes first.
     */
    class NewestFirstComparator : Comparator<FentaLorModel> {
        override fun compare(o1: FentaLorModel, o2: FentaLorModel) = compareValues(o2.dateModified, o1.dateModified)
    }
}
