/*
 * A ContentProvider that tests register under the MediaStore authority, holding images and video
 * tables in an in-memory SQLite database so the app's queries run as real SQL. The second path
 * segment of a URI picks the table. The Bundle form turns its limit and offset into SQLite's
 * offset,limit clause, and add inserts one row with the MediaStore columns and returns its URI.
 */
package app.media7

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore

/**
 * Test helper: MediaStore's images and video tables in an in-memory database, answering the
 * paged queries (limit and offset in the query Bundle) that the app sends from Android R on.
 */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // create(null) opens an in-memory database owned by this provider instance, so a newly
        // created provider starts with empty tables.
        db = SQLiteDatabase.create(null)
        for (table in listOf("images", "video")) {
            // Both tables get the same columns, named as MediaStore names them.
            db.execSQL(
                "CREATE TABLE $table (_id INTEGER PRIMARY KEY, _display_name TEXT, relative_path TEXT, " +
                    "_data TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER)"
            )
        }
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments[1]

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        // Offset 20 with limit 10 gives 20,10; an absent offset reads 0. Without a limit no clause
        // is built, and any offset is ignored.
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)},${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}"
        } else null
        return db.query(
            table(uri), projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit,
        )
    }

    /**
     * The five-argument form has no paging and passes its arguments straight to SQLite.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)

    /**
     * db.insert returns the new row ID, which is appended to the collection URI.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        db.delete(table(uri), selection, selectionArgs)

    /**
     * Updates change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * seconds goes into date_modified as given, and duration defaults to 0 for images; the !!
         * fails the calling test if the insert yields no URI.
         */
        fun add(resolver: ContentResolver, collection: Uri, name: String, folder: String, seconds: Long, size: Long, mime: String, duration: Long = 0): Uri =
            resolver.insert(collection, ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                put(MediaStore.MediaColumns.DATE_MODIFIED, seconds)
                put(MediaStore.MediaColumns.SIZE, size)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                put(MediaStore.MediaColumns.DURATION, duration)
            })!!
    }
}
