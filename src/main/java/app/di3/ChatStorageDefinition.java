/*
 * Koin builder for ListDataSource, registered as the singleton MessageRepository in legacy mode;
 * it resolves Context from the scope by type and ignores the parameters.
 */
package app.di3;

import android.content.Context;

import app.list.ListDataSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ChatStorageDefinition implements Function2 {

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        return new ListDataSource((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
