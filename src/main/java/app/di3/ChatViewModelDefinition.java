/*
 * Builds a MessageActions from MediaRepository, MessageExporter, MessengerAppHelper and Context,
 * each fetched from the Koin scope by type with no qualifier; the parameters holder is unused. It
 * is registered as a factory, so each get makes a new instance.
 */
package app.di3;

import android.content.Context;

import app.messages.MessageActions;
import data.store.MediaRepository;
import app.core.MessageExporter;
import app.messaging.MessengerAppHelper;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ChatViewModelDefinition implements Function2 {
    public final Object create(Scope instanceResolver, ParametersHolder instanceParameters) {
        return new MessageActions(
                (MediaRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null),
                (MessageExporter) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessageExporter.class), null, null),
                (MessengerAppHelper) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null),
                (Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
        );
    }

    /**
     * Entry point Koin invokes; it only casts its two arguments and delegates to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
