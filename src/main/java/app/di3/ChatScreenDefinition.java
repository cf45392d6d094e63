/*
 * Builds a MessagesViewModel from six dependencies pulled from the Koin scope by type. AppModule
 * registers it as a factory, so every request builds a fresh view model, with a fresh
 * ChatPreviewLoader and MessageActions.
 */
package app.di3;

import androidx.lifecycle.ViewModel;

import app.data2.MessageRepository;
import app.feedback.FeedbackMailer;
import app.messages.ChatPreviewLoader;
import app.messages.MessageActions;
import app.messages2.MessagesViewModel;
import app.haptics.VibratorController;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ChatScreenDefinition implements Function2 {
    /**
     * The first argument is resolved as a plain String by type with no qualifier, so only an
     * unnamed String definition can supply it; MessageRepository is whichever implementation
     * AppModule bound.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder instanceParameters) {
        return new MessagesViewModel(
                (String) instanceResolver.get(Reflection.getOrCreateKotlinClass(String.class), null, null),
                (VibratorController) instanceResolver.get(Reflection.getOrCreateKotlinClass(VibratorController.class), null, null),
                (MessageRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null),
                (ChatPreviewLoader) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatPreviewLoader.class), null, null),
                (MessageActions) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessageActions.class), null, null),
                (FeedbackMailer) instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null));
    }

    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((Scope) resolver, (ParametersHolder) parameters);
    }
}
