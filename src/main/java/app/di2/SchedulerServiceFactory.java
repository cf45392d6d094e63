package app.di2;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.permission.PostNotificationPermission;

import app.intents.PermissionStore;

import app.chathead.ChatHeadServiceController;

import app.messaging.AdsSetup;
import app.messaging.StoreLinks;

import vj.ChatHeadStore;

import vw.a_2;

import zw.b_2;

public final class SchedulerServiceFactory implements Function2 {
    public SchedulerServiceFactory() {
    }

    /**
     * Six arguments resolved in constructor order; reordering them must follow the constructor,
     * since each cast is to a fixed type.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new ChatHeadServiceController((StoreLinks) instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null), (PreferencesRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (AdsSetup) instanceResolver.d(Reflection.getOrCreateKotlinClass(AdsSetup.class), null, null), (PermissionStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null), (ChatHeadStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null), (PostNotificationPermission) instanceResolver.d(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
