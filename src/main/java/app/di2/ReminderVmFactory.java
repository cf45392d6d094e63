/*
 * Builds rateprompt.RatePromptViewModel on each container request from four scope dependencies;
 * the parameters holder is never read.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import rateprompt.RatePromptViewModel;

import app.torreza.RatePromptStore;

import cleanup.PackRepository;

public final class ReminderVmFactory implements Function2 {
    /**
     * PreferencesRepository, RatePromptStore and PackRepository are resolved in order, and
     * StoreLinks inside the argument list, matching the constructor's parameter order. A lookup
     * with no definition throws and stops construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(RatePromptStore.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        return new RatePromptViewModel((PreferencesRepository) objResolve, (RatePromptStore) objResolve2, (PackRepository) objResolve3, (StoreLinks) instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null));
    }

    /**
     * Container entry; wrong argument types fail the casts before create runs.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
