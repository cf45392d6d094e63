/*
 * Supplies calnerex.AutoScrollViewModel to the container. AppModule4 registers this class for that
 * type, so each resolution runs invoke and then create and yields a new instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaDao;

import app.thanks.ThankYouMessage;

import app.messaging.StoreLinks;

import calnerex.AutoScrollViewModel;

/**
 * Builds a AutoScrollViewModel from MediaDao, StoreLinks and ThankYouMessage. The definition context
 * is never read.
 */
public final class NotifyVmFactory implements Function2 {
    /**
     * MediaDao and StoreLinks are resolved first, and ThankYouMessage inside the argument list. A
     * missing definition makes get throw before construction.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        return new AutoScrollViewModel((MediaDao) objResolve, (StoreLinks) objResolve2, (ThankYouMessage) instanceResolver.get(Reflection.getOrCreateKotlinClass(ThankYouMessage.class), null, null));
    }

    /**
     * Container entry; the casts fail on unexpected argument types.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
