/*
 * Builds the NotificationHelper instance for Koin. It resolves a Context and a
 * PostNotificationPermission by type from the scope it is given, and SettingsModule registers it
 * as a singleton.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.bubble.NotificationHelper;

import app.permission.PostNotificationPermission;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ContextRepositoryFactory implements Function2 {
    public ContextRepositoryFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        // Calling getClass on a null argument throws NullPointerException, so a null scope or
        // holder fails here before any lookup.
        instanceResolver.getClass();
        definitionContext.getClass();
        return new NotificationHelper((Context) instanceResolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PostNotificationPermission) instanceResolver.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
