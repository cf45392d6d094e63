package app.di3;

import android.content.Context;

import app.list.ListDataSource;
import di.context.DefinitionContext;
import di.resolve.InstanceResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Creates the legacy ListDataSource from the registered Context.
 */
public final class ChatStorageDefinition implements Function2 {

    public final Object create(InstanceResolver instanceResolver, DefinitionContext definitionContext) {
        return new ListDataSource((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Untyped Kotlin entry point delegating to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((InstanceResolver) resolver, (DefinitionContext) parameters);
    }
}
