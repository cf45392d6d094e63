/*
 * Supplies a Koin definition callback that creates a ProductMapper and passes it the Context
 * resolved from the scope.
 */
package app.di2;

import android.content.Context;

import app.billing.products.ProductMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class LocalCacheFactory implements Function2 {
    public LocalCacheFactory() {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }

    public final Object create(Scope resolver, ParametersHolder params) {
        // Resolving Context returns the instance bound in Koin; if none is bound the get call
        // throws and no ProductMapper is built.
        Context context = (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new ProductMapper(context);
    }
}
