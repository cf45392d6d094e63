/*
 * Maps billing product details to display rows, reading only the first subscription offer of each
 * product. Products whose first offer has no phase with a positive price are dropped.
 */
package app.billing.products

import android.content.Context
import app.billing.DisplayProduct
import com.android.billingclient.api.ProductDetails
import com.taldelia.nobluetick.R

/**
 * Turns the subscription products that billing returns into the rows of the subscription screen:
 * the price of the paid phase with its period, and the free trial of the first offer, if any.
 */
class ProductMapper(private val context: Context) {

    fun buildProductItems(productDetailsList: List<ProductDetails>): List<DisplayProduct> =
        productDetailsList.mapNotNull { details ->
            val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
            // The last paid phase is taken, so with the phases free P1W and paid P1M the row shows
            // the P1M price. A product with only free phases is skipped.
            val paid = phases.lastOrNull { it.priceAmountMicros > 0 } ?: return@mapNotNull null
            val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
            DisplayProduct(
                details,
                context.getString(R.string.subscription_price, paid.formattedPrice, periodLabel(paid.billingPeriod)),
                trial?.let { context.getString(R.string.subscription_trial, periodLabel(it.billingPeriod)) } ?: ""
            )
        }

    // ISO 8601 periods as billing gives them: P1W, P7D, P1M, P1Y.
    private fun periodLabel(period: String): String {
        // For "P3M", dropping "P" and "M" leaves "3", giving a count of 3. A middle that is not a
        // plain number, as in "P1Y2M", falls back to 1.
        val count = period.drop(1).dropLast(1).toIntOrNull() ?: 1
        val unit = when (period.lastOrNull()) {
            'D' -> R.plurals.period_days
            'W' -> R.plurals.period_weeks
            'M' -> R.plurals.period_months
            else -> R.plurals.period_years
        }
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        return context.resources.getQuantityString(unit, count, count)
    }
}
