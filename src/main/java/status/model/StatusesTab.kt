/*
 * Lists the status tabs, each carrying the drawable and string resource ids used to display it.
 */
package status.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.taldelia.nobluetick.R

/**
 * The fixed serial name keeps stored tab values decodable after a package change.
 */
@Serializable
@SerialName("com.taldelia.nobluetick.screens.whatsappstatuses.data.model.StatusesTab")
enum class StatusesTab(
    val iconRes: Int,
    val textRes: Int,
) {
    Preview(
        R.drawable.preview,
        R.string.preview,
    ),
    /**
     * SavedStatusModel always reports this tab.
     */
    Downloaded(
        R.drawable.downloaded,
        R.string.downloaded,
    );
}
