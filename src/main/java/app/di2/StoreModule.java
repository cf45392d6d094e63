package app.di2;

import bx.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.progress.FlowRepository;
import app.progress.SettingsRepository;

import mapping.ConfigHolder;
import mapping.DataHolder;
import mapping.ListTransformer;

import kl.ConfigSource;
import kl.DataSource;

import qw.f_2;

import sw.a_2;

import xw.d_2;

public abstract class StoreModule {
    /**
     * Unlike the other modules this one passes true to b_2.a; the flag is handed on without use
     * here.
     */
    public static final a_2 module = b_2.a(true, StoreModule::declare);

    // Two singletons bound to their kl interfaces, a factory definition on each interface, and one unbound singleton.
    public static Unit declare(a_2 module) {
        module.getClass();
        PreferenceStoreFactory storeFactory = new PreferenceStoreFactory();
        d_2.a_2 companion = d_2.e;
        ww.c_2 qualifier = companion.a();
        nw.d_2 kind = nw.d_2.Singleton;
        List parameters = CollectionsKt.emptyList();
        nw.b_2 beanDefinition = new nw.b_2(qualifier, Reflection.getOrCreateKotlinClass(FlowRepository.class), null, storeFactory, kind, parameters);
        f_2 instanceFactory = new f_2(beanDefinition);
        module.f(instanceFactory);
        if (module.e()) {
            module.h(instanceFactory);
        }
        // FlowRepository also answers lookups for ConfigSource, which ConfigHolder below depends
        // on.
        bx.a_2.a(tw.a_2.a(new nw.e_2(module, instanceFactory), null), Reflection.getOrCreateKotlinClass(ConfigSource.class));
        LocalStoreFactory storeFactory2 = new LocalStoreFactory();
        ww.c_2 qualifier2 = companion.a();
        // ConfigHolder and DataHolder are built anew per lookup over shared singletons.
        nw.d_2 kind2 = nw.d_2.Factory;
        List parameters2 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition2 = new nw.b_2(qualifier2, Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, storeFactory2, kind2, parameters2);
        qw.a_2 factoryDefinition = new qw.a_2(beanDefinition2);
        module.f(factoryDefinition);
        tw.a_2.a(new nw.e_2(module, factoryDefinition), null);
        StoreRepositoryFactory repositoryFactory = new StoreRepositoryFactory();
        ww.c_2 qualifier3 = companion.a();
        List parameters3 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition3 = new nw.b_2(qualifier3, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, repositoryFactory, kind, parameters3);
        f_2 instanceFactory2 = new f_2(beanDefinition3);
        module.f(instanceFactory2);
        if (module.e()) {
            module.h(instanceFactory2);
        }
        // SettingsRepository is bound to DataSource so DataHolder receives this singleton.
        bx.a_2.a(tw.a_2.a(new nw.e_2(module, instanceFactory2), null), Reflection.getOrCreateKotlinClass(DataSource.class));
        RemoteStoreFactory storeFactory3 = new RemoteStoreFactory();
        ww.c_2 qualifier4 = companion.a();
        List parameters4 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition4 = new nw.b_2(qualifier4, Reflection.getOrCreateKotlinClass(DataHolder.class), null, storeFactory3, kind2, parameters4);
        qw.a_2 factoryDefinition2 = new qw.a_2(beanDefinition4);
        module.f(factoryDefinition2);
        tw.a_2.a(new nw.e_2(module, factoryDefinition2), null);
        StoreSyncFactory storeSyncFactory = new StoreSyncFactory();
        ww.c_2 qualifier5 = companion.a();
        List parameters5 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition5 = new nw.b_2(qualifier5, Reflection.getOrCreateKotlinClass(ListTransformer.class), null, storeSyncFactory, kind, parameters5);
        f_2 instanceFactory3 = new f_2(beanDefinition5);
        module.f(instanceFactory3);
        if (module.e()) {
            module.h(instanceFactory3);
        }
        // ListTransformer gets no extra binding and is found only by its own class.
        tw.a_2.a(new nw.e_2(module, instanceFactory3), null);
        return Unit.INSTANCE;
    }

    public static final a_2 getModule() {
        return module;
    }
}
