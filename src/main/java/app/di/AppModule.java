package app.di;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.theme3.ScreenViewModel;
import app.theme3.ThemePreferences;

import app.permission.state.PermissionRepository;

import core.flow.ItemRepository;

import nw.e_2;

import qw.f_2;

import sw.a_2;

import ww.c_2;

import xw.d_2;

public abstract class AppModule {
    // Application-level dependency module.
    // Defines the view model factory and the singleton bindings.
    public static final a_2 appModule = bx.b_2.a(false, (Function1<a_2, Unit>) AppModule::appModule$lambda$2);

    public static Unit appModule$lambda$2(a_2 definitionRegistry) {
        definitionRegistry.getClass();

        // Binds the ViewModel factory.
        ViewModelDefinition viewModelDefinition = new ViewModelDefinition();
        List emptyList = CollectionsKt.emptyList();
        // Every definition here uses the root scope qualifier and no extra secondary types.
        c_2 rootQualifier = d_2.e.a();
        // A factory definition makes a new ScreenViewModel on each request.
        nw.d_2 definitionKind = nw.d_2.Factory;
        qw.a_2 instanceFactoryBindDefinition = new qw.a_2(new nw.b_2(rootQualifier, Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, viewModelDefinition, definitionKind, emptyList));
        definitionRegistry.f(instanceFactoryBindDefinition);
        e_2 definitionBinding = new e_2(definitionRegistry, instanceFactoryBindDefinition);
        tw.a_2.a(definitionBinding, null);

        // Provides the theme preferences instance.
        ContextDefinition contextDefinition = new ContextDefinition();
        List emptyList2 = CollectionsKt.emptyList();
        c_2 rootQualifier2 = d_2.e.a();
        // This kind stays Singleton for the later repository definition as well, since the
        // variable is reused.
        definitionKind = nw.d_2.Singleton;
        f_2 instanceFactoryBindDefinition2 = new f_2(new nw.b_2(rootQualifier2, Reflection.getOrCreateKotlinClass(ThemePreferences.class), null, contextDefinition, definitionKind, emptyList2));
        definitionRegistry.f(instanceFactoryBindDefinition2);
        // The definition is registered again through the extra call when the registry's flag is
        // on, for example for eager creation.
        if (definitionRegistry.e()) {
            definitionRegistry.h(instanceFactoryBindDefinition2);
        }

        e_2 definitionBinding2 = new e_2(definitionRegistry, instanceFactoryBindDefinition2);
        tw.a_2.a(definitionBinding2, null);

        // Provides the permission repository singleton.
        RepositoryDefinition repositoryDefinition = new RepositoryDefinition();
        List emptyList3 = CollectionsKt.emptyList();
        f_2 instanceFactoryBindDefinition3 = new f_2(new nw.b_2(d_2.e.a(), Reflection.getOrCreateKotlinClass(PermissionRepository.class), null, repositoryDefinition, definitionKind, emptyList3));
        definitionRegistry.f(instanceFactoryBindDefinition3);
        if (definitionRegistry.e()) {
            definitionRegistry.h(instanceFactoryBindDefinition3);
        }

        e_2 definitionBinding3 = new e_2(definitionRegistry, instanceFactoryBindDefinition3);
        // The permission repository is also bound to ItemRepository, so requests for that type get
        // the same singleton.
        bx.a_2.a(tw.a_2.a(definitionBinding3, null), Reflection.getOrCreateKotlinClass(ItemRepository.class));
        return Unit.INSTANCE;
    }

    public static final a_2 getAppModule() {
        return appModule;
    }
}
