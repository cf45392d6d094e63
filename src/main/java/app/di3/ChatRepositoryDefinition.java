package app.di3;

import app.messages.ChatPreviewLoader;
import app.model2.ColorPicker;
import data.store.MediaRepository;
import data.store.RemoteMediaSource;
import di.context.DefinitionContext;
import di.resolve.InstanceResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import repository.ItemRepository;

/**
 * Creates a ChatPreviewLoader; each dependency is resolved by class with no qualifier or
 * parameters.
 */
public final class ChatRepositoryDefinition implements Function2 {
    /**
     * The parameters are ignored; all four dependencies must already be registered or resolution
     * fails.
     */
    public final Object create(InstanceResolver instanceResolver, DefinitionContext instanceParameters) {
        return new ChatPreviewLoader(
                (MediaRepository) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null),
                (RemoteMediaSource) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(RemoteMediaSource.class), null, null),
                (ItemRepository) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null),
                (ColorPicker) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(ColorPicker.class), null, null)
        );
    }

    /**
     * Kotlin calls this untyped entry point; it just casts and delegates to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((InstanceResolver) resolver, (DefinitionContext) parameters);
    }
}
