package app.di2;

import about.AboutViewModel;
import about.BuildInfo;

import androidx.lifecycle.e1_2;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import vw.a_2;

import zw.b_2;

/**
 * Builds an AboutViewModel from four dependencies. The definition context is never read.
 */
public final class RequestVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null);
        // androidx.lifecycle.t0_2 is resolved from the container as the last argument, so a
        // definition for that type must exist wherever this view model is created.
        return new AboutViewModel((PreferencesRepository) objResolve, (BuildInfo) objResolve2, (StoreLinks) objResolve3, (androidx.lifecycle.t0_2) instanceResolver.d(Reflection.getOrCreateKotlinClass(androidx.lifecycle.t0_2.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
