package app.di3;

import app.image.BitmapLoader;
import app.messages.repository.FlowAdapter;
import di.context.DefinitionContext;
import di.resolve.InstanceResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Creates FlowAdapter from the registered BitmapLoader.
 */
public final class StatusDefinition implements Function2 {
    public final Object create(InstanceResolver instanceResolver, DefinitionContext instanceParameters) {
        return new FlowAdapter((BitmapLoader) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(BitmapLoader.class), null, null));
    }

    /**
     * Untyped Kotlin entry point delegating to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((InstanceResolver) resolver, (DefinitionContext) parameters);
    }
}
