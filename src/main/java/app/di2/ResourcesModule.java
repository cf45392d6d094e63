/*
 * Builds a Koin module that registers two root-scope singletons: a LocalRepository created from
 * the scope's android Context, and the application-level Resources object. The LocalRepository
 * creator is a nested Function2 class, while the Resources creator is a method reference to
 * resourcesFactory, which fetches the Context and hands it to applicationResources. Both
 * registrations index their definition and gate the eager-creation step on the module's
 * createdAtStart flag, which this module sets to false.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import storage.LocalRepository;

public abstract class ResourcesModule {

    public static final Module module = ModuleDSLKt.module(false, (Function1<Module, Unit>) ResourcesModule::defineModule);

    public static Unit defineModule(Module $this$module) {
        $this$module.getClass();
        LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory();
        SingleInstanceFactory instance = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocalRepository.class), null, localRepositoryFactory, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(instance);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(instance);
        }
        OptionDSLKt.onOptions(new KoinDefinition($this$module, instance), null);
        // Method reference cast to Function2 so it can serve as the BeanDefinition's creator; Koin
        // calls it with the resolving Scope and ParametersHolder.
        final Function2 resourcesBuilder = (Function2<Scope, ParametersHolder, Resources>) ResourcesModule::resourcesFactory;
        SingleInstanceFactory def = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Resources.class), null, resourcesBuilder, Kind.Singleton, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(def);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(def);
        }
        // The Resources registration builds a KoinDefinition but, unlike LocalRepository, never passes it to
        // onOptions.
        new KoinDefinition($this$module, def);
        return Unit.INSTANCE;
    }

    /**
     * Creator for the Resources singleton: resolves Context by type, so a Context definition must
     * be reachable from the scope or Koin throws before any Resources is returned.
     */
    public static final Resources resourcesFactory(Scope $this$single, ParametersHolder it) {
        $this$single.getClass();
        it.getClass();
        return applicationResources((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Goes through getApplicationContext so the result is the application's Resources even when
     * the given Context is an Activity or other shorter-lived context; the getClass call throws
     * NullPointerException if getResources returns null.
     */
    public static final Resources applicationResources(Context $this$applicationResources) {
        Resources resources = $this$applicationResources.getApplicationContext().getResources();
        resources.getClass();
        return resources;
    }

    public static final Module getModule() {
        return module;
    }

    /**
     * Creator for the LocalRepository singleton; it runs on first lookup, and the
     * SingleInstanceFactory returns that same object afterward.
     */
    public static final class LocalRepositoryFactory implements Function2 {
        public final Object create(Scope single, ParametersHolder it) {
            single.getClass();
            it.getClass();
            Context androidContext = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            return new LocalRepository(androidContext);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return create((Scope) o, (ParametersHolder) o1);
        }
    }
}
