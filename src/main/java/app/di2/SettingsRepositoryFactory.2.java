package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import xj.ActionCollector;

import yj.ActionViewModel;

import zw.b_2;

public final class SettingsRepositoryFactory implements Function2 {
    public SettingsRepositoryFactory() {
    }

    /**
     * Wraps the ActionCollector binding, which DomainModule maps to the CombinedObserver
     * singleton.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new ActionViewModel((ActionCollector) instanceResolver.d(Reflection.getOrCreateKotlinClass(ActionCollector.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
