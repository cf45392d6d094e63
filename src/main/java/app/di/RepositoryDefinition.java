/*
 * Builds the PermissionRepository singleton from the ThemePreferences singleton and a MediaDao,
 * both resolved by type from the requesting Koin scope.
 */
package app.di;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme3.ThemePreferences;

import app.permission.state.PermissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RepositoryDefinition implements Function2<Scope, ParametersHolder, Object> {
    public final Object invoke(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // If ThemePreferences has not been built yet, this call builds it through
        // ContextDefinition, so requesting PermissionRepository or ItemRepository also needs a
        // Context to be resolvable.
        Object object = instanceResolver.get(Reflection.getOrCreateKotlinClass(ThemePreferences.class), null, null);
        Object object2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        return new PermissionRepository((ThemePreferences) object, (MediaDao) object2);
    }
}
