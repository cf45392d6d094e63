package app.di;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme3.ThemePreferences;

import app.permission.state.PermissionRepository;

import vw.a_2;

import zw.b_2;

public final class RepositoryDefinition implements Function2<b_2, a_2, Object> {
    public final Object invoke(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // The ThemePreferences singleton from this module and a MediaDao from another module are
        // resolved on each creation.
        Object object = instanceResolver.d(Reflection.getOrCreateKotlinClass(ThemePreferences.class), null, null);
        Object object2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        // Because the definition is a singleton, this constructor runs at most once for each
        // container.
        return new PermissionRepository((ThemePreferences) object, (MediaDao) object2);
    }
}
