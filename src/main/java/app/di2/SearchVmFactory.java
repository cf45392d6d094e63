package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.pages.ListFilter;

import app.messaging.MessengerAppHelper;

import packitems.ListItemRepository;

import packlist.PackListViewModel;

import cleanup.BitmapRepository;

import vw.a_2;

import zw.b_2;

/**
 * Builds a PackListViewModel from five dependencies. The definition context is never read.
 */
public final class SearchVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        // This String is resolved from the container by type, not taken from definition
        // parameters, so every caller gets whatever String the container supplies.
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(String.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ListFilter.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
        // Argument order must match the constructor; ListItemRepository is resolved inline as the
        // last argument.
        return new PackListViewModel((String) objResolve, (ListFilter) objResolve2, (MessengerAppHelper) objResolve3, (BitmapRepository) objResolve4, (ListItemRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
