/*
 * Holds one subscription benefit as a resolvable title plus an icon resource id.
 */
package app.billing

import app.resources.ResolvableText

data class SubscriptionBenefit(
    val title: ResolvableText,
    val iconRes: Int
)
