/*
 * Supplies a Koin definition callback that builds a SubscriptionViewModel from four dependencies
 * resolved by type from the scope.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import app.billing.products.ProductMapper;
import app.billing2.BillingConnector;
import app.datastore.PreferencesRepository;
import app.messaging.StoreLinks;

import billing.subscription.SubscriptionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ViewModelFactory implements Function2 {
    public ViewModelFactory() {

    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The result of create, typed ViewModel, is returned here as Object.
        return create((Scope) o, (ParametersHolder) o2);
    }

    public final ViewModel create(Scope resolver, ParametersHolder params) {
        ProductMapper productMapper;
        PreferencesRepository preferencesRepository;
        BillingConnector billingConnector;
        StoreLinks storeLinks;
        // The four gets use no qualifier and no parameters and run in this order, so a missing
        // ProductMapper throws before PreferencesRepository is looked up.
        productMapper = (ProductMapper) resolver.get(Reflection.getOrCreateKotlinClass(ProductMapper.class), null, null);
        preferencesRepository = (PreferencesRepository) resolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        billingConnector = (BillingConnector) resolver.get(Reflection.getOrCreateKotlinClass(BillingConnector.class), null, null);
        storeLinks = (StoreLinks) resolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        // Under a factory definition this runs on every lookup, so each call yields a fresh view
        // model wrapping whatever instances the four lookups returned.
        return new SubscriptionViewModel(productMapper, preferencesRepository, billingConnector, storeLinks);
    }
}
