/*
 * Koin creation function for legacy mode: it builds a StatusRepositoryImpl from the MediaSettings
 * found in the given scope.
 */
package app.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.feed.StatusRepositoryImpl;

import app.settings3.MediaSettings;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFactory implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        return createSessionManager((Scope) object, (ParametersHolder) object2);
    }

    /**
     * AppModule registers this as a singleton, so it runs at most once per Koin container and the
     * ParametersHolder is unused.
     */
    public final Object createSessionManager(Scope factory, ParametersHolder it) {
        return new StatusRepositoryImpl((MediaSettings) factory.get(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null));
    }
}
