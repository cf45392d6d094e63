/*
 * Settings list rows, either headers or actionable entries, each keyed by its content.
 */
package app.settings

import androidx.annotation.DrawableRes
import app.resources.ResolvableText

// List Item Models
sealed class SettingItem(val key: String) {
    /**
     * Headers whose titles give matching toString output share the same key.
     */
    data class TitleItem(val title: ResolvableText) :
        SettingItem(title.toString())

    /**
     * Key joins the title and action strings; data-class actions include their wrapped value in
     * that string.
     */
    data class ActionableItem(
        val title: ResolvableText,
        val subTitle: ResolvableText? = null,
        @DrawableRes val icon: Int,
        val action: SettingAction,
        val isChecked: Boolean? = null,
        val itemBadge: ItemBadge? = null,
        val itemPositionInList: ItemPosition = ItemPosition.defaultPosition()
    ) : SettingItem(key = "$title$action")
}
