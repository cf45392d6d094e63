/*
 * A title row whose base text is the title's toString() result.
 */
package app.navdrawer

import app.resources.ResolvableText

data class NavDrawerItemTitle(
    val title : ResolvableText,
):NavDrawerItem(title.toString())
