/*
 * Receives the billing connection result, queries the user's subscription purchases and reports
 * them to a ProductCallback. onBillingSetupFinished starts the query, and handlePurchasesResponse
 * sorts the answer. An OK result with at least one purchased item reaches onSuccess, and those
 * items are then acknowledged through BillingManager. An OK result with none reaches onFailure,
 * and any other result ends the connection without calling the callback.
 */
package app.billing3;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import app.billing2.ProductCallback;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingClient client;
    public final ProductCallback callback;

    public BillingSetupListener(BillingClient client, ProductCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    /**
     * Response code 0 is BillingClient's OK code. Only purchases in state PURCHASED count, so a
     * list holding only pending purchases ends in onFailure. onSuccess runs before the
     * acknowledgements are sent, and those complete asynchronously.
     */
    public static void handlePurchasesResponse(ProductCallback productCallback, BillingClient billingClient, BillingResult billingResult, List<? extends Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            BillingManager manager = BillingManager.INSTANCE;
            BillingManager.logDebug(manager, () -> logPurchaseCount(purchases));
            List<Purchase> completedPurchases = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    completedPurchases.add(purchase);
                }
            }
            if (completedPurchases.isEmpty()) {
                productCallback.onFailure();
                return;
            }
            productCallback.onSuccess(completedPurchases);
            manager.acknowledgePurchases(billingClient, completedPurchases);
            return;
        }
        BillingManager.logDebug(BillingManager.INSTANCE, () -> logNotOk());
        billingClient.endConnection();
    }

    public static String logSetupFinished() {
        return "billing setup finished";
    }

    public static final String logPurchaseCount(List<? extends Purchase> purchases) {
        return "OK result, list size: " + purchases.size();
    }

    public static final String logNotOk() {
        return "not ok result";
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The connection is closed here, and no reconnection is attempted.
        this.client.endConnection();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager.logDebug(BillingManager.INSTANCE, BillingSetupListener::logSetupFinished);
        // billingResult is not read, so the subscription query runs whatever the setup outcome
        // was; only the query's own result code is judged.
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
        BillingClient billingClient = this.client;
        billingClient.queryPurchasesAsync(queryPurchasesParams, (result, purchases) -> handlePurchasesResponse(this.callback, billingClient, result, purchases));
    }
}
