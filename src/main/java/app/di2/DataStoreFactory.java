package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.sdk2.SdkManager;

import app.viewmodel3.StartupViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a StartupViewModel from GeneralDataStore and SdkManager. The definition context is never
 * read.
 */
public final class DataStoreFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        // The data store is passed first and SdkManager second, matching the constructor.
        return new StartupViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (SdkManager) instanceResolver.d(Reflection.getOrCreateKotlinClass(SdkManager.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
