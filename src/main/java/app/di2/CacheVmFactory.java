/*
 * Provides app.viewmodel3.PermissionViewModel to the container. AppModule4 registers this class as
 * the Factory-kind definition, so each resolution goes through invoke to create and yields a new
 * instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import app.sdk2.SdkManager;

import app.viewmodel3.PermissionViewModel;

/**
 * Builds a PermissionViewModel from GeneralDataStore, SdkManager and StoreLinks. The
 * definition context is never read.
 */
public final class CacheVmFactory implements Function2 {
    /**
     * GeneralDataStore is resolved first, then SdkManager and StoreLinks inside the argument list,
     * left to right. A missing definition for any of them throws from get before construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        return new PermissionViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (SdkManager) instanceResolver.get(Reflection.getOrCreateKotlinClass(SdkManager.class), null, null), (StoreLinks) instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null));
    }

    /**
     * The Function2 entry point; casts its two arguments and delegates to create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
