package app.di2;

import androidx.lifecycle.e1_2;

import apps.AppInfoViewModel;

import chatheads.ChatHeadStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import vw.a_2;

import zw.b_2;

/**
 * Builds an AppInfoViewModel from a single ChatHeadStore. The definition context is never read.
 */
public final class HistoryVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        // The resolved value is cast to ChatHeadStore; any other type throws ClassCastException.
        return new AppInfoViewModel((ChatHeadStore) instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatHeadStore.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast unchecked, so invoke accepts only the types that create
        // declares.
        return create((b_2) obj, (a_2) obj2);
    }
}
