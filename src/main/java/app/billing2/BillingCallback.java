/*
 * Receives the result of a billing connection: an error, or the connected client with the product
 * details it fetched.
 */
package app.billing2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface BillingCallback {

    void onError(BillingError error);

    void onProductDetails(BillingClient billingClient, List<ProductDetails> productDetails);
}
