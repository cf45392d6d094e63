package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.permission.StoragePermissionHelper;

import app.progress.FlowRepository;

import vw.a_2;

import zw.b_2;

public final class PreferenceStoreFactory implements Function2 {
    public PreferenceStoreFactory() {
    }

    /**
     * Runs once per container for the FlowRepository singleton, which also serves ConfigSource
     * lookups.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new FlowRepository((StoragePermissionHelper) instanceResolver.d(Reflection.getOrCreateKotlinClass(StoragePermissionHelper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
