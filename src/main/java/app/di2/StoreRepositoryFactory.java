package app.di2;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import app.progress.SettingsRepository;

import app.datastore2.MediaPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import wk.ValueSource;

import zw.b_2;

public final class StoreRepositoryFactory implements Function2 {
    public StoreRepositoryFactory() {
    }

    /**
     * Resolves GeneralDataStore, MediaPreferences and ValueSource; none is declared in these
     * modules, so another loaded module must supply them.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new SettingsRepository((GeneralDataStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null), (MediaPreferences) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, null), (ValueSource) instanceResolver.d(Reflection.getOrCreateKotlinClass(ValueSource.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
