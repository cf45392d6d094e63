package app.di2;

import androidx.lifecycle.e1_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaDao;

import app.thanks.ThankYouMessage;

import app.messaging.StoreLinks;

import thanks.ThanksViewModel;

import vw.a_2;

import zw.b_2;

/**
 * Builds a ThanksViewModel from MediaDao, StoreLinks and ThankYouMessage. The definition context
 * is never read.
 */
public final class NotifyVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaDao.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        // ThankYouMessage is resolved inline as the last constructor argument.
        return new ThanksViewModel((MediaDao) objResolve, (StoreLinks) objResolve2, (ThankYouMessage) instanceResolver.d(Reflection.getOrCreateKotlinClass(ThankYouMessage.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
