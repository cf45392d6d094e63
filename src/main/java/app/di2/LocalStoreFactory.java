/*
 * Supplies a Koin definition callback that creates a DocumentSorter from the scope's Context.
 */
package app.di2;

import android.content.Context;

import app.documents.DocumentSorter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class LocalStoreFactory implements Function2 {
    public LocalStoreFactory() { }

    @Override
    public Object invoke(Object o, Object o2) {
        // Koin calls invoke with the resolving Scope and a ParametersHolder, and create reads only
        // the scope.
        return create((Scope) o, (ParametersHolder) o2);
    }

    public final Object create(Scope resolver, ParametersHolder params) {
        Context context = (Context) resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new DocumentSorter(context);
    }
}
