/*
 * Koin creation function for StatusViewModel: invoke casts its arguments to Scope and
 * ParametersHolder, and createViewModel resolves six dependencies from that scope by class, with
 * no qualifier or parameters.
 */
package app.di.module;

import app.data.StatusActions;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.messaging.ScreenMetrics;

import app.statussaver.StatusFileCopier;
import app.statussaver.StatusGrouper;

import app.notifyfilter.store.AppSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import repository.StatusRepository;

import app.settings3.StatusViewModel;

public final class ViewModelFactory implements Function2 {
    @Override
    public Object invoke(Object object, Object object2) {
        return createViewModel((Scope) object, (ParametersHolder) object2);
    }

    /**
     * AppModule registers this with Kind.Factory, so each request builds a new StatusViewModel.
     * The StatusRepository passed last is the shared singleton bound in AppModule, either
     * StatusRepositoryImpl or MediaRepository.
     */
    public final ViewModel createViewModel(Scope viewModel, ParametersHolder it) {
        return new StatusViewModel((StatusFileCopier) viewModel.get(Reflection.getOrCreateKotlinClass(StatusFileCopier.class), null, null), (ScreenMetrics) viewModel.get(Reflection.getOrCreateKotlinClass(ScreenMetrics.class), null, null), (StatusGrouper) viewModel.get(Reflection.getOrCreateKotlinClass(StatusGrouper.class), null, null), (AppSettings) viewModel.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (StatusActions) viewModel.get(Reflection.getOrCreateKotlinClass(StatusActions.class), null, null), (StatusRepository) viewModel.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null));
    }
}
