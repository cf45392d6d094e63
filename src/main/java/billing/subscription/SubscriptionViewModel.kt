/*
 * Holds state for a subscription screen: product items, a benefit list, an error message, the
 * connected billing client and a derived pro flag, each exposed as a read-only StateFlow. On
 * creation it connects to billing. The product-details callback sorts and maps the products,
 * stores the client and clears any error, while billing errors set an unavailable message.
 * Purchase results enqueue a status message, acknowledge each purchase through the stored client,
 * and mark the user subscribed in preferences for purchases in the PURCHASED state.
 */
package billing.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.DisplayProduct
import app.billing.SubscriptionBenefit
import app.billing2.BillingCallback
import app.billing2.BillingConnector
import app.billing2.BillingError
import app.billing.products.BillingProducts
import app.billing.products.ProductMapper
import app.billing3.BillingManager
import app.datastore.PreferencesRepository
import app.messaging.StoreLinks
import app.resources.DrawableRes
import app.resources.ResolvableText
import app.resources.StringRes
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.requests.Request
import app.requests.RequestQueue

class SubscriptionViewModel(
    private val repository: ProductMapper,
    private val billingConnection: PreferencesRepository,
    private val billingClient: BillingConnector,
    private val purchaseManager: StoreLinks
) : ViewModel() {


    /**
     * Null until onProductDetailsUpdated first runs. onPurchasesResult reads it for
     * acknowledgement, so a purchase reported before product details arrive is passed a null
     * client.
     */
    private val billingClientState: MutableStateFlow<BillingClient?> = MutableStateFlow(null)
    val billingClientFlow = billingClientState.asStateFlow()

    private val productListState: MutableStateFlow<List<DisplayProduct>> =
        MutableStateFlow(emptyList())
    val productListFlow = productListState.asStateFlow()


    /**
     * Null means there is no billing error to show; it is reset to null whenever product details
     * arrive.
     */
    private val purchaseState = MutableStateFlow<ResolvableText?>(null)
    val purchaseFlow = purchaseState.asStateFlow()

    private val featureListState = MutableStateFlow<List<SubscriptionBenefit>>(emptyList())
    val featuresFlow = featureListState.asStateFlow()

    private val proState = MutableStateFlow(false)
    val proFlow = proState.asStateFlow()

    init {
        connectBilling()
        seedFeatureList()
        observeEmptyState()
    }

    private fun observeEmptyState() {
        viewModelScope.launch {
            // True only while there is no message and the product list is empty. At start (null,
            // empty) it is true, after three products load it turns false, and after a billing
            // error with no products it is also false.
            combine(purchaseState, productListState) { purchaseMessage, productList ->
                purchaseMessage == null && productList.isEmpty()
            }.collectLatest { isPro ->
                proState.update { isPro }
            }
        }
    }

    /**
     * Six fixed benefits, each pairing a constant string with an icon; written once from init and
     * not changed anywhere else in this class.
     */
    private fun seedFeatureList() {
        featureListState.value = buildList {
            add(
                SubscriptionBenefit(
                    ResolvableText.ConstantPayload(StringRes.proBenefitFirst),
                    DrawableRes.proBenefitFirstIcon
                )
            )
            add(
                SubscriptionBenefit(
                    ResolvableText.ConstantPayload(StringRes.proBenefitSecond),
                    DrawableRes.proBenefitSecondIcon
                )
            )
            add(
                SubscriptionBenefit(
                    ResolvableText.ConstantPayload(StringRes.proBenefitThird),
                    DrawableRes.proBenefitThirdIcon
                )
            )
            add(
                SubscriptionBenefit(
                    ResolvableText.ConstantPayload(StringRes.proBenefitFourth),
                    DrawableRes.proBenefitFourthIcon
                )
            )
            add(
                SubscriptionBenefit(
                    ResolvableText.ConstantPayload(StringRes.proBenefitFifth),
                    DrawableRes.proBenefitFifthIcon
                )
            )
            add(
                SubscriptionBenefit(
                    ResolvableText.ConstantPayload(StringRes.proBenefitSixth),
                    DrawableRes.proBenefitSixthIcon
                )
            )
        }
    }

    private fun connectBilling() {
        // Details go to onProductDetailsUpdated, errors go to onBillingError, and purchase updates
        // go to onPurchasesResult.
        billingClient.connect(
            BillingProducts.instance.products,
            object : BillingCallback {
                override fun onProductDetails(
                    billingClient: BillingClient,
                    productDetailsList: List<ProductDetails>
                ) = onProductDetailsUpdated(billingClient, productDetailsList)
                override fun onError(error: BillingError) = onBillingError(error)
            },
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
                onPurchasesResult(
                    billingResult = billingResult,
                    purchasesList = purchases
                )
            }
        )
    }

    fun launchProPurchase() {
        purchaseManager.openPlayStore("com.taldelia.nobluetick.pro")
    }

    // Logging hook; the messages are not written anywhere.
    private fun logDebug(message: () -> String) {
    }

    private fun onProductDetailsUpdated(
        billingClient: BillingClient,
        productDetailsList: List<ProductDetails>
    ) {
        logDebug { "on ready, list size: ${productDetailsList.size}" }
        val result =
            repository.buildProductItems(productDetailsList.sortedWith(ProductPriceComparator()))

        productListState.update {
            result
        }

        billingClientState.update {
            billingClient
        }

        // Clearing the message here removes any earlier billing error; with an empty product list,
        // it also makes proFlow true.
        purchaseState.update {
            null
        }

    }

    private fun onBillingError(error: BillingError) {

        purchaseState.update {
            // Both error kinds give the same message. This when is an expression and must cover
            // every BillingError, so a new error kind needs a branch here.
            when (error) {
                BillingError.BillingResponseCodeNotOK,
                BillingError.BillingServiceDisconnected -> {
                    ResolvableText.ConstantPayload(StringRes.billingUnavailable)
                }
            }
        }
    }


    // Orders products by the price of their first pricing phase, highest first.
    class ProductPriceComparator : Comparator<ProductDetails> {
        /**
         * The arguments are swapped to sort in descending order, and compareValues ranks null
         * lowest, so a product with no offer details lands last. Example: prices of 1000000 and
         * 2500000 micros are compared as (2500000, 1000000), which gives a positive result and
         * places the 2500000 product first.
         */
        override fun compare(p0: ProductDetails, p1: ProductDetails): Int {
            return compareValues(
                p1.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros,
                p0.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros,
            )
        }
    }

    private fun onPurchasesResult(
        billingResult: BillingResult,
        purchasesList: List<Purchase>?
    ) {
        logDebug { "p upd list called, list size: ${purchasesList?.size}" }
        // An OK result with a null list falls through to the failure message, as does every code
        // other than OK and USER_CANCELED.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchasesList != null) {
            RequestQueue.enqueue(Request(ResolvableText.ConstantPayload(StringRes.purchaseSuccess)))

            for (purchase in purchasesList) {
                // Every purchase is passed for acknowledgement whatever its state; only PURCHASED
                // ones also set the subscribed flag.
                BillingManager.INSTANCE.acknowledgePurchase(purchase, billingClientState.value)
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared
                    // first; one coroutine is launched per purchased item.
                    viewModelScope.launch {
                        billingConnection.setSubscribed(true)
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            RequestQueue.enqueue(Request(ResolvableText.ConstantPayload(StringRes.purchaseCanceled)))
        } else {
            RequestQueue.enqueue(Request(ResolvableText.ConstantPayload(StringRes.purchaseFailed)))
        }
    }

}
