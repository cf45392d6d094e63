/*
 * Connects the app's subscription feature to Google Play Billing. It supplies SubscriptionScreen
 * as the UI and starts BillingManager with a callback that records the subscription flag in
 * billingRepository. It starts a purchase flow only when the caller passes real Play Billing
 * objects. connect must be called with a live ComponentActivity, because every write runs in that
 * activity's lifecycleScope.
 */
package flavors.subscription

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingFlowLauncher
import app.billing2.ProductCallback
import app.billing3.BillingManager
import app.datastore.PreferencesRepository
import app.datastore.SettingsRepository
import app.subscription.ui.SubscriptionScreen
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch

class BillingHelper(
    private val context: Context,
    private val billingRepository: PreferencesRepository,
    private val productStore: SettingsRepository
) : SubscriptionFeatures() {

    @Composable
    override fun subscriptionScreenUi() = SubscriptionScreen()

    /**
     * Each outcome launches its own coroutine in the host's lifecycleScope, so pending writes are
     * cancelled when the activity is destroyed.
     */
    override fun connect(lifecycleHost: ComponentActivity) {
        val billingManager = BillingManager.INSTANCE
        billingManager.startBilling(lifecycleHost, object : ProductCallback {
            override fun onSuccess(purchases: List<Purchase>) {
                // Only PURCHASED entries write true, once per matching purchase. An empty list, or
                // one holding only pending purchases, leaves the stored flag as it was.
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        lifecycleHost.lifecycleScope.launch { billingRepository.setSubscribed(true) }
                    }
                }
            }
            override fun onFailure() {
                // A failure writes false and clears any flag stored earlier.
                lifecycleHost.lifecycleScope.launch { billingRepository.setSubscribed(false) }
            }
        })
    }

    // Only starts the flow when both arguments are the Play Billing types.
    override fun launchPurchase(activity: Activity, billingClient: Any?, productDetails: Any?) {
        // If either argument is null or of another type, the method returns silently, with no
        // error and no callback.
        if (billingClient is BillingClient && productDetails is ProductDetails) {
            BillingFlowLauncher.instance.launchFlow(activity, billingClient, productDetails)
        }
    }
}
