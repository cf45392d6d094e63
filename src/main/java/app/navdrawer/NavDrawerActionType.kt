/*
 * Names the click actions of drawer entries.
 */
package app.navdrawer

/** What a drawer entry with a click action does (DrawerAction.ClickAction). */
enum class NavDrawerActionType {
    ToggleChatHead,
    ToggleNotifications,
    Share,
    Rate,
}
