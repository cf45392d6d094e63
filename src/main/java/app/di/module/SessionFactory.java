package app.di.module;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.feed.StatusRepositoryImpl;

import app.settings3.MediaSettings;

import vw.a_2;

/**
 * Builds StatusRepositoryImpl for legacy mode; MediaSettings must be resolvable or creation fails.
 */
public final class SessionFactory implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        return createSessionManager((zw.b_2) object, (a_2) object2);
    }

    public final Object createSessionManager(zw.b_2 factory, a_2 it) {
        return new StatusRepositoryImpl((MediaSettings) factory.d(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null));
    }
}
