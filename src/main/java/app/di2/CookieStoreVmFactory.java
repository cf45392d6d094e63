/*
 * Connects the container to app.apps.AppListViewModel2. AppModule4 registers this class as its
 * Factory-kind definition, so each resolution runs invoke, which calls create and yields a new
 * instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.apps.AppListViewModel2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaDao;
import data.store.MediaFlowStore;

import app.messaging.MessengerAppHelper;

/**
 * Builds an AppListViewModel2 from MessengerAppHelper, MediaDao and MediaFlowStore. The
 * definition context is never read.
 */
public final class CookieStoreVmFactory implements Function2 {
    /**
     * MessengerAppHelper and MediaDao are resolved first, and MediaFlowStore last, inside the
     * argument list. Any missing definition throws from get and nothing is constructed.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        return new AppListViewModel2((MessengerAppHelper) objResolve, (MediaDao) objResolve2, (MediaFlowStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaFlowStore.class), null, null));
    }

    /**
     * Container entry; casts both arguments and delegates to create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
