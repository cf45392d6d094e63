/*
 * Builds app.viewmodel3.StartupViewModel for each container request from GeneralDataStore and
 * SdkManager; the parameters holder is not read.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.sdk2.SdkManager;

import app.viewmodel3.StartupViewModel;

public final class DataStoreFactory implements Function2 {
    /**
     * GeneralDataStore is resolved before SdkManager. A missing definition for either makes get
     * throw before the constructor runs.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        return new StartupViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (SdkManager) instanceResolver.get(Reflection.getOrCreateKotlinClass(SdkManager.class), null, null));
    }

    /**
     * Called by the container through Function2; the arguments are cast to Scope and
     * ParametersHolder.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
