/*
 * Builds the FlowRepository for Koin around the StoragePermissionHelper resolved from the scope.
 * StoreModule registers it as a singleton bound to ConfigSource and creates it when Koin starts.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.permission.StoragePermissionHelper;

import app.progress.FlowRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PreferenceStoreFactory implements Function2 {
    public PreferenceStoreFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // The ParametersHolder is null-checked but unused; only the default
        // StoragePermissionHelper definition is consulted.
        return new FlowRepository((StoragePermissionHelper) instanceResolver.get(Reflection.getOrCreateKotlinClass(StoragePermissionHelper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
