/*
 * Serializable record of one messenger app's name, selection and install state.
 */
package chat

import java.io.Serializable

data class ChatApplication(
    val chatAppPackage: MessengerApp,
    val appName: String,
    val isSelected: Boolean,
    val isInstalled: Boolean
) : Serializable
