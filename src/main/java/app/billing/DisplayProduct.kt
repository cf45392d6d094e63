/*
 * Pairs Play Billing product details with the two strings shown for that product.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class DisplayProduct(
    val productDetails: ProductDetails,
    val displayText: String,
    val extraText: String
)
