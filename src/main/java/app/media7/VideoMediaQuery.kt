/*
 * Pages video rows out of MediaStore, keeps those whose path contains a fixed video-folder
 * fragment, and turns each one into a FentaLorModel with millisecond dates. loadVideos builds a
 * sort clause and a selection, then hands them, with the content URI and the projection, to
 * MediaStoreQuery. It reads each cursor row through readVideo, which may drop the row.
 * getDateRange runs two single-column queries, sorted in opposite directions, to find the oldest
 * and newest modification times. From Android Q on, the code keys on RELATIVE_PATH and before Q on
 * DATA, so the projection, the base selection and the row reader must agree on that choice.
 */
package app.media7

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.documents.ContentChangeObserver
import app.media.MediaDatesRange
import app.media5.CrashReporter
import app.media5.FileShareHelper.isAtLeastQ
import app.media5.TimeUtilsKt
import app.mime.FileHelper
import app.model.MediaType
import app.model.FentaLorModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import java.io.File

/**
 * Reads WhatsApp videos from MediaStore one page at a time through the given MediaStoreQuery, and
 * reports the date span they cover.
 */
class VideoMediaQuery(
    private val context: Context,
    private val query: MediaStoreQuery
) {

    /**
     * The page is filled in cursor order, and rows that readVideo rejects are skipped. A page can
     * therefore hold fewer than pageSize items, even none, while later pages still have rows. A
     * null cursor yields an empty list.
     */
    fun loadVideos(
        page: Int,
        pageSize: Int = 15,
        sort: MediaSort,
        filter: MediaTimeRangeFilter
    ): MutableList<FentaLorModel> {
        val videos = mutableListOf<FentaLorModel>()

        val sortOrder = getSortOrder(sort)
        val selection = getSelection(filter)

        val cursor = query.queryCursor(
            page = page,
            pageSize = pageSize,
            sortOrder = sortOrder,
            selection = selection,
            getContentUri(),
            getProjection(),
            filter = filter
        )

        cursor?.use {
            while (it.moveToNext()) {
                // readVideo reads whichever row moveToNext has just made current on the shared
                // cursor.
                val video = readVideo(cursor)
                video?.run(videos::add)
            }
        }

        // The returned page keeps the order given by sort, which also decides which rows fall
        // on each page.
        return videos
    }

    private class DateComparator : Comparator<FentaLorModel> {
        override fun compare(o: FentaLorModel?, o1: FentaLorModel?): Int {
            return compareValues(o1?.dateModified, o?.dateModified)
        }

    }

    /**
     * Both bounds use only the base path selection, never a time filter. A bound is 0 when no row
     * matches or its query fails, so an empty library yields a 0..0 range. Values are milliseconds
     * because queryDateBoundary multiplies seconds by 1000.
     */
    fun getDateRange(): MediaDatesRange {
        val projection = arrayOf(MediaStore.Video.Media.DATE_MODIFIED)
        val earliest: Long? = queryDateBoundary(
            projection,
            selection = getBaseSelection(),
            sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} ASC"
        )
        val latest: Long? = queryDateBoundary(
            projection,
            selection = getBaseSelection(),
            sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
        )
        return MediaDatesRange(
            startTimeStamp = earliest ?: 0L,
            endTimeStamp = latest ?: 0L
        )
    }

    /**
     * Returns null for a row outside the folder fragment or with no MIME type; otherwise returns a
     * model.
     */
    private fun readVideo(cursor: Cursor): FentaLorModel? {
        val idColIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
        val nameColIndex = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
        val dateModifiedColIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
        val mimeTypeColIndex = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
        val sizeIndex = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
        val durationIndex = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

        val videoId = cursor.getLong(idColIndex)
        val videoName = cursor.getString(nameColIndex)
        val contentUri = ContentUris.withAppendedId(
            getContentUri(),
            videoId
        )
        // DATE_MODIFIED is in seconds; for example, 1,700,000,000 becomes 1,700,000,000,000 ms,
        // both for dateModified and for formattedDate.
        val dateModified = cursor.getInt(dateModifiedColIndex)
        val mimeType = if (cursor.isNull(mimeTypeColIndex))
            null
        else cursor.getString(mimeTypeColIndex)
        val size = if (cursor.isNull(sizeIndex)) null else cursor.getLong(sizeIndex)
        val duration = if (cursor.isNull(durationIndex)) null else cursor.getInt(durationIndex)

        // getProjection requests exactly one of these two path columns under the same version
        // check, so the column looked up here is always part of the projection.
        val pathIndex = if (isAtLeastQ()) {
            cursor.getColumnIndex(MediaStore.Video.Media.RELATIVE_PATH)
        } else cursor.getColumnIndex(MediaStore.Video.Media.DATA)

        // Before Q, the absolute DATA path is first reduced to a folder relative to storage by
        // FileHelper, then cut by query.substringBeforeMarker using the display name.
        val filePath = if (isAtLeastQ()) {
            cursor.getString(pathIndex)
        } else {
            val videoFilePath = cursor.getString(pathIndex)
            val videoFile = File(videoFilePath)
            val mediaFolder = FileHelper.getRelativePath(videoFile, context)
            query.substringBeforeMarker(
                mediaFolder,
                videoName
            )
        }

        // The base selection already filters on this fragment, but this case-insensitive test runs
        // on the derived path, which before Q is the trimmed folder rather than the raw DATA
        // value.
        if (filePath?.contains("WhatsApp/Media/WhatsApp Video", ignoreCase = true) != true) {
            return null // not a whatsapp video
        }

        if (mimeType == null) {
            return null
        }

        // A null duration becomes 0, and sizes that are null stay null.
        return FentaLorModel(
            MediaType.VIDEO,
            id = videoId,
            name = videoName,
            contentUri = contentUri!!,
            dateModified = dateModified * 1000L,
            formattedDate = TimeUtilsKt.formatRelativeOrMonth(dateModified * 1000L, context),
            size = size,
            mimeType = mimeType,
            path = filePath,
            videoDuration = (duration ?: 0).toLong()
        )
    }

    /**
     * From Q on, the external volume is named explicitly, and before Q the fixed
     * EXTERNAL_CONTENT_URI is used. Paging, the date queries, the per-row URIs and the observer
     * all share this URI.
     */
    private fun getContentUri(): Uri {
        return if (isAtLeastQ()) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    /**
     * The two arrays differ only in their path column. readVideo looks columns up by name, so each
     * name it reads must appear here.
     */
    private fun getProjection(): Array<String> {
        return if (isAtLeastQ()) {
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.RELATIVE_PATH,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
            )
        } else {
            arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
            )
        }
    }

    /**
     * The when covers every MediaSort value, so adding a sort requires a new branch here.
     */
    private fun getSortOrder(sort: MediaSort): String {
        return when (sort) {
            MediaSort.DateAscending -> "${MediaStore.Video.Media.DATE_MODIFIED} ASC"
            MediaSort.DateDescending -> "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
            MediaSort.SizeAscending -> "${MediaStore.Video.Media.SIZE} ASC"
            MediaSort.SizeDescending -> "${MediaStore.Video.Media.SIZE} DESC"
        }
    }

    /**
     * Only the custom range adds the two ? placeholders. MediaStoreQuery binds values only for
     * that filter, so the two must change together.
     */
    private fun getSelection(filter: MediaTimeRangeFilter): String {
        return when (filter) {
            MediaTimeRangeFilter.AllTimeRangeFilter -> {
                getBaseSelection()
            }

            is MediaTimeRangeFilter.CustomTimeRangeFilter -> {
               "${getBaseSelection()} AND ${MediaStore.Video.Media.DATE_MODIFIED} BETWEEN ? AND ?"
            }
        }
    }

    /**
     * The pattern has % on both sides, so it matches the fragment anywhere in the path column;
     * readVideo repeats the same check on its derived path.
     */
    private fun getBaseSelection(): String {
        return if (isAtLeastQ()) {
            "${MediaStore.Video.Media.RELATIVE_PATH} LIKE '%WhatsApp/Media/WhatsApp Video%'"
        } else {
            "${MediaStore.Video.Media.DATA} LIKE '%WhatsApp/Media/WhatsApp Video%'"
        }
    }

    /**
     * Only the first row is read, so sortOrder decides which bound comes back. The result is null
     * when the cursor is null or empty, or when anything throws, including getColumnIndexOrThrow.
     * Exceptions go to Crashlytics through CrashReporter instead of propagating.
     */
    private fun queryDateBoundary(
        projection: Array<String>,
        selection: String,
        sortOrder: String,
    ): Long? {
        return try {
            val cursor: Cursor? = context.contentResolver.query(
                getContentUri(),
                projection,
                selection,
                null,
                sortOrder
            )
            cursor?.use {
                if (it.moveToFirst()) {
                    val dateModifiedColIndex = it.getColumnIndexOrThrow(
                        MediaStore.Video.Media.DATE_MODIFIED
                    )
                    val dateInSeconds = it.getLong(dateModifiedColIndex)
                    dateInSeconds * 1000
                } else {
                    null
                }
            }
        } catch (exception: Exception) {
            CrashReporter.recordError(
                FirebaseCrashlytics.getInstance(),
                exception,
                "while getting whats media dates interval"
            )
            null
        }
    }

    companion object


    /**
     * Passing true makes the observer also fire for descendant URIs, such as single video items
     * under the collection.
     */
    fun registerObserver(
        observer: ContentChangeObserver
    ) {
        context.contentResolver.registerContentObserver(
            getContentUri(),
            true,
            observer
        )
    }

    /**
     * Any exception from unregistering is swallowed, so a repeated call or a call without a prior
     * registerObserver does not propagate an error.
     */
    fun unregisterObserver(
        observer: ContentChangeObserver
    ) {
        try {
            context.contentResolver
                .unregisterContentObserver(observer)
        } catch (_: Exception) {
        }
    }
}
