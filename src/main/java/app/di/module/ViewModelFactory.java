package app.di.module;

import app.data.StatusActions;

import androidx.lifecycle.e1_2;

import app.messaging.ScreenMetrics;

import app.statussaver.StatusFileCopier;
import app.statussaver.StatusGrouper;

import helpers.StatusHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import repository.StatusRepository;

import app.settings3.StatusViewModel;

import vw.a_2;

/**
 * Builds StatusViewModel from six resolved dependencies; StatusRepository comes from whichever
 * binding AppModule chose.
 */
public final class ViewModelFactory implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        return createViewModel((zw.b_2) object, (a_2) object2);
    }

    /**
     * Creation fails if any dependency has no binding, and because this is a factory the lookup is
     * repeated for each new view model.
     */
    public final e1_2 createViewModel(zw.b_2 viewModel, a_2 it) {
        return new StatusViewModel((StatusFileCopier) viewModel.d(Reflection.getOrCreateKotlinClass(StatusFileCopier.class), null, null), (ScreenMetrics) viewModel.d(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null), (StatusGrouper) viewModel.d(Reflection.getOrCreateKotlinClass(StatusGrouper.class), null, null), (StatusHelper) viewModel.d(Reflection.getOrCreateKotlinClass(StatusHelper.class), null, null), (StatusActions) viewModel.d(Reflection.getOrCreateKotlinClass(StatusActions.class), null, null), (StatusRepository) viewModel.d(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null));
    }
}
