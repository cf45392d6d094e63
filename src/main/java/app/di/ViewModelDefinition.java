/*
 * Builds a new ScreenViewModel on each request of AppModule's factory definition, resolving its
 * four constructor arguments by type from the requesting Koin scope.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme3.ScreenViewModel;

import app.messaging.ScreenMetrics;

import core.flow.ItemRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition implements Function2<Scope, ParametersHolder, ViewModel> {
    public final ViewModel invoke(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // AppModule defines no SavedStateHandle, so the requesting scope must supply one or this
        // resolution fails.
        Object object = instanceResolver.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        Object object2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null);
        Object object3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        // In AppModule, ItemRepository is bound only as the secondary type of the
        // PermissionRepository singleton, so view models built here share that one instance.
        Object object4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null);
        return new ScreenViewModel((SavedStateHandle) object, (ScreenMetrics) object2, (MediaDao) object3, (ItemRepository) object4);
    }
}
