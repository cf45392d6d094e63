/*
 * Builds settings.ui.chatapps.ChatAppsViewModel on every container request from four scope
 * dependencies; the parameters holder is ignored.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import settings.ui.chatapps.ChatAppsViewModel;

import app.notification.ChatHeadStore;

import app.datastore.ChatAppSelectionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaFlowStore;

import app.messaging.MessengerAppHelper;

public final class SessionRepoFactory implements Function2 {
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        // ChatAppSelectionRepository, ChatHeadStore and MessengerAppHelper are resolved in order,
        // and MediaFlowStore inside the argument list. The constructor takes them in that order,
        // and a lookup with no definition throws before construction.
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatAppSelectionRepository.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        return new ChatAppsViewModel((ChatAppSelectionRepository) objResolve, (ChatHeadStore) objResolve2, (MessengerAppHelper) objResolve3, (MediaFlowStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaFlowStore.class), null, null));
    }

    /**
     * Container entry; casts both arguments and delegates.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
