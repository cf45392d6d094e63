/*
 * Gives the container app.cleanup.ui.CacheCleanupViewModel. Each request runs invoke and then
 * create, which performs five unqualified lookups and returns a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.cleanup.ui.CacheCleanupViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import cleanup.BitmapDao;
import cleanup.BitmapRepository;
import cleanup.PackRepository;
import cleanup.RecordSource;

/**
 * Builds a CacheCleanupViewModel from five dependencies. The definition context is never read.
 */
public final class OrderVmFactory implements Function2 {
    /**
     * The first lookup asks the scope for a plain String with no qualifier, so whatever
     * unqualified String definition exists becomes the first constructor argument; with none, get
     * throws. PackRepository, BitmapDao and RecordSource follow, and BitmapRepository is resolved
     * last, inside the argument list.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(RecordSource.class), null, null);
        return new CacheCleanupViewModel((String) objResolve, (PackRepository) objResolve2, (BitmapDao) objResolve3, (RecordSource) objResolve4, (BitmapRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null));
    }

    /**
     * Function2 entry point for the container; casts and delegates.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
