package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaDao;

import picker.PickerSource;
import app.picker.PickerViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a PickerViewModel from PickerSource and MediaDao. The definition context is never read.
 */
public final class DeviceVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(PickerSource.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        // The source is passed first and the DAO second, matching the constructor.
        return new PickerViewModel((PickerSource) objResolve, (MediaDao) objResolve2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
