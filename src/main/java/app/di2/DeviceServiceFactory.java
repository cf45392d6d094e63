package app.di2;

import app.datastore.PreferencesRepository;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.intents.PermissionStore;

import app.settings2.SettingsItemsBuilder;

import app.chathead.CombinedObserver;

import vj.ChatHeadStore;

import vw.a_2;

import zw.b_2;

public final class DeviceServiceFactory implements Function2 {
    public DeviceServiceFactory() {
    }

    /**
     * Five dependencies resolved in constructor order; a missing declaration for any of them, such
     * as MediaDao, fails at this call, not at module load.
     */
    public final Object create(b_2 instanceResolver, a_2 definitionContext) {
        instanceResolver.getClass();
        definitionContext.getClass();
        return new CombinedObserver((ChatHeadStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null), (PreferencesRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null), (SettingsItemsBuilder) instanceResolver.d(Reflection.getOrCreateKotlinClass(SettingsItemsBuilder.class), null, null), (PermissionStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(PermissionStore.class), null, null), (MediaDao) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((b_2) o, (a_2) o2);
    }
}
