/*
 * Describes one settings row whose texts may arrive as direct values or string resource ids;
 * helpers check whether either source is present.
 */
package app.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.ResolvableText

/**
 * Only action is required; rows default to activated and to the middle list position.
 */
data class SubMainSettingItem(
    val title: ResolvableText? = null,
    @StringRes val titleRes: Int? = null,
    @StringRes val extraWithTitle: Int? = null,
    val subTitle: ResolvableText? = null,
    @StringRes val subTitleRes: Int? = null,
    val summaryText: String? = null,
    @StringRes val summaryTextRes: Int? = null,
    val summaryTextType: SummaryTextType? = null,
    @DrawableRes val iconRes: Int? = null,
    val isActivated: Boolean = true,
    val isChecked: Boolean? = null,
    val action: FaqAction,
    val itemPositionInList: ItemPosition = ItemPosition.Middle
) {
    /**
     * True when either sub-title source is set; both may be set at once.
     */
    fun hasSubTitle(): Boolean = subTitle != null || subTitleRes != null
    /**
     * Same check for the summary; summaryTextType is not consulted.
     */
    fun hasSummary(): Boolean = summaryText != null || summaryTextRes != null
}
