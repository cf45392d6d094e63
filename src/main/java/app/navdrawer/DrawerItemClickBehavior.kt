/*
 * Decides whether a tap on a drawer row closes the drawer: any row with a Checked status keeps it
 * open, whether true or false, while a Default row closes it.
 */
package app.navdrawer

/** Whether a tap on a drawer row closes the drawer. */
sealed interface DrawerItemClickBehavior {
    data object CloseDrawer : DrawerItemClickBehavior
    data object KeepOpen : DrawerItemClickBehavior
}

/** The two switch rows keep the drawer open, so that their new state shows; every other row closes it. */
val NavDrawerItemTwo.clickBehavior: DrawerItemClickBehavior
    get() = if (switchStatus is SwitchStatus.Checked) DrawerItemClickBehavior.KeepOpen else DrawerItemClickBehavior.CloseDrawer
