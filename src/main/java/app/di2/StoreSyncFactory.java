package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mapping.ListTransformer;

import app.documents.DocumentSorter;

import vw.a_2;

import zw.b_2;

public final class StoreSyncFactory implements Function2 {
    public StoreSyncFactory() {
    }

    /**
     * Runs once for the ListTransformer singleton, resolving a DocumentSorter from the container.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new ListTransformer((DocumentSorter) instanceResolver.d(Reflection.getOrCreateKotlinClass(DocumentSorter.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
