/*
 * Common supertype for status list entries, such as saved and WhatsApp statuses and group headers.
 */
package status.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps the polymorphic type tag independent of the Kotlin package.
 */
@Serializable
@SerialName("com.taldelia.nobluetick.screens.whatsappstatuses.data.model.SealedStatusData")
sealed interface StatusData
