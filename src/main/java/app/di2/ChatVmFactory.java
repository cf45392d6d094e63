/*
 * Builds app.theme.ColorViewModel on every container request from four scope dependencies,
 * ignoring the parameters holder. The ItemRepository it needs is core.flow.ItemRepository, not the
 * repository.ItemRepository used by SearchVmFactory, so the two need separate definitions.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.datastore.PreferencesRepository;

import app.feedback.FeedbackMailer;

import core.flow.ItemRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.theme.ColorViewModel;

import app.theme3.ThemePreferences;

public final class ChatVmFactory implements Function2 {
    /**
     * ThemePreferences, PreferencesRepository and FeedbackMailer are resolved in that order, and
     * ItemRepository is resolved inside the argument list. A missing definition stops creation at
     * the failing lookup.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(ThemePreferences.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(FeedbackMailer.class), null, null);
        return new ColorViewModel((ThemePreferences) objResolve, (PreferencesRepository) objResolve2, (FeedbackMailer) objResolve3, (ItemRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }

    /**
     * Container entry through Function2; casts the arguments and delegates to create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
