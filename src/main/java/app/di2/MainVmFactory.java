/*
 * Builds app.loader.SelectionViewModel for each container request from ten scope dependencies; the
 * parameters holder is not read. AppModule4 registers this class as the Factory-kind definition
 * for that type, so every request runs invoke and then create and returns a new instance. Ten
 * lookups means ten definitions must be present, and the first missing one stops creation.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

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

public final class MainVmFactory implements Function2 {
    /**
     * Nine lookups are stored in locals and passed in the same order as the constructor
     * parameters, with MediaFlowStore resolved tenth, inside the argument list. Reordering the
     * locals changes when each lookup happens but not which value lands in which slot, because
     * each cast matches its position.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessageExporter.class), null, null);
        // androidx.lifecycle.SavedStateHandle is resolved from the container like any other dependency, so a
        // definition for that type must exist wherever this view model is created.
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(androidx.lifecycle.SavedStateHandle.class), null, null);
        Object objResolve5 = instanceResolver.get(Reflection.getOrCreateKotlinClass(CacheCleaner.class), null, null);
        Object objResolve6 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemFetcher.class), null, null);
        Object objResolve7 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve8 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatAppSelectionRepository.class), null, null);
        Object objResolve9 = instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        return new SelectionViewModel((com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve, (NotificationAccessChecker) objResolve2, (MessageExporter) objResolve3, (androidx.lifecycle.SavedStateHandle) objResolve4, (CacheCleaner) objResolve5, (ItemFetcher) objResolve6, (MessengerAppHelper) objResolve7, (ChatAppSelectionRepository) objResolve8, (FeedbackMailer) objResolve9, (MediaFlowStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaFlowStore.class), null, null));
    }

    /**
     * The container's Function2 entry; casts the scope and parameters holder, then delegates.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
