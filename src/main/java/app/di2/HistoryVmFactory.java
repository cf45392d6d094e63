/*
 * Builds apps.AppInfoViewModel per container request from a single ChatHeadStore; the parameters
 * holder is unused.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import apps.AppInfoViewModel;

import app.notification.ChatHeadStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class HistoryVmFactory implements Function2 {
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        // The only lookup is ChatHeadStore; without a definition for it, get throws.
        return new AppInfoViewModel((ChatHeadStore) instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null));
    }

    /**
     * Container entry; casts and delegates to create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
