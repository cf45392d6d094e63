package app.di2;

import android.content.Context;

import ads.repository.AdsUtilsRepositoryImpl;

import app.datastore.SettingsRepository;
import app.messaging.AdBanner;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import device.ActivityTracker;
import device.AlarmScheduler;
import device.PermissionChecker;

import parameters.DefinitionContext;

import scope.InstanceResolver;

/**
 * Builds the AdsUtilsRepositoryImpl singleton, which is also bound as StatusActions.
 */
public final class SettingsRepositoryFactory implements Function2 {
    public SettingsRepositoryFactory() {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((InstanceResolver) o, (DefinitionContext) o2);
    }

    /**
     * Resolves eight dependencies; the order must match the constructor. GeneralDataStore,
     * MediaDao and SettingsRepository are not declared in these modules, so another loaded module
     * has to provide them.
     */
    public final Object create(InstanceResolver resolver, DefinitionContext params) {
        Object context = resolver.resolve(Reflection.getOrCreateKotlinClass(Context.class), null, null);


        return new AdsUtilsRepositoryImpl(
                (Context) context,
                (AdBanner) resolver.resolve(Reflection.getOrCreateKotlinClass(AdBanner.class), null, null),
                (AlarmScheduler) resolver.resolve(Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, null),
                (SettingsRepository) resolver.resolve( Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                (GeneralDataStore) resolver.resolve(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null),
                (PermissionChecker) resolver.resolve(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
                (MediaDao) resolver.resolve(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null),
                (ActivityTracker) resolver.resolve(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null)
        );
    }
}
