/*
 * Gives the container app.packs.PacksViewModel. Each resolution runs invoke and then create, which
 * performs five unqualified lookups and returns a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.pages.ListFilter;

import app.messaging.MessengerAppHelper;

import repository.ItemRepository;

import app.packs.PacksViewModel;

import cleanup.BitmapRepository;

/**
 * Builds a PacksViewModel from five dependencies. The definition context is never read.
 */
public final class SearchVmFactory implements Function2 {
    /**
     * A plain String is resolved first, with no qualifier, and whichever unqualified String
     * definition the scope holds becomes the first argument. ListFilter, MessengerAppHelper and
     * BitmapRepository follow, then repository.ItemRepository, which is a different type from the
     * core.flow.ItemRepository used by ChatVmFactory and StoreSessionFactory. Any missing
     * definition throws before construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ListFilter.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
        return new PacksViewModel((String) objResolve, (ListFilter) objResolve2, (MessengerAppHelper) objResolve3, (BitmapRepository) objResolve4, (ItemRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }

    /**
     * The container calls this through Function2; the arguments are cast before create runs.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
