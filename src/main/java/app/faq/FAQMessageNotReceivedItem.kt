package app.faq

import app.resources.ResolvableText
import app.settings.FaqAction

/**
 * A FAQ entry built from a title, a summary and the action it triggers.
 */
data class FAQMessageNotReceivedItem(
    val isActivated: Boolean? = null,
    val titleText: ResolvableText,
    val subTitleText: ResolvableText? = null,
    val summaryText: ResolvableText,
    val action: FaqAction,
) : FaqItem
