/*
 * Compares only the scheme, so a uri with no scheme returns false.
 */
package pathutil

import android.content.ContentResolver
import android.net.Uri

object UriChecks {
    /** A file:// uri, one that names a path on this device rather than a provider's document. */
    fun isFile(uri: Uri): Boolean = uri.scheme == ContentResolver.SCHEME_FILE
}
