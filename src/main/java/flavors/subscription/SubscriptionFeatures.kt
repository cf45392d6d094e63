/*
 * Each billing flavour subclasses this. The billing client and product details are typed Any, so
 * the contract depends on no billing library, and implementations cast them to their own types.
 */
package flavors.subscription

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

/**
 * What the app asks of its billing flavour: the subscription screen, the purchase restore at
 * start and the purchase flow of a chosen product.
 */
abstract class SubscriptionFeatures {

    @Composable
    abstract fun subscriptionScreenUi()

    abstract fun connect(lifecycleHost: ComponentActivity)

    abstract fun launchPurchase(activity: Activity, billingClient: Any?, productDetails: Any?)
}
