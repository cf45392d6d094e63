package app.di2;

import androidx.lifecycle.e1_2;

import apps.AppCategoryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaDao;
import data.store.MediaFlowStore;

import app.messaging.MessengerAppHelper;

import vw.a_2;

import zw.b_2;

/**
 * Builds an AppCategoryViewModel from MessengerAppHelper, MediaDao and MediaFlowStore. The
 * definition context is never read.
 */
public final class CookieStoreVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        // Argument order must match the constructor; MediaFlowStore is resolved inline as the last
        // argument.
        return new AppCategoryViewModel((MessengerAppHelper) objResolve, (MediaDao) objResolve2, (MediaFlowStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaFlowStore.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments; values of another type throw ClassCastException.
        return create((b_2) obj, (a_2) obj2);
    }
}
