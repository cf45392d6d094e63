/*
 * Builds the status list from a single query on the children of the granted tree. A row is kept
 * only when its MIME type maps to an image or a video. Its document URI is rebuilt from the tree
 * and the row's ID, and videos also get their length read from the file. Any failure is reported
 * and the listing ends with the rows gathered so far, so callers never see an exception, only a
 * shorter or empty list.
 */
package app.statussaver

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.DocumentsContract
import app.media5.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import status.model.MediaType
import status.model.WhatsAppStatusModel

/**
 * Lists the statuses in the chat app's statuses folder, through the tree the user granted.
 */
class StatusTreeQuery(private val context: Context) {

    fun queryStatuses(): List<WhatsAppStatusModel> {
        val treeUri = WhatsAppStatusFolder.INSTANCE.getTreeUri()
        val statuses = mutableListOf<WhatsAppStatusModel>()
        try {
            // Lists only the direct children of the tree's root document; subfolders are not
            // walked.
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri, DocumentsContract.getTreeDocumentId(treeUri)
            )
            // The cursor is read by position, so this order fixes the indices below: 0 ID, 1 name,
            // 2 modified, 3 MIME type, 4 size.
            val projection = arrayOf(
                DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                DocumentsContract.Document.COLUMN_MIME_TYPE,
                DocumentsContract.Document.COLUMN_SIZE,
            )
            // A null cursor leaves the list empty. use closes the cursor after the loop or on an
            // exception.
            context.contentResolver.query(children, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row without a MIME type, or one that is neither image nor video, is
                    // skipped instead of failing the list.
                    val mimeType = cursor.getString(3) ?: continue
                    val type = mediaTypeOf(mimeType) ?: continue
                    // Building the child URI under the tree keeps it covered by the tree's granted
                    // permission.
                    val uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0))
                    // Each video costs a metadata read here, so listing time grows with the number
                    // of videos. The encoded form escapes the URI's slashes and colons as well.
                    statuses.add(
                        WhatsAppStatusModel(
                            _name = cursor.getString(1),
                            _lastModified = cursor.getLong(2),
                            _size = cursor.getLong(4),
                            _mediaType = type,
                            decodedContentUri = uri.toString(),
                            encodedContentUri = Uri.encode(uri.toString()),
                            _videoDuration = if (type == MediaType.Videos) readVideoDuration(context, uri) else 0L,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // A failure mid-cursor keeps the statuses already added.
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "while listing statuses")
        }
        return statuses
    }
}

/**
 * Images and videos only; the folder also holds files such as .nomedia.
 */
internal fun mediaTypeOf(mimeType: String): MediaType? = when {
    // Only the top-level type is checked. For example, "video/mp4" gives Videos, while
    // "application/octet-stream" gives null.
    mimeType.startsWith("video/") -> MediaType.Videos
    mimeType.startsWith("image/") -> MediaType.Images
    else -> null
}

/**
 * Duration in milliseconds, 0 when it can't be read.
 */
internal fun readVideoDuration(context: Context, uri: Uri): Long {
    val retriever = MediaMetadataRetriever()
    // setDataSource and extractMetadata can throw on an unreadable file. Any exception gives 0,
    // and finally releases the retriever on every path.
    return try {
        retriever.setDataSource(context, uri)
        // A missing or non-numeric duration string also gives 0.
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        0L
    } finally {
        retriever.release()
    }
}
