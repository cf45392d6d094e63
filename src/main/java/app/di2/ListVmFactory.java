/*
 * Builds app.loader.ItemLoaderViewModel on every container request from five dependencies; the
 * parameters holder is never read.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loader.ItemLoaderViewModel;

import app.messaging.MessengerAppHelper;

import app.model2.ItemFetcher;

import cleanup.BitmapRepository;
import cleanup.PackRepository;

public final class ListVmFactory implements Function2 {
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        // PackRepository, BitmapRepository, MessengerAppHelper and List are resolved in that
        // order, and ItemFetcher last. The List lookup uses the raw List class, so element types
        // cannot be told apart: whichever unqualified List definition the scope holds is passed
        // in. Any lookup with no definition throws before construction.
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(List.class), null, null);
        return new ItemLoaderViewModel((PackRepository) objResolve, (BitmapRepository) objResolve2, (MessengerAppHelper) objResolve3, (List) objResolve4, (ItemFetcher) instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemFetcher.class), null, null));
    }

    /**
     * Called by the container through Function2; both arguments are cast.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
