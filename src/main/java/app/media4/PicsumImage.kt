package app.media4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Model derived from the Picsum API for deserialization purposes. */
@Serializable
data class PicsumImage(val id: String, val author: String, @SerialName("download_url") val downloadUrl: String)
