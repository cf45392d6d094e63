/*
 * Builds a read-only list of three subscription product entries for a product-details query, once,
 * when the class loads. The same static block also creates the singleton instance, and getProducts
 * returns that same static list.
 */
package app.billing.products;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BillingProducts {

    public final List<QueryProductDetailsParams.Product> getProducts() {
        return products;
    }

    public static final BillingProducts instance;

    private BillingProducts() {
    }

    public static final int $stable = 8;

    public static final List<QueryProductDetailsParams.Product> products;

    static {
        instance = new BillingProducts();

        // The builder is finished by CollectionsKt.build, so the published list is read-only and
        // keeps the order in which entries are added.
        List list = CollectionsKt.createListBuilder();

        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("nobluetick_monthly_0d_trial").setProductType("subs").build());

        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("nobluetick_yearly_0d_trial").setProductType("subs").build());

        list.add(QueryProductDetailsParams.Product.newBuilder().setProductId("nobluetick_yearly_7d_trial").setProductType("subs").build());

        products = CollectionsKt.build(list);
    }
}
