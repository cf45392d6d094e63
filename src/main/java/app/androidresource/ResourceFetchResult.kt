/*
 * Holds a decoded image source with its MIME type and origin, and compares by value across all
 * three fields.
 */
package app.androidresource

import app.decode.DataSource
import app.decode.ImageSource

class ResourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is ResourceFetchResult
                && source == other.source
                && mimeType == other.mimeType
                && dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null mimeType hashes to 0 through Kotlin's nullable hashCode.
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
