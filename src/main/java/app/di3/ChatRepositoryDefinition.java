/*
 * Koin builder registered as a factory for ChatPreviewLoader; each call resolves MediaRepository,
 * RemoteMediaSource, ItemRepository and ColorPicker from the scope by type, in constructor order,
 * and ignores the parameters.
 */
package app.di3;

import app.messages.ChatPreviewLoader;
import app.model2.ColorPicker;
import data.store.MediaRepository;
import data.store.RemoteMediaSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import repository.ItemRepository;

public final class ChatRepositoryDefinition implements Function2 {
    public final Object create(Scope instanceResolver, ParametersHolder instanceParameters) {
        return new ChatPreviewLoader(
                (MediaRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null),
                (RemoteMediaSource) instanceResolver.get(Reflection.getOrCreateKotlinClass(RemoteMediaSource.class), null, null),
                (ItemRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null),
                (ColorPicker) instanceResolver.get(Reflection.getOrCreateKotlinClass(ColorPicker.class), null, null)
        );
    }

    /**
     * Koin calls this untyped entry point; the casts throw ClassCastException if it is handed
     * anything but a Scope and a ParametersHolder.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
