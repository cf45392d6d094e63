/*
 * Builds the VisibilityObserver for Koin from a ChatHeadStore and a PreferencesRepository resolved
 * by type. DomainModule registers it as a singleton that is also bound to StateCollector.
 */
package app.di2;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.chathead.VisibilityObserver;

import app.notification.ChatHeadStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserServiceFactory implements Function2 {
    public UserServiceFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // DeviceServiceFactory starts with the same two lookups, so both observers use the default
        // ChatHeadStore and PreferencesRepository definitions.
        return new VisibilityObserver((ChatHeadStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null), (PreferencesRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
