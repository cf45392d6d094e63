package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import lk.ChatMessage;

import app.bubble.BubbleNotifier;

import app.messaging.MessengerAppHelper;

import vw.a_2;

import zw.b_2;

public final class ContextStoreFactory implements Function2 {
    public ContextStoreFactory() {
    }

    /**
     * Resolves Context, MessengerAppHelper and ChatMessage in constructor order for the
     * BubbleNotifier singleton.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new BubbleNotifier((Context) instanceResolver.d(Reflection.getOrCreateKotlinClass(Context.class), null, null), (MessengerAppHelper) instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null), (ChatMessage) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatMessage.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
