/*
 * Serves as a Koin definition function. invoke receives the resolving scope and the parameters;
 * create looks up the ActionCollector binding and returns it inside a new
 * FunctionCollectorWrapper.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.coroutine.ActionCollector;

import app.coroutines.wrap.FunctionCollectorWrapper;

public final class ActionVmFactory implements Function2 {
    public ActionVmFactory() {
    }

    /**
     * Wraps the ActionCollector binding, which DomainModule maps to the CombinedObserver
     * singleton.
     */
    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        // getClass() on a null argument throws NullPointerException, so a null argument stops the
        // call before any lookup.
        instanceResolver.getClass();
        definitionContext.getClass();
        return new FunctionCollectorWrapper((ActionCollector) instanceResolver.get(Reflection.getOrCreateKotlinClass(ActionCollector.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
