package app.di2;

import autostart.ui.AutoStartViewModel;
import about.BuildInfo;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

/**
 * Builds an AutoStartViewModel from four dependencies. The definition context is never read.
 */
public final class RequestVmFactory implements Function2 {
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        // androidx.lifecycle.SavedStateHandle is resolved from the container as the last argument, so a
        // definition for that type must exist wherever this view model is created.
        return new AutoStartViewModel((PreferencesRepository) objResolve, (BuildInfo) objResolve2, (StoreLinks) objResolve3, (androidx.lifecycle.SavedStateHandle) instanceResolver.get(Reflection.getOrCreateKotlinClass(androidx.lifecycle.SavedStateHandle.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
