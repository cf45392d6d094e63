/*
 * Describes one item: its title, optional subtitle and checked flag, the action it triggers, and
 * an icon resource id.
 */
package tormemex

import app.resources.ResolvableText

data class TormeMexItem(
    val isActivated: Boolean = true,
    val title: ResolvableText,
    val subTitle: ResolvableText? = null,
    val isChecked: Boolean? = null,
    val action: TormeMexAction,
    val iconRes: Int
)
