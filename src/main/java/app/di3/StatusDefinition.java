/*
 * Builds the singleton FlowAdapter, also bound as StateFlowSource, from a BitmapLoader resolved
 * from the Koin scope by type; parameters are ignored.
 */
package app.di3;

import app.image.BitmapLoader;
import app.messages.repository.FlowAdapter;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class StatusDefinition implements Function2 {
    public final Object create(Scope instanceResolver, ParametersHolder instanceParameters) {
        return new FlowAdapter((BitmapLoader) instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapLoader.class), null, null));
    }

    /**
     * Casts the untyped Koin arguments and delegates to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
