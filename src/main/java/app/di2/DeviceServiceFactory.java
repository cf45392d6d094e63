/*
 * Builds the CombinedObserver for Koin from five dependencies resolved by type from the scope.
 * DomainModule registers the result as a singleton and also binds it to ActionCollector.
 */
package app.di2;

import app.datastore.PreferencesRepository;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.intents.PermissionStore;

import app.settings2.SettingsItemsBuilder;

import app.chathead.CombinedObserver;

import app.notification.ChatHeadStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeviceServiceFactory implements Function2 {
    public DeviceServiceFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Java evaluates the arguments left to right, so the lookups run in constructor order. If
        // Koin cannot resolve any one type, get throws and no CombinedObserver is built. The
        // ParametersHolder is only null-checked, never read.
        return new CombinedObserver((ChatHeadStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null), (PreferencesRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (SettingsItemsBuilder) instanceResolver.get(Reflection.getOrCreateKotlinClass(SettingsItemsBuilder.class), null, null), (PermissionStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null), (MediaDao) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
