package app.di3;

import androidx.lifecycle.ViewModel;

import app.data2.MessageRepository;
import app.feedback.FeedbackMailer;
import app.messages.ChatPreviewLoader;
import app.messages.MessageActions;
import app.messages2.MessagesViewModel;
import app.haptics.VibratorController;
import di.context.DefinitionContext;
import di.resolve.InstanceResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * Creates MessagesViewModel; MessageRepository resolves to whichever implementation the legacy
 * flag selected.
 */
public final class ChatScreenDefinition implements Function2 {
    /**
     * A plain String is resolved by class, so exactly one String must be registered in the
     * container.
     */
    public final ViewModel create(InstanceResolver instanceResolver, DefinitionContext instanceParameters) {
        return new MessagesViewModel(
                (String) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(String.class), null, null),
                (VibratorController) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(VibratorController.class), null, null),
                (MessageRepository) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null),
                (ChatPreviewLoader) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(ChatPreviewLoader.class), null, null),
                (MessageActions) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(MessageActions.class), null, null),
                (FeedbackMailer) instanceResolver.resolve(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null));
    }

    /**
     * Untyped Kotlin entry point delegating to create.
     */
    @Override
    public Object invoke(Object resolver, Object parameters) {
        return create((InstanceResolver) resolver, (DefinitionContext) parameters);
    }
}
