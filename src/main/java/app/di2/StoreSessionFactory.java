package app.di2;

import androidx.lifecycle.e1_2;

import display.DisplaySettingsViewModel;

import items.ItemRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import zw.b_2;

/**
 * Builds a DisplaySettingsViewModel from GeneralDataStore and ItemRepository. The definition
 * context is never read.
 */
public final class StoreSessionFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
        // The store is passed first and the repository second, matching the resolution order
        // above.
        return new DisplaySettingsViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (ItemRepository) objResolve2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
