package status.model

sealed class ListItem(val key: String) {

    /**
     * The key is the encoded URI for statuses and the header's own key for group headers.
     */
    data class DataItem(
        val sealedStatusData: StatusData
    ) : ListItem(
        key = when (sealedStatusData) {
            is SavedStatusModel -> sealedStatusData.encodedUri
            is WhatsAppStatusModel -> sealedStatusData.encodedUri
            is GroupHeader -> sealedStatusData.key
        }
    )

    // Each ad item gets its own key from the current time.
    data class AdItem(
        val ad: Any
    ) : ListItem(
        System.nanoTime().toString()
    )
}
