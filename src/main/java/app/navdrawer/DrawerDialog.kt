/*
 * Names the dialogs the drawer can open.
 */
package app.navdrawer

/** The dialogs that the navigation drawer opens over the main screen. */
enum class DrawerDialog {
    ChatHeadPermission,
    AskForUpgrade,
}
