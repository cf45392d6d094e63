/*
 * Connects to Google Play Billing and fetches details for a list of products supplied by the
 * caller. connect builds a new BillingClient with the given purchase listener and with pending
 * one-time purchases enabled, then starts the connection. When setup succeeds it queries the
 * products asynchronously and hands both the client and the resulting list to the BillingCallback.
 * A failed setup or a later disconnection goes to onError instead. All debug output passes through
 * logDebug, which evaluates its message supplier only when debugging is enabled.
 */
package app.billing2;

import android.content.Context;
import android.util.Log;

import app.billing3.DebugConfigKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BillingConnector {
    public final Context context;

    public BillingConnector(Context context) {
        this.context = context;
    }

    public static String startConnectionMessage() {
        return "start connection called";
    }

    /**
     * Static bridge that lets the anonymous state listener inside connect log through the
     * enclosing connector.
     */
    public static final void log(BillingConnector connector, Function0 func) {
        connector.logDebug(func);
    }

    /**
     * Takes a supplier rather than a string, so the message is built only when isDebugEnabled
     * returns true.
     */
    public final void logDebug(Function0<String> func) {
        if (DebugConfigKt.isDebugEnabled()) {
            Log.d("bil_con_k", func.invoke());
        }
    }

    public final void connect(List<QueryProductDetailsParams.Product> productList, BillingCallback callback, PurchasesUpdatedListener listener) {
        logDebug(BillingConnector::startConnectionMessage);
        // Each call builds its own client. The caller receives it only through onProductDetails.
        BillingClient billingClient = BillingClient.newBuilder(this.context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Zero is the library's OK response code. Any other code, a setup error for
                // example, is reported as BillingResponseCodeNotOK.
                if (billingResult.getResponseCode() == 0) {
                    BillingConnector.log(BillingConnector.this, this::billingOkMessage);
                    QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
                    // The lambda passes on only the product list, not the query's own response
                    // code.
                    billingClient.queryProductDetailsAsync(params,
                            (BillingResult queryBillingResult, QueryProductDetailsResult result) -> {
                                List<ProductDetails> productDetailsList = result.getProductDetailsList();
                                callback.onProductDetails(billingClient, productDetailsList);
                            });
                } else {
                    BillingConnector.log(BillingConnector.this, this::notOkMessage);
                    callback.onError(BillingError.BillingResponseCodeNotOK);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                BillingConnector.log(BillingConnector.this, this::disconnectedMessage);
                // The library can report a disconnection after setup has succeeded, so onError may
                // arrive after onProductDetails has already been delivered.
                callback.onError(BillingError.BillingServiceDisconnected);
            }

            private String billingOkMessage() {
                return "billing is Ok";
            }

            private String notOkMessage() {
                return "on error, billing result is not OK";
            }

            private String disconnectedMessage() {
                return "billing disconnected";
            }
        });
    }
}
