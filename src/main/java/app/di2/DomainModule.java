package app.di2;

import bx.b_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import qw.f_2;

import sw.a_2;

import app.chathead.ChatHeadServiceController;
import app.chathead.CombinedObserver;
import app.chathead.VisibilityObserver;

import xj.ActionCollector;
import xj.ServiceController;
import xj.StateCollector;

import xw.d_2;

import yj.ActionViewModel;
import yj.ServiceViewModel;
import yj.StateViewModel;

/**
 * Each definition resolves its arguments through the same resolver, so every type named in a
 * factory must be declared in some loaded module or the lookup fails on first use.
 */
public abstract class DomainModule {
    /**
     * The false flag is passed unchanged to b_2.a; declare runs once on this module object when it
     * is built.
     */
    public static final a_2 module = b_2.a(false, DomainModule::declare);

    // Three singletons, each also bound to an interface, and a factory definition built on each of those interfaces.
    public static Unit declare(a_2 module) {
        // The calls to e() and h() only register eagerly when the module reports e(); otherwise
        // singletons stay lazy.
        module.getClass();
        UserServiceFactory serviceFactory = new UserServiceFactory();
        d_2.a_2 companion = d_2.e;
        ww.c_2 qualifier = companion.a();
        nw.d_2 kind = nw.d_2.Singleton;
        List parameters = CollectionsKt.emptyList();
        nw.b_2 beanDefinition = new nw.b_2(qualifier, Reflection.getOrCreateKotlinClass(VisibilityObserver.class), null, serviceFactory, kind, parameters);
        f_2 instanceFactory = new f_2(beanDefinition);
        module.f(instanceFactory);
        // Singletons are added again through h() only when e() is true; factory definitions below
        // never take this branch.
        if (module.e()) {
            module.h(instanceFactory);
        }
        // The second argument binds the VisibilityObserver singleton to StateCollector as well, so
        // StateViewModel below gets this same instance.
        bx.a_2.a(tw.a_2.a(new nw.e_2(module, instanceFactory), null), Reflection.getOrCreateKotlinClass(StateCollector.class));
        ProfileRepositoryFactory repositoryFactory = new ProfileRepositoryFactory();
        ww.c_2 qualifier2 = companion.a();
        // Factory kind makes a new StateViewModel on each lookup, while its StateCollector stays
        // the shared singleton.
        nw.d_2 kind2 = nw.d_2.Factory;
        List parameters2 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition2 = new nw.b_2(qualifier2, Reflection.getOrCreateKotlinClass(StateViewModel.class), null, repositoryFactory, kind2, parameters2);
        qw.a_2 factoryDefinition = new qw.a_2(beanDefinition2);
        module.f(factoryDefinition);
        tw.a_2.a(new nw.e_2(module, factoryDefinition), null);
        DeviceServiceFactory serviceFactory2 = new DeviceServiceFactory();
        ww.c_2 qualifier3 = companion.a();
        List parameters3 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition3 = new nw.b_2(qualifier3, Reflection.getOrCreateKotlinClass(CombinedObserver.class), null, serviceFactory2, kind, parameters3);
        f_2 instanceFactory2 = new f_2(beanDefinition3);
        module.f(instanceFactory2);
        if (module.e()) {
            module.h(instanceFactory2);
        }
        // Binds CombinedObserver under ActionCollector too; removing it leaves ActionViewModel
        // unable to resolve its argument.
        bx.a_2.a(tw.a_2.a(new nw.e_2(module, instanceFactory2), null), Reflection.getOrCreateKotlinClass(ActionCollector.class));
        SettingsRepositoryFactory repositoryFactory2 = new SettingsRepositoryFactory();
        ww.c_2 qualifier4 = companion.a();
        List parameters4 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition4 = new nw.b_2(qualifier4, Reflection.getOrCreateKotlinClass(ActionViewModel.class), null, repositoryFactory2, kind2, parameters4);
        qw.a_2 factoryDefinition2 = new qw.a_2(beanDefinition4);
        module.f(factoryDefinition2);
        tw.a_2.a(new nw.e_2(module, factoryDefinition2), null);
        SchedulerServiceFactory serviceFactory3 = new SchedulerServiceFactory();
        ww.c_2 qualifier5 = companion.a();
        List parameters5 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition5 = new nw.b_2(qualifier5, Reflection.getOrCreateKotlinClass(ChatHeadServiceController.class), null, serviceFactory3, kind, parameters5);
        f_2 instanceFactory3 = new f_2(beanDefinition5);
        module.f(instanceFactory3);
        if (module.e()) {
            module.h(instanceFactory3);
        }
        // ServiceViewModel resolves ServiceController, which only this binding supplies.
        bx.a_2.a(tw.a_2.a(new nw.e_2(module, instanceFactory3), null), Reflection.getOrCreateKotlinClass(ServiceController.class));
        SyncRepositoryFactory repositoryFactory3 = new SyncRepositoryFactory();
        ww.c_2 qualifier6 = companion.a();
        List parameters6 = CollectionsKt.emptyList();
        nw.b_2 beanDefinition6 = new nw.b_2(qualifier6, Reflection.getOrCreateKotlinClass(ServiceViewModel.class), null, repositoryFactory3, kind2, parameters6);
        qw.a_2 factoryDefinition3 = new qw.a_2(beanDefinition6);
        module.f(factoryDefinition3);
        tw.a_2.a(new nw.e_2(module, factoryDefinition3), null);
        return Unit.INSTANCE;
    }

    public static final a_2 getModule() {
        return module;
    }
}
