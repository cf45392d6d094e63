/*
 * Sealed, so each when over FaqItem must cover every implementation in this package.
 */
package app.faq

import app.resources.ResolvableText

/**
 * A row of the "messages not received" help list: a section header, or a setting to check
 * ([FaqMessageNotReceivedItem]).
 */
sealed interface FaqItem

data class HeaderItem(val text: ResolvableText) : FaqItem
