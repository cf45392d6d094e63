/*
 * An icon row tied to an action, whose base text comes from the action's toString() rather than
 * from the title.
 */
package app.navdrawer

import androidx.annotation.DrawableRes
import app.resources.ResolvableText

data class NavDrawerItemTwo(
    val title: ResolvableText,
    @DrawableRes val iconRes: Int,
    val action: DrawerAction,
    val switchStatus: SwitchStatus = SwitchStatus.Default,
    val extraStartPadding: Int = 0,
) : NavDrawerItem(action.toString())
