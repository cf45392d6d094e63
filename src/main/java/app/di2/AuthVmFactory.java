package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.pages.ListFilter;

import lorlelia.LorleLiaViewModel;

import cleanup.BitmapDao;
import cleanup.ChatRepository;
import cleanup.PackRepository;

import vw.a_2;

import zw.b_2;

/**
 * Builds a LorleLiaViewModel from five dependencies. The definition context is never read.
 */
public final class AuthVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ListFilter.class), null, null);
        // Argument order must match the constructor: the chat repository, pack repository, data
        // store and list filter resolved above, then BitmapDao resolved inline.
        return new LorleLiaViewModel((ChatRepository) objResolve, (PackRepository) objResolve2, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve3, (ListFilter) objResolve4, (BitmapDao) instanceResolver.d(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
