/*
 * Tests how restored purchases reach a ProductCallback, which here records each answer as a string
 * in events. The first test starts the shared BillingManager with no Play service behind it, pumps
 * the main looper while giving background threads time to run, and then expects no callback at
 * all. The second test skips the connection and feeds query results straight into
 * BillingSetupListener.handlePurchasesResponse, checking which purchases count as restored and
 * which results end in failure.
 */
package app.billing3

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing2.ProductCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PurchaseRestoreTest {

    /**
     * Holds every callback answer in arrival order. A success lists the tokens of the purchases it
     * carried.
     */
    private val events = mutableListOf<String>()
    private val callback = object : ProductCallback {
        override fun onSuccess(purchases: MutableList<Purchase>) {
            events += "success:" + purchases.map { it.purchaseToken }
        }
        override fun onFailure() { events += "failure" }
    }

    @Test
    fun restoreAtStartWithoutPlayServiceRestoresNothing() {
        BillingManager.INSTANCE.startBilling(ApplicationProvider.getApplicationContext(), callback)
        // Runs twenty rounds of 100 ms of looper time, each followed by a short real sleep, so
        // that both main-thread posts and the billing client's own threads get to run before the
        // check.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Billing answers "unavailable": no purchase is reported, so nothing marks the user paid.
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun onlyCompletedPurchasesCountAsRestored() {
        val client = BillingClient.newBuilder(ApplicationProvider.getApplicationContext())
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val error = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR).build()

        // From a batch that mixes purchaseState 0 and 4, only the state-0 token is expected to be
        // reported.
        BillingSetupListener.handlePurchasesResponse(callback, client, ok, listOf(purchase("paid", 0), purchase("waiting", 4)))
        BillingSetupListener.handlePurchasesResponse(callback, client, ok, listOf(purchase("waiting", 4)))
        BillingSetupListener.handlePurchasesResponse(callback, client, ok, emptyList())
        BillingSetupListener.handlePurchasesResponse(callback, client, error, listOf(purchase("paid", 0)))

        // The four responses produce only three events: one success listing just the state-0
        // purchase, then two failures. So one of the last three cases reports nothing.
        assertEquals(listOf("success:[paid]", "failure", "failure"), events)
    }

    /**
     * A Purchase is built from its JSON and a signature string. Only the token and purchaseState
     * change between calls.
     */
    private fun purchase(token: String, state: Int) = Purchase(
        """{"orderId":"o-$token","packageName":"com.taldelia.nobluetick","productId":"nobluetick_monthly_0d_trial",""" +
            """"purchaseTime":1,"purchaseState":$state,"purchaseToken":"$token","acknowledged":false}""",
        "signature"
    )
}
