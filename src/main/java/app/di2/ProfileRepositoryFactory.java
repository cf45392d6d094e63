/*
 * Koin definition function for SuspendUnitWrapper. DomainModule registers it as a factory, so each
 * lookup wraps the shared StateCollector singleton in a new wrapper.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.coroutine.StateCollector;

import app.coroutines.wrap.SuspendUnitWrapper;

public final class ProfileRepositoryFactory implements Function2 {
    public ProfileRepositoryFactory() {
    }

    /**
     * Returns a new SuspendUnitWrapper around the StateCollector binding, which DomainModule points at
     * the VisibilityObserver singleton.
     */
    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        // A null scope or holder throws NullPointerException here, before the StateCollector
        // lookup.
        instanceResolver.getClass();
        definitionContext.getClass();
        return new SuspendUnitWrapper((StateCollector) instanceResolver.get(Reflection.getOrCreateKotlinClass(StateCollector.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Koin calls the untyped Function2 invoke, which forwards to create; passing anything but
        // a Scope and a ParametersHolder throws ClassCastException.
        return create((Scope) o, (ParametersHolder) o2);
    }
}
