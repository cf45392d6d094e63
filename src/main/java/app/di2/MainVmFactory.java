package app.di2;

import androidx.lifecycle.e1_2;

import app.datastore.ChatAppSelectionRepository;

import app.core.CacheCleaner;
import app.core.MessageExporter;

import app.feedback.FeedbackMailer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.loader.SelectionViewModel;

import data.store.MediaFlowStore;

import app.messaging.MessengerAppHelper;

import app.model2.ItemFetcher;

import app.permission.NotificationAccessChecker;

import vw.a_2;

import zw.b_2;

/**
 * Builds a SelectionViewModel from ten dependencies, all resolved by type with both other lookup
 * arguments null. The definition context is never read.
 */
public final class MainVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessageExporter.class), null, null);
        // androidx.lifecycle.t0_2 is resolved from the container like any other dependency, so a
        // definition for that type must exist wherever this view model is created.
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(androidx.lifecycle.t0_2.class), null, null);
        Object objResolve5 = instanceResolver.d(Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, null);
        Object objResolve6 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ItemFetcher.class), null, null);
        Object objResolve7 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve8 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatAppSelectionRepository.class), null, null);
        Object objResolve9 = instanceResolver.d(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        // Argument order must match the constructor exactly. The ten values are the nine resolved
        // above in order, followed by MediaFlowStore resolved inline. A missing definition for any
        // of them fails creation of the whole view model.
        return new SelectionViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (NotificationAccessChecker) objResolve2, (MessageExporter) objResolve3, (androidx.lifecycle.t0_2) objResolve4, (CacheCleaner) objResolve5, (ItemFetcher) objResolve6, (MessengerAppHelper) objResolve7, (ChatAppSelectionRepository) objResolve8, (FeedbackMailer) objResolve9, (MediaFlowStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaFlowStore.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
