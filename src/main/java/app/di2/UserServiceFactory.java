package app.di2;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.chathead.VisibilityObserver;

import vj.ChatHeadStore;

import vw.a_2;

import zw.b_2;

public final class UserServiceFactory implements Function2 {
    public UserServiceFactory() {
    }

    /**
     * Builds a VisibilityObserver from a ChatHeadStore and a PreferencesRepository taken from the
     * resolver, in constructor order.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new VisibilityObserver((ChatHeadStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null), (PreferencesRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
