/*
 * Koin creation function for the MediaRepository singleton. invoke casts its two arguments to
 * Scope and ParametersHolder and delegates to createServiceInstance, which pulls each constructor
 * argument from the scope by class.
 */
package app.di.module;

import app.statussaver.SavedStatusLister;
import app.statussaver.StatusFolderResolver;
import app.statussaver.StatusTreeQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.settings3.MediaSettings;

import app.gallery2.MediaRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MediaRepository; all four dependencies must be registered elsewhere, or resolution
 * fails at first use.
 */
public final class ServiceFactory implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        return createServiceInstance((Scope) object, (ParametersHolder) object2);
    }

    /**
     * Each get passes a null qualifier and null parameters, so the unqualified definition of each
     * class is used and the ParametersHolder is ignored. The four arguments are resolved in
     * MediaRepository's constructor order.
     */
    public final Object createServiceInstance(Scope single, ParametersHolder it) {
        return new MediaRepository((MediaSettings) single.get(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null), (StatusFolderResolver) single.get(Reflection.getOrCreateKotlinClass(StatusFolderResolver.class), null, null), (StatusTreeQuery) single.get(Reflection.getOrCreateKotlinClass(StatusTreeQuery.class), null, null), (SavedStatusLister) single.get(Reflection.getOrCreateKotlinClass(SavedStatusLister.class), null, null));
    }
}
