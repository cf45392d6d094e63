/*
 * Immutable drawer screen state holding the item list and three dialog flags, all off by default.
 */
package app.navdrawer

data class ModalNavDrawerScreenState(
    val drawerItems: List<NavDrawerItem> = emptyList(),
    val showChatHeadRequestPermissionDialog: Boolean = false,
    val showAskForUpgradeDialog: Boolean = false,
    val showAskForNotificationPermission: Boolean = false,
)
