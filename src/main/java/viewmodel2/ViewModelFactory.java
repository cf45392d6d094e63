/*
 * Creates ViewModels by resolving them from a dependency scope rather than calling their
 * constructors. The create method that takes a KClass and extras combines the parameter provider
 * with the extras. When the registry options enable view-model scopes, it opens a new scope for
 * each ViewModel and attaches a closeable that deletes that scope; otherwise it resolves from the
 * factory's own scope.
 */
package viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i1_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import archetype.ScopeArchetypes;
import extras.ViewModelScope;
import ids.IdGenerator;
import ids.PlatformTools;
import qualifier.Qualifier;
import qualifier.TypeQualifier;
import registry.ScopeRegistry;
import resolution.InstanceResolver;
import app.viewmodel.ViewModelScopeCheck;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final KClass modelClass;
    public final InstanceResolver scope;
    public final Qualifier definition;
    public final Function0 parametersProvider;

    public ViewModelFactory(KClass clazz, InstanceResolver scope, Qualifier definition, Function0 parametersProvider) {
        modelClass = clazz;
        this.scope = scope;
        this.definition = definition;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public ViewModel create(Class clazz) {
        return i1_2.a(this, clazz);
    }

    @Override
    public ViewModel create(KClass modelClass, ViewModelScope extras) {
        ExtrasParameters parameters = new ExtrasParameters(parametersProvider, extras);
        ScopeRegistry registry = scope.getRegistry();

        // Without the view-model scope option, the instance comes straight from this factory's scope.
        if (!ViewModelScopeCheck.hasViewModelScopeFactory(registry.getOptions())) {
            // Both paths resolve this.modelClass, the class given to the constructor; the
            // modelClass argument only sets the new scope's key and qualifier.
            return (ViewModel) scope.get(this.modelClass, definition, parameters);
        }

        // For example, a class named MainViewModel gets a key of "MainViewModel-" followed by a
        // generated id, so each call opens its own scope.
        String key = keyFor(modelClass);
        // The new scope uses the view-model archetype and a type qualifier for the requested
        // class. The instance is resolved inside this scope, so its scoped dependencies belong to
        // this ViewModel.
        ViewModel instance = (ViewModel) registry.createScope(key, new TypeQualifier(modelClass), null, ScopeArchetypes.viewModelArchetype()).get(this.modelClass, definition, parameters);

        // Each ViewModel gets its own scope, which is closed together with the ViewModel.
        ((ViewModel) instance).addCloseable(new ScopeCloseable(key, registry));

        return instance;
    }

    @Override
    public ViewModel create(Class clazz, ViewModelScope extras) {
        return i1_2.b(this, clazz, extras);
    }

    public final String keyFor(KClass modelClass) {
        // Joins the class's simple name and a generated id with a hyphen. If getSimpleName returns
        // null, as for anonymous classes, string concatenation writes "null" in its place.
        return modelClass.getSimpleName() + "-" + IdGenerator.generateId(PlatformTools.INSTANCE);
    }
}
