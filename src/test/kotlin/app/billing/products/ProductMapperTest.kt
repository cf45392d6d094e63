/*
 * Feeds three subscription products, built from billing JSON, through the product mapper and
 * checks which of them become plans and how their text reads. A product without offer details is
 * dropped, and the others keep their input order. The price line comes from the paid pricing
 * phase. A free phase ahead of it becomes the trial note, which is empty when there is no free
 * phase.
 */
package app.billing.products

import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductMapperTest {

    @Test
    fun plansShowThePaidPhaseAndTheTrial() {
        val mapper = ProductMapper(ApplicationProvider.getApplicationContext())

        // The yearly product has a free seven-day phase before its paid yearly phase, the monthly
        // one has only a paid phase, and the last one has no offer at all.
        val plans = mapper.buildProductItems(
            listOf(
                productDetails("nobluetick_yearly_7d_trial", phase(0, "Free", "P7D") + "," + phase(9_990_000, "$9.99", "P1Y")),
                productDetails("nobluetick_monthly_0d_trial", phase(1_990_000, "$1.99", "P1M")),
                productDetails("no_offer", null)
            )
        )

        assertEquals(listOf("nobluetick_yearly_7d_trial", "nobluetick_monthly_0d_trial"), plans.map { it.productDetails.productId })
        // Period codes are turned into words, so P1Y reads "1 year" and P1M reads "1 month", each
        // joined to the formatted price with " / ".
        assertEquals(listOf("$9.99 / 1 year", "$1.99 / 1 month"), plans.map { it.displayText })
        assertEquals(listOf("7 days free trial", ""), plans.map { it.extraText })
    }

    /**
     * Builds one pricing phase as billing JSON. priceAmountMicros is the price in millionths, so
     * 9_990_000 stands for 9.99.
     */
    private fun phase(micros: Long, price: String, period: String) =
        """{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}"""

    companion object {
        /** Product details as billing hands them over, built from the JSON that it parses. */
        fun productDetails(id: String, phases: String?): ProductDetails {
            // Without phases the offer block is left out entirely, which gives a product with no
            // subscriptionOfferDetails.
            val offers = if (phases == null) "" else
                ""","subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$id","offerTags":[],"pricingPhases":[$phases]}]"""
            val json = """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"","packageName":"com.taldelia.nobluetick"$offers}"""
            // The constructor that takes the JSON string is reached by reflection and made
            // accessible before it is called.
            val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            constructor.isAccessible = true
            return constructor.newInstance(json)
        }
    }
}
