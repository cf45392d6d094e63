package app.di2;

import kl.ConfigSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mapping.ConfigHolder;

import vw.a_2;

import zw.b_2;

public final class LocalStoreFactory implements Function2 {
    public LocalStoreFactory() {
    }

    /**
     * Builds ConfigHolder over the ConfigSource binding, served by the FlowRepository singleton.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new ConfigHolder((ConfigSource) instanceResolver.d(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
