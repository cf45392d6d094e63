/*
 * Supplies the container with app.lorlelia.ui.MainViewModel. AppModule4 registers this class as
 * the factory definition for that type. On each request, invoke casts the scope and parameters and
 * calls create, which resolves the dependencies and returns a fresh instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.pages.ListFilter;

import app.lorlelia.ui.MainViewModel;

import cleanup.BitmapDao;
import cleanup.ChatRepository;
import cleanup.PackRepository;

/**
 * Builds the locked-chats MainViewModel from five dependencies. The definition context is never read.
 */
public final class AuthVmFactory implements Function2 {
    /**
     * ChatRepository, PackRepository, GeneralDataStore and ListFilter are resolved in this order,
     * and BitmapDao is resolved last, inside the argument list. Any type without a definition
     * makes get throw, and the constructor never runs.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ListFilter.class), null, null);
        return new MainViewModel((ChatRepository) objResolve, (PackRepository) objResolve2, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve3, (ListFilter) objResolve4, (BitmapDao) instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapDao.class), null, null));
    }

    /**
     * The container calls this through Function2. Arguments that are not a Scope and a
     * ParametersHolder fail the casts.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
