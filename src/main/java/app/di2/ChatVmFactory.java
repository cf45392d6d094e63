package app.di2;

import androidx.lifecycle.e1_2;

import app.datastore.PreferencesRepository;

import app.feedback.FeedbackMailer;

import items.ItemRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme.ColorViewModel;

import app.theme3.ThemePreferences;

import vw.a_2;

import zw.b_2;

/**
 * Builds a ColorViewModel from ThemePreferences, PreferencesRepository, FeedbackMailer and
 * ItemRepository. The definition context is never read.
 */
public final class ChatVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(ThemePreferences.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        // Argument order must match the constructor; ItemRepository is resolved inline as the last
        // argument.
        return new ColorViewModel((ThemePreferences) objResolve, (PreferencesRepository) objResolve2, (FeedbackMailer) objResolve3, (ItemRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
