/*
 * Describes a status file in the Downloaded tab, forwarding its name, timestamp, size, media type,
 * both URI forms and video duration to StatusModel.
 */
package status.model

/**
 * The tab is always fixed to Downloaded, and the preview-and-saved flag is false unless given.
 */
data class SavedStatusModel(

    val _name: String,

    val _lastModified: Long,

    val _size: Long,

    val _mediaType: MediaType,

    val decodedContentUri: String,

    val encodedContentUri: String,

    val _videoDuration: Long,

    val _isPreviewAndSaved: Boolean = false,

    ) : StatusModel(
    _size,
    _name,
    _lastModified,
    _mediaType,
    decodedContentUri,
    encodedContentUri,
    StatusesTab.Downloaded,
    _videoDuration,
    isPreviewAndSaved = _isPreviewAndSaved,
)
