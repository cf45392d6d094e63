/*
 * Drives the subscription view model with a real billing connector that finds no billing service
 * here, so the first test sees no plans, an unavailable-billing message and a free user. The
 * second test calls the view model's non-public billing callbacks by reflection, with product
 * details and a purchase built from JSON, and checks the plan texts, the subscribed flag and the
 * success message. Each test starts with the user set to free.
 */
package billing.subscription

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.products.ProductMapper
import app.billing.products.ProductMapperTest
import app.billing2.BillingConnector
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
import app.requests.RequestQueue
import app.resources.ResolvableText
import app.resources.StringRes
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = PreferencesRepository(context)

    @Before
    fun startFree() = runBlocking { preferences.setSubscribed(false) }

    /**
     * Twenty rounds of 100 ms of looper clock and a 10 ms sleep, 2 s of looper clock in all, so
     * both main-thread and background work can move on.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    @Test
    fun withoutPlayServiceThereAreNoPlansAndTheUserStaysFree() = runBlocking {
        val viewModel = SubscriptionViewModel(ProductMapper(context), preferences, BillingConnector(context), StoreLinks(context))
        idle()

        assertEquals(emptyList<Any>(), viewModel.productListFlow.value)
        assertEquals(StringRes.billingUnavailable, (viewModel.purchaseFlow.value as ResolvableText.ConstantPayload).id)
        assertFalse(viewModel.proFlow.value)
        assertFalse(preferences.subscriptionFlow.first())
    }

    @Test
    fun productDetailsBecomePlansAndAPaidResultSetsPremium() = runBlocking {
        val viewModel = SubscriptionViewModel(ProductMapper(context), preferences, BillingConnector(context), StoreLinks(context))
        idle()
        // Built only to be passed as the client argument of onProductDetailsUpdated.
        val client = BillingClient.newBuilder(context).setListener { _, _ -> }
            .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        // The test hands the view model what a connected billing service would: two products...
        call(viewModel, "onProductDetailsUpdated", client, listOf(
            ProductMapperTest.productDetails("nobluetick_monthly_0d_trial", phase(1_990_000, "$1.99", "P1M")),
            ProductMapperTest.productDetails("nobluetick_yearly_0d_trial", phase(9_990_000, "$9.99", "P1Y"))
        ))
        // The yearly plan comes first although it was passed second, so the view model orders the
        // list rather than keeping the input order.
        assertEquals(listOf("$9.99 / 1 year", "$1.99 / 1 month"), viewModel.productListFlow.value.map { it.displayText })
        assertEquals(null, viewModel.purchaseFlow.value)

        // ...and then a completed purchase.
        val paid = Purchase(
            """{"orderId":"o1","packageName":"com.taldelia.nobluetick","productId":"nobluetick_yearly_0d_trial","purchaseTime":1,"purchaseState":0,"purchaseToken":"t1","acknowledged":false}""",
            "signature"
        )
        // An OK result with a list holding the one purchase, as a completed purchase is delivered.
        call(viewModel, "onPurchasesResult", BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(paid))
        idle()

        // withTimeout bounds the wait at 5 s; first { it } skips any false still stored.
        assertEquals(true, withTimeout(5_000) { preferences.subscriptionFlow.first { it } })
        // The success message is read from the first item of the shared request queue.
        val message = withTimeout(5_000) { RequestQueue.requests.first() }.message as ResolvableText.ConstantPayload
        assertEquals(StringRes.purchaseSuccess, message.id)
    }

    /**
     * Builds one pricing-phase JSON object: price in micros (1,990,000 micros is 1.99), currency,
     * formatted price and an ISO-8601 billing period such as P1M for one month.
     */
    private fun phase(micros: Long, price: String, period: String) =
        """{"priceAmountMicros":$micros,"priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}"""

    /**
     * Calls a non-public method by name through reflection; it takes the first declared method
     * with that name, so overloads are not told apart, and it throws NoSuchElementException when
     * there is none.
     */
    private fun call(target: Any, name: String, vararg args: Any) {
        val method = target.javaClass.declaredMethods.first { it.name == name }
        method.isAccessible = true
        method.invoke(target, *args)
    }
}
