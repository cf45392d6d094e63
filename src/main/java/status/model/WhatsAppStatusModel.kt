package status.model

/**
 * A status still in the chat app's statuses folder (the Preview tab).
 */
data class WhatsAppStatusModel(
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
    StatusesTab.Preview,
    _videoDuration,
    isPreviewAndSaved = _isPreviewAndSaved,
)
