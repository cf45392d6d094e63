/*
 * Builds the ChatHeadServiceController for Koin from six dependencies resolved by type from the
 * scope. DomainModule registers it as a singleton and binds it to ServiceController, the type
 * SyncRepositoryFactory resolves, so every SessionWrapper shares this one controller.
 */
package app.di2;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.permission.PostNotificationPermission;

import app.intents.PermissionStore;

import app.chathead.ChatHeadServiceController;

import app.messaging.AdsSetup;
import app.messaging.StoreLinks;

import app.notification.ChatHeadStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SchedulerServiceFactory implements Function2 {
    public SchedulerServiceFactory() {
    }

    public final Object create(Scope instanceResolver, ParametersHolder definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        // The arguments resolve left to right in constructor order, and the first type Koin cannot
        // resolve throws and stops the build. PostNotificationPermission is looked up without a
        // qualifier, exactly as in ContextRepositoryFactory, so both use the same default
        // definition.
        return new ChatHeadServiceController((StoreLinks) instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null), (PreferencesRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (AdsSetup) instanceResolver.get(Reflection.getOrCreateKotlinClass(AdsSetup.class), null, null), (PermissionStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null), (ChatHeadStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null), (PostNotificationPermission) instanceResolver.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }
}
