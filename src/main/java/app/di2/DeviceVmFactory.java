/*
 * Gives the container app.picker.PickerViewModel. Each resolution goes through invoke to create,
 * which looks up two dependencies and returns a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaDao;

import app.picker.WallpaperRepository;
import app.picker.PickerViewModel;

/**
 * Builds a PickerViewModel from WallpaperRepository and MediaDao. The definition context is never read.
 */
public final class DeviceVmFactory implements Function2 {
    /**
     * WallpaperRepository is resolved before MediaDao. Either lookup throws if its type has no
     * definition, and no view model is made.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(WallpaperRepository.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        return new PickerViewModel((WallpaperRepository) objResolve, (MediaDao) objResolve2);
    }

    /**
     * The Function2 entry point; wrong argument types fail the casts.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
