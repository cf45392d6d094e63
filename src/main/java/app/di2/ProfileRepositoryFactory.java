package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import xj.StateCollector;

import yj.StateViewModel;

import zw.b_2;

public final class ProfileRepositoryFactory implements Function2 {
    public ProfileRepositoryFactory() {
    }

    /**
     * Returns a new StateViewModel around the StateCollector binding, which DomainModule points at
     * the VisibilityObserver singleton.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new StateViewModel((StateCollector) instanceResolver.d(Reflection.getOrCreateKotlinClass(StateCollector.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
