package app.di.module;

import app.statussaver.SavedStatusLister;
import app.statussaver.StatusFolderResolver;
import app.statussaver.StatusTreeQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.settings3.MediaSettings;

import tree.TreeStatusRepository;

import vw.a_2;

/**
 * Builds TreeStatusRepository; all four dependencies must be registered elsewhere, or resolution
 * fails at first use.
 */
public final class ServiceFactory implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        return createServiceInstance((zw.b_2) object, (a_2) object2);
    }

    public final Object createServiceInstance(zw.b_2 single, a_2 it) {
        return new TreeStatusRepository((MediaSettings) single.d(Reflection.getOrCreateKotlinClass(MediaSettings.class), null, null), (StatusFolderResolver) single.d(Reflection.getOrCreateKotlinClass(StatusFolderResolver.class), null, null), (StatusTreeQuery) single.d(Reflection.getOrCreateKotlinClass(StatusTreeQuery.class), null, null), (SavedStatusLister) single.d(Reflection.getOrCreateKotlinClass(SavedStatusLister.class), null, null));
    }
}
