package app.di2;

import bx.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.bubble.BubbleNotifier;
import app.bubble.NotificationHelper;

import qw.f_2;

import sw.a_2;

import xw.d_2;

public abstract class SettingsModule {
    /**
     * Built through b_2.b with 1 and null rather than b_2.a; declare still runs on the new module.
     */
    public static final a_2 module = b_2.b(false, SettingsModule::declare, 1, null);

    // Two singletons without extra bindings.
    public static Unit declare(a_2 module) {
        module.getClass();
        ContextRepositoryFactory repositoryFactory = new ContextRepositoryFactory();
        d_2.a_2 companion = d_2.e;
        ww.c_2 qualifier = companion.a();
        nw.d_2 kind = nw.d_2.Singleton;
        List parameters = CollectionsKt.emptyList();
        nw.b_2 beanDefinition = new nw.b_2(qualifier, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, repositoryFactory, kind, parameters);
        f_2 instanceFactory = new f_2(beanDefinition);
        module.f(instanceFactory);
        // Eager registration through h() happens only when e() reports true.
        if (module.e()) {
            module.h(instanceFactory);
        }
        tw.a_2.a(new nw.e_2(module, instanceFactory), null);
        ContextStoreFactory storeFactory = new ContextStoreFactory();
        ww.c_2 qualifier2 = companion.a();
        List parameters2 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition2 = new nw.b_2(qualifier2, Reflection.getOrCreateKotlinClass(BubbleNotifier.class), null, storeFactory, kind, parameters2);
        f_2 instanceFactory2 = new f_2(beanDefinition2);
        module.f(instanceFactory2);
        if (module.e()) {
            module.h(instanceFactory2);
        }
        tw.a_2.a(new nw.e_2(module, instanceFactory2), null);
        return Unit.INSTANCE;
    }

    public static final a_2 getModule() {
        return module;
    }
}
