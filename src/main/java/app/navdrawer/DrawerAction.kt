/*
 * A drawer action carries either a NavDrawerActionType click or an AppDestination to open.
 */
package app.navdrawer

import app.navigation.AppDestination

sealed interface DrawerAction {
    data class ClickAction(val navItemClickAction: NavDrawerActionType) : DrawerAction
    data class NavigationAction(val appDestinations: AppDestination) : DrawerAction
}
