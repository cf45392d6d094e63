package app.di2;

import androidx.lifecycle.e1_2;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loader.ItemLoaderViewModel;

import app.messaging.MessengerAppHelper;

import app.model2.ItemFetcher;

import cleanup.BitmapRepository;
import cleanup.PackRepository;

import vw.a_2;

import zw.b_2;

/**
 * Builds an ItemLoaderViewModel from five dependencies. The definition context is never read.
 */
public final class ListVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        // A List is looked up by its raw class, so the container must hold a List definition; its
        // element type is not checked here.
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(List.class), null, null);
        // Argument order must match the constructor: the four values above, then ItemFetcher
        // resolved inline.
        return new ItemLoaderViewModel((PackRepository) objResolve, (BitmapRepository) objResolve2, (MessengerAppHelper) objResolve3, (List) objResolve4, (ItemFetcher) instanceResolver.d(Reflection.getOrCreateKotlinClass(ItemFetcher.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
