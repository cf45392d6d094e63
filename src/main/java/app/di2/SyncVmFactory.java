/*
 * Builds apps.AppSelectionViewModel per container request from a single AppSettings; the
 * parameters holder is unused.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import apps.AppSelectionViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.notifyfilter.store.AppSettings;

public final class SyncVmFactory implements Function2 {
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        // AppSettings here is app.notifyfilter.store.AppSettings; without an unqualified
        // definition for it, get throws.
        return new AppSelectionViewModel((AppSettings) instanceResolver.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
    }

    /**
     * The container's Function2 entry; casts both arguments.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
