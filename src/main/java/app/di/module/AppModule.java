package app.di.module;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.feed.StatusRepositoryImpl;

import nw.e_2;

import qw.f_2;

import repository.StatusRepository;

import app.settings3.StatusViewModel;

import sw.a_2;

import tree.TreeStatusRepository;

import app.media5.AppUtilsKt;

import xw.d_2;

/**
 * Dependency module: a factory-scoped StatusViewModel and one singleton StatusRepository.
 */
public abstract class AppModule {

    public static final a_2 module = bx.b_2.a(false, new Function1() {
        @Override
        public final Object invoke(Object obj) {
            return AppModule.declareDefinitions((a_2) obj);
        }
    });

    /**
     * The view model is a factory, so each request builds a new instance.
     */
    public static Unit declareDefinitions(a_2 definitionRegistry) {
        nw.b_2 beanDefinition = new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, new ViewModelFactory(), nw.d_2.Factory, CollectionsKt.emptyList());
        qw.a_2 factoryInstance = new qw.a_2(beanDefinition);
        definitionRegistry.f(factoryInstance);
        tw.a_2.a(new e_2(definitionRegistry, factoryInstance), null);
        // The StatusRepository implementation depends on the current mode.
        if (AppUtilsKt.isLegacyModeActive()) {
            f_2 singleInstance = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(StatusRepositoryImpl.class), null, new SessionFactory(), nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(singleInstance);
            // Eager creation is requested only when the registry reports it.
            if (definitionRegistry.e()) {
                definitionRegistry.h(singleInstance);
            }
            // The implementation is also bound to StatusRepository so lookups by the interface
            // find it.
            bx.a_2.a(tw.a_2.a(new e_2(definitionRegistry, singleInstance), null), Reflection.getOrCreateKotlinClass(StatusRepository.class));
        } else {
            f_2 singleInstance2 = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(TreeStatusRepository.class), null, new ServiceFactory(), nw.d_2.Singleton, CollectionsKt.emptyList()));
            definitionRegistry.f(singleInstance2);
            if (definitionRegistry.e()) {
                definitionRegistry.h(singleInstance2);
            }
            bx.a_2.a(tw.a_2.a(new e_2(definitionRegistry, singleInstance2), null), Reflection.getOrCreateKotlinClass(StatusRepository.class));
        }
        return Unit.INSTANCE;
    }

    public static final a_2 getModule() {
        return module;
    }
}
