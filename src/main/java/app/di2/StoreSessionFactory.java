/*
 * Supplies app.display.SettingsViewModel to the container. Each request runs invoke and then
 * create, which resolves two dependencies and returns a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.display.SettingsViewModel;

import core.flow.ItemRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the display SettingsViewModel from GeneralDataStore and ItemRepository. The definition
 * context is never read.
 */
public final class StoreSessionFactory implements Function2 {
    /**
     * GeneralDataStore is resolved before core.flow.ItemRepository, not repository.ItemRepository.
     * Either lookup throws if its type has no definition.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
        return new SettingsViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (ItemRepository) objResolve2);
    }

    /**
     * Container entry; casts and delegates to create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
