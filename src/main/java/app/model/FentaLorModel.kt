/*
 * Describes one media file by type, content URI, modification date, size, MIME type and path.
 */
package app.model

import android.net.Uri

import app.resources.ResolvableText

/**
 * The inherited content is the content URI's string wrapped as literal text.
 */
data class FentaLorModel(
    val type: MediaType,
    val id: Long? = null,
    val name: String,
    val contentUri: Uri,
    val dateModified: Long,
    val size: Long? = null,
    val mimeType: String,
    val path: String = "",
    val videoDuration: Long = 0L,
    val formattedDate: String
) : BaseMediaItem(ResolvableText.LiteralText(contentUri.toString()))
