package app.di2;

import android.content.Context;
import android.content.res.Resources;

import bx.b_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import qw.f_2;

import storage.LocalRepository;

import xw.d_2;

public abstract class ResourcesModule {

    /**
     * Created once at class load and shared by every caller of getModule.
     */
    public static final sw.a_2 module = b_2.b(false, (Function1<sw.a_2, Unit>) ResourcesModule::defineModule, 1, null);

    /**
     * Registers LocalRepository and Resources, both as singletons.
     */
    public static Unit defineModule(sw.a_2 $this$module) {
        $this$module.getClass();
        LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory();
        f_2 instance = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(LocalRepository.class), null, localRepositoryFactory, nw.d_2.Singleton, CollectionsKt.emptyList()));
        $this$module.f(instance);
        if ($this$module.e()) {
            $this$module.h(instance);
        }
        tw.a_2.a(new nw.e_2($this$module, instance), null);
        // A method reference is used as the builder, so the Resources definition needs no separate
        // factory class.
        final Function2 resourcesBuilder = (Function2<zw.b_2, vw.a_2, Resources>) ResourcesModule::resourcesFactory;
        f_2 def = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(Resources.class), null, resourcesBuilder, nw.d_2.Singleton, CollectionsKt.emptyList()));
        $this$module.f(def);
        if ($this$module.e()) {
            $this$module.h(def);
        }
        // The Resources registration builds nw.e_2 but, unlike LocalRepository, never passes it to
        // tw.a_2.a.
        new nw.e_2($this$module, def);
        return Unit.INSTANCE;
    }

    public static final Resources resourcesFactory(zw.b_2 $this$single, vw.a_2 it) {
        $this$single.getClass();
        it.getClass();
        // Resolves Context from the container and hands it to applicationResources.
        return applicationResources((Context) $this$single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Always reads from the application context, never from the context it is given, so a caller
     * holding an Activity still receives application-level Resources.
     */
    public static final Resources applicationResources(Context $this$applicationResources) {
        Resources resources = $this$applicationResources.getApplicationContext().getResources();
        // Null check: a null Resources throws here instead of being handed to the container.
        resources.getClass();
        return resources;
    }

    public static final sw.a_2 getModule() {
        return module;
    }

    public static final class LocalRepositoryFactory implements Function2 {
        public final Object create(zw.b_2 single, vw.a_2 it) {
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.d(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new LocalRepository(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((zw.b_2) o, (vw.a_2) o1);
        }
    }
}
