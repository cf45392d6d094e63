/*
 * Builds the SettingsRepository for Koin from a GeneralDataStore, a MediaPreferences and a
 * ValueSource resolved by type. StoreModule registers it as a start-time singleton bound to
 * DataSource.
 */
package app.di2;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import app.progress.SettingsRepository;

import app.datastore2.MediaPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import wk.ValueSource;

public final class StoreRepositoryFactory implements Function2 {
    public StoreRepositoryFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // StoreModule is created at start, so these three lookups run when Koin starts, and a
        // missing definition for any of them fails startup.
        return new SettingsRepository((GeneralDataStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null), (MediaPreferences) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaPreferences.class), null, null), (ValueSource) instanceResolver.get(Reflection.getOrCreateKotlinClass(ValueSource.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
