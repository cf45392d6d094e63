/*
 * Callback that reports either a list of purchases on success or a failure with no detail.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface ProductCallback {

    void onSuccess(List<Purchase> purchases);

    void onFailure();
}
