/*
 * Builds a new DataHolder for Koin around the DataSource resolved by type. StoreModule binds
 * DataSource to its SettingsRepository singleton, so each DataHolder wraps that one instance.
 */
package app.di2;

import kl.DataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mapping.DataHolder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RemoteStoreFactory implements Function2 {
    public RemoteStoreFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // The holder is never read; only the default DataSource binding is used.
        return new DataHolder((DataSource) instanceResolver.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
