package app.di3;

import android.content.Context;

import app.haptics.VibratorController;
import di.context.DefinitionContext;
import di.resolve.InstanceResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a VibratorController from the registered Context.
 */
public final class ChatDataDefinition implements Function2 {

    public final Object create(InstanceResolver instanceResolver, DefinitionContext instanceParameters) {
        return new VibratorController((Context) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Untyped Kotlin entry point delegating to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((InstanceResolver) resolver, (DefinitionContext) parameters);
    }
}
