/*
 * Supplies a Koin definition callback that assembles an AdsUtilsRepositoryImpl from eight
 * dependencies resolved by type from the scope.
 */
package app.di2;

import android.content.Context;

import ads.repository.AdsUtilsRepositoryImpl;

import app.datastore.SettingsRepository;
import app.messaging.AdBanner;

import com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore;

import data.store.MediaDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ads2.ActivityTracker;
import ads2.BannerAdLoader;
import ads2.PermissionChecker;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class SettingsRepositoryFactory implements Function2 {
    public SettingsRepositoryFactory() {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        return create((Scope) o, (ParametersHolder) o2);
    }

    public final Object create(Scope resolver, ParametersHolder params) {
        // The lookups run in constructor argument order: Context, AdBanner, BannerAdLoader,
        // SettingsRepository, GeneralDataStore, PermissionChecker, MediaDao, ActivityTracker. The
        // first type without a definition throws, and no later lookup runs.
        Object context = resolver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);


        // Where these types are singletons the repository receives the shared instances, so its
        // AdBanner is the same object any other lookup of AdBanner returns. Arguments are cast by
        // position, so any reordering must still match the constructor.
        return new AdsUtilsRepositoryImpl(
                (Context) context,
                (AdBanner) resolver.get(Reflection.getOrCreateKotlinClass(AdBanner.class), null, null),
                (BannerAdLoader) resolver.get(Reflection.getOrCreateKotlinClass(BannerAdLoader.class), null, null),
                (SettingsRepository) resolver.get( Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                (GeneralDataStore) resolver.get(Reflection.getOrCreateKotlinClass(GeneralDataStore.class), null, null),
                (PermissionChecker) resolver.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null),
                (MediaDao) resolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null),
                (ActivityTracker) resolver.get(Reflection.getOrCreateKotlinClass(ActivityTracker.class), null, null)
        );
    }
}
