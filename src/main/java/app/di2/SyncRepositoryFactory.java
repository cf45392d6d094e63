package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import xj.ServiceController;

import yj.ServiceViewModel;

import zw.b_2;

public final class SyncRepositoryFactory implements Function2 {
    public SyncRepositoryFactory() {
    }

    /**
     * Wraps the ServiceController binding, which DomainModule maps to the
     * ChatHeadServiceController singleton.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new ServiceViewModel((ServiceController) instanceResolver.d(Reflection.getOrCreateKotlinClass(ServiceController.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
