/*
 * Supplies a Koin definition callback that builds a BillingHelper from three dependencies resolved
 * by type from the scope.
 */
package app.di2;

import android.content.Context;

import app.datastore.PreferencesRepository;
import app.datastore.SettingsRepository;

import flavors.subscription.BillingHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class ReminderRepositoryFactory implements Function2 {
    public ReminderRepositoryFactory() {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }

    public final Object create(Scope resolver, ParametersHolder params) {
        // Context is resolved first, then PreferencesRepository and SettingsRepository in argument
        // order, and the first type with no binding stops the build with an exception.
        Object context = resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        // All three lookups use no qualifier, so each type needs an unqualified definition
        // reachable from this scope.
        return new BillingHelper(
                (Context) context,
                (PreferencesRepository) resolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null),
                (SettingsRepository) resolver.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null)
           );
    }
}
