package app.di2;

import androidx.lifecycle.e1_2;

import cleanup.CleanupViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import cleanup.BitmapDao;
import cleanup.BitmapRepository;
import cleanup.PackRepository;
import cleanup.RecordSource;

import vw.a_2;

import zw.b_2;

/**
 * Builds a CleanupViewModel from five dependencies. The definition context is never read.
 */
public final class OrderVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        // This String is resolved from the container by type rather than passed as a definition
        // parameter, so it cannot vary between callers.
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(String.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null);
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
        // Argument order must match the constructor; BitmapRepository is resolved inline as the
        // last argument.
        return new CleanupViewModel((String) objResolve, (PackRepository) objResolve2, (BitmapDao) objResolve3, (RecordSource) objResolve4, (BitmapRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
