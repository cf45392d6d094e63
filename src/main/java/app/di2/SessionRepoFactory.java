package app.di2;

import androidx.lifecycle.e1_2;

import chatapps.ChatAppsViewModel;

import chatheads.ChatHeadStore;

import app.datastore.ChatAppSelectionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaFlowStore;

import app.messaging.MessengerAppHelper;

import vw.a_2;

import zw.b_2;

/**
 * Builds a ChatAppsViewModel from four dependencies resolved by type. The definition context is
 * never read.
 */
public final class SessionRepoFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatAppSelectionRepository.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        // Argument order must match the constructor: repository, store, helper, then
        // MediaFlowStore resolved inline.
        return new ChatAppsViewModel((ChatAppSelectionRepository) objResolve, (ChatHeadStore) objResolve2, (MessengerAppHelper) objResolve3, (MediaFlowStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaFlowStore.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast unchecked before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
