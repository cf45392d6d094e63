/*
 * Serves as a Koin definition function. create resolves the unqualified ConfigSource binding and
 * wraps it in a new ConfigHolder; invoke adapts Koin's untyped call to create.
 */
package app.di2;

import kl.ConfigSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mapping.ConfigHolder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigHolderFactory implements Function2 {
    public ConfigHolderFactory() {
    }

    /**
     * Builds ConfigHolder over the ConfigSource binding, served by the FlowRepository singleton.
     */
    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        // A null argument throws NullPointerException here, before the ConfigSource lookup runs.
        instanceResolver.getClass();
        definitionContext.getClass();
        return new ConfigHolder((ConfigSource) instanceResolver.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
