/*
 * Builds app.apps.AppListViewModel per container request from ContactRepository and
 * MessengerAppHelper; the parameters holder is unused.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.apps.AppListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.MessengerAppHelper;

import app.notifyfilter.store.ContactRepository;

public final class ReceiptVmFactory implements Function2 {
    /**
     * ContactRepository is resolved first, then MessengerAppHelper inside the argument list.
     * Either lookup throws if its type has no definition.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
        return new AppListViewModel((ContactRepository) objResolve, (MessengerAppHelper) instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null));
    }

    /**
     * The Function2 entry the container calls; casts and delegates.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
