/*
 * Builds the app.viewmodel2 MainViewModel for the dependency container. AppModule4 registers one
 * instance of this class as the factory definition for that type. The container calls invoke on
 * each request, and invoke hands off to create, which resolves nine dependencies from the given
 * scope and constructs a new view model. The parameters holder is accepted but never read.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.batteryopt.BatteryOptimizationHelper;
import app.batteryopt.BatteryOptimizationPrefs;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.viewmodel2.MainViewModel;

import app.menu.MenuItemsProvider;

import app.permission.NotificationAccessChecker;
import app.permission.PostNotificationPermission;
import app.permission.StoragePermissionHelper;

import app.onboarding2.PermissionItemsBuilder;

public final class ApiRepoFactory implements Function2 {
    /**
     * Looks up each dependency by class, with no qualifier and no parameters. The eight locals are
     * resolved first, in declaration order, and BatteryOptimizationPrefs is resolved last, inside
     * the argument list, because Java evaluates arguments left to right. If any type has no
     * matching definition, get throws before the constructor runs, so no partly built view model
     * exists. The casts assume the container returns the requested type for each class key.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(NotificationAccessChecker.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MenuItemsProvider.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore.class), null, null);
        Object objResolve5 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationHelper.class), null, null);
        Object objResolve6 = instanceResolver.get(Reflection.getOrCreateKotlinClass(StoragePermissionHelper.class), null, null);
        Object objResolve7 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PermissionItemsBuilder.class), null, null);
        Object objResolve8 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PostNotificationPermission.class), null, null);
        return new MainViewModel((NotificationAccessChecker) objResolve, (PreferencesRepository) objResolve2, (MenuItemsProvider) objResolve3, (com.taldelia.nobluetick.core.shared.data.dataSource.GeneralDataStore) objResolve4, (BatteryOptimizationHelper) objResolve5, (StoragePermissionHelper) objResolve6, (PermissionItemsBuilder) objResolve7, (PostNotificationPermission) objResolve8, (BatteryOptimizationPrefs) instanceResolver.get(Reflection.getOrCreateKotlinClass(BatteryOptimizationPrefs.class), null, null));
    }

    /**
     * This is the Function2 entry point the container calls. Both arguments are cast, so passing
     * anything other than a Scope and a ParametersHolder fails with ClassCastException before any
     * dependency is resolved.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
