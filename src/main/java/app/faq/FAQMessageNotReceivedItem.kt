/*
 * Describes one FAQ entry as an FaqItem: its summary and detail texts, optional placeholders and
 * flag, and its action.
 */
package app.faq

import app.resources.ResolvableText
import app.settings.FaqAction

data class FaqMessageNotReceivedItem(
    val isActivated: Boolean? = null,
    val summaryText: ResolvableText,
    val detailsText: ResolvableText,
    val detailsPlaceHolders: ResolvableText? = null,
    val action: FaqAction,
) : FaqItem
