/*
 * Serves as a Koin definition function. create resolves the default Context binding and passes it
 * to a new MediaStoreQuery; invoke adapts Koin's raw two-argument call.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.media7.MediaStoreQuery;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Builds the MediaStoreQuery singleton from the application Context.
 */
public final class MediaStoreQueryFactory implements Function2 {
    public MediaStoreQueryFactory() { }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casts the untyped container arguments; a wrong type throws ClassCastException.
        return create((Scope) o, (ParametersHolder) o2);
    }

    public final Object create(Scope resolver, ParametersHolder params) {
        // Koin throws if no Context is registered, and the cast fails if the bound object is not a
        // Context.
        Context context = (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new MediaStoreQuery(context);
    }
}
