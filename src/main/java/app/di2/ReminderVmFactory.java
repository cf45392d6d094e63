package app.di2;

import androidx.lifecycle.e1_2;

import app.datastore.PreferencesRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.messaging.StoreLinks;

import rateprompt.RatePromptViewModel;

import app.torreza.RatePromptStore;

import cleanup.PackRepository;

import vw.a_2;

import zw.b_2;

/**
 * Builds a RatePromptViewModel from four dependencies. The definition context is never read.
 */
public final class ReminderVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(RatePromptStore.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(PackRepository.class), null, null);
        // Argument order must match the constructor; StoreLinks is resolved inline as the last
        // argument.
        return new RatePromptViewModel((PreferencesRepository) objResolve, (RatePromptStore) objResolve2, (PackRepository) objResolve3, (StoreLinks) instanceResolver.d(Reflection.getOrCreateKotlinClass(StoreLinks.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
