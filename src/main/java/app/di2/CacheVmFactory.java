package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import app.sdk2.SdkManager;

import startup.StartupPermissionViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a StartupPermissionViewModel from GeneralDataStore, SdkManager and StoreLinks. The
 * definition context is never read.
 */
public final class CacheVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        // Argument order must match the constructor: the data store, then SdkManager and
        // StoreLinks resolved inline.
        return new StartupPermissionViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (SdkManager) instanceResolver.d(Reflection.getOrCreateKotlinClass(SdkManager.class), null, null), (StoreLinks) instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
