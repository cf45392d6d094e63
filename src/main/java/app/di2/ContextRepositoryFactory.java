package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.bubble.NotificationHelper;

import app.permission.PostNotificationPermission;

import vw.a_2;

import zw.b_2;

public final class ContextRepositoryFactory implements Function2 {
    public ContextRepositoryFactory() {
    }

    /**
     * Needs an Android Context in the container, alongside PostNotificationPermission.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new NotificationHelper((Context) instanceResolver.d(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PostNotificationPermission) instanceResolver.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
