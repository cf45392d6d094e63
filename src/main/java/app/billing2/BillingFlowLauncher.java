/*
 * Opens the Play purchase screen for a single product, using its first subscription offer.
 * launchFlow reads the product's subscription offers, takes the token of offer 0 and logs it when
 * debugging is enabled. Only when a token exists does it wrap the product and token into
 * BillingFlowParams and call launchBillingFlow with the given activity and client. The shared
 * instance is created once, in the static initializer.
 */
package app.billing2;

import android.app.Activity;
import android.util.Log;

import app.billing3.DebugConfigKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BillingFlowLauncher {

    public static final BillingFlowLauncher instance;

    public final void launchFlow(
            Activity activity,
            BillingClient billingClient,
            ProductDetails product
    ) {
        String offerToken;

        ProductDetails.SubscriptionOfferDetails orNull;

        List<ProductDetails.SubscriptionOfferDetails> offerDetails = product.getSubscriptionOfferDetails();

        // getSubscriptionOfferDetails can return null, and getOrNull returns null for an empty
        // list, so both cases leave offerToken null.
        if (offerDetails != null && (orNull = CollectionsKt.getOrNull(offerDetails, 0)) != null) {
            offerToken = orNull.getOfferToken();
        } else {
            offerToken = null;
        }

        if (DebugConfigKt.isDebugEnabled()) {
            Log.d("billing_flow", "token: " + offerToken);
        }

        // With no token the method returns without launching anything and without telling the
        // caller.
        if (offerToken != null) {
            final List productDetailsParamsList = CollectionsKt.listOf(
                    BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(product)
                            .setOfferToken(offerToken)
                            .build()
            );

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            billingClient.launchBillingFlow(activity, flowParams);
        }
    }

    static {
        instance = new BillingFlowLauncher();
    }
}
