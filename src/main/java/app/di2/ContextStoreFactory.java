/*
 * Builds the BubbleNotifier instance for Koin from a Context, a MessengerAppHelper and a
 * ChatMessage, each resolved by type from the given scope. SettingsModule registers it as a
 * singleton, so the three lookups run only when that one instance is made.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.chat2.ChatMessage;

import app.bubble.BubbleNotifier;

import app.messaging.MessengerAppHelper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextStoreFactory implements Function2 {
    public ContextStoreFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Each get passes no qualifier and no parameters, so the default definition of each type
        // is used; the holder argument is only null-checked and never read.
        return new BubbleNotifier((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MessengerAppHelper) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null), (ChatMessage) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatMessage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
