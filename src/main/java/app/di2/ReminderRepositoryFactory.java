package app.di2;

import android.content.Context;

import app.datastore.PreferencesRepository;
import app.datastore.SettingsRepository;

import billinghelper.BillingHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import parameters.DefinitionContext;

import scope.InstanceResolver;

/**
 * Builds BillingHelper from the Context and two repositories resolved from the container.
 */
public final class ReminderRepositoryFactory implements Function2 {
    public ReminderRepositoryFactory() {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((InstanceResolver) o, (DefinitionContext) o2);
    }

    /**
     * Resolution fails unless PreferencesRepository and SettingsRepository are declared in some
     * loaded module.
     */
    public final Object create(InstanceResolver resolver, DefinitionContext params) {
        Object context = resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new BillingHelper(
                (Context) context,
                (PreferencesRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null),
                (SettingsRepository) resolver.resolve(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null)
           );
    }
}
