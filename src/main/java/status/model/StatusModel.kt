/*
 * Holds the fields shared by status files; each concrete subclass, such as SavedStatusModel,
 * supplies its own tab.
 */
package status.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data readable if the class moves.
 */
@Serializable
@SerialName("com.taldelia.nobluetick.screens.whatsappstatuses.data.model.SealedStatus")
sealed class StatusModel(
    val size: Long,
    val name: String,
    val lastModified: Long,
    val mediaType: MediaType,
    val decodedUri: String,
    val encodedUri: String,
    val statusTab: StatusesTab,
    val videoDuration: Long,
    val isPreviewAndSaved: Boolean,
) : StatusData {
    /**
     * Built again on each read, for example ("a.jpg", 2048).
     */
    val nameAndSize: Pair<String, Long> get() = name to size
}
