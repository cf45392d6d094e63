package app.di2;

import kl.DataSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mapping.DataHolder;

import vw.a_2;

import zw.b_2;

public final class RemoteStoreFactory implements Function2 {
    public RemoteStoreFactory() {
    }

    /**
     * Builds DataHolder over the DataSource binding, served by the SettingsRepository singleton.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new DataHolder((DataSource) instanceResolver.d(Reflection.getOrCreateKotlinClass(DataSource.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
