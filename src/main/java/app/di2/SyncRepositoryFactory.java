/*
 * Builds a new SessionWrapper for Koin around the ServiceController resolved by type. DomainModule
 * binds ServiceController to its ChatHeadServiceController singleton and registers SessionWrapper
 * as a factory.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.coroutine.ServiceController;

import app.coroutines.wrap.SessionWrapper;

public final class SyncRepositoryFactory implements Function2 {
    public SyncRepositoryFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Each call wraps the same controller instance, because the ServiceController binding
        // points at a singleton.
        return new SessionWrapper((ServiceController) instanceResolver.get(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
