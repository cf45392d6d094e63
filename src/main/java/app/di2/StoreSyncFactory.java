/*
 * Builds the ListTransformer for Koin around a DocumentSorter resolved by type. StoreModule
 * registers it as an unbound singleton created when Koin starts.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mapping.ListTransformer;

import app.documents.DocumentSorter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StoreSyncFactory implements Function2 {
    public StoreSyncFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // Only the default DocumentSorter definition is used; the holder is not read.
        return new ListTransformer((DocumentSorter) instanceResolver.get(Reflection.getOrCreateKotlinClass(DocumentSorter.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
