/*
 * Starts a billing connection, acknowledges purchases and gates debug logging, with callers
 * reaching it through INSTANCE. startBilling builds a client and passes it, with the caller's
 * ProductCallback, to a BillingSetupListener. That listener calls back here through logDebug and
 * acknowledgePurchases once the purchases are known.
 */
package app.billing3;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.billing2.ProductCallback;

public final class BillingManager {
    public static final BillingManager INSTANCE = new BillingManager();

    public static String startCheckMessage() {
        return "start check";
    }

    // The acknowledgement result is not evaluated.
    public static void onAcknowledged(BillingResult result) {
    }

    // Purchase updates are not handled here.
    public static void onPurchasesUpdated(BillingResult result, List<? extends Purchase> list) {
    }

    /**
     * Static bridge so lambdas in other classes can log through a given manager; the supplier runs
     * only if logIfDebug decides to log.
     */
    public static final void logDebug(BillingManager manager, Function0 log) {
        manager.logIfDebug(log);
    }

    /**
     * The params are built from the purchase token before the null check, so purchase must be
     * non-null even when billingClient is null; with a null client nothing is sent.
     */
    public final void acknowledgePurchase(Purchase purchase, BillingClient billingClient) {
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        if (billingClient != null) {
            billingClient.acknowledgePurchase(acknowledgeParams, BillingManager::onAcknowledged);
        }
    }

    /**
     * Sends one asynchronous acknowledgement per purchase, routed through INSTANCE rather than
     * this; an empty list sends none.
     */
    public final void acknowledgePurchases(BillingClient billingClient, List<? extends Purchase> purchases) {
        for (Purchase purchase : purchases) {
            INSTANCE.acknowledgePurchase(purchase, billingClient);
        }
    }

    /**
     * A supplier is taken instead of a string so the message is built only when debug is on; it is
     * logged under tag ac_s_ch.
     */
    public final void logIfDebug(Function0<String> log) {
        if (DebugConfigKt.isDebugEnabled()) {
            Log.d("ac_s_ch", log.invoke());
        }
    }

    public final void startBilling(Context context, ProductCallback productCallback) {
        logIfDebug(BillingManager::startCheckMessage);
        BillingClient billingClient = BillingClient.newBuilder(context).setListener(BillingManager::onPurchasesUpdated).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(new BillingSetupListener(billingClient, productCallback));
    }
}
