package app.di2;

import androidx.lifecycle.e1_2;

import app.apps.AppListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.MessengerAppHelper;

import app.notifyfilter.store.ContactRepository;

import vw.a_2;

import zw.b_2;

/**
 * Builds an AppListViewModel from ContactRepository and MessengerAppHelper. The definition context
 * is never read.
 */
public final class ReceiptVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
        // The repository is passed first; the helper is resolved inline as the second argument.
        return new AppListViewModel((ContactRepository) objResolve, (MessengerAppHelper) instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
