/*
 * Builds viewmodel.ChatOptionsViewModel for each container request from nine scope dependencies;
 * the parameters holder is not read. AppModule4 registers this class as the Factory-kind
 * definition for that type, so every resolution runs invoke and then create and returns a fresh
 * instance.
 */
package app.di2;

import androidx.lifecycle.ViewModel;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.biometric.BiometricHelper;

import viewmodel.ChatOptionsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import data.store.MediaRepository;
import data.store.RemoteMediaSource;

import app.messaging.MessengerAppHelper;
import app.messaging.TripleMapper;

import app.model2.ColorPicker;

import cleanup.BitmapRepository;
import cleanup.ChatRepository;

public final class ScanVmFactory implements Function2 {
    /**
     * The first lookup is a plain, unqualified String, so the scope's unqualified String
     * definition becomes the first constructor argument; if there is none, get throws at once.
     * MessengerAppHelper, ChatRepository, TripleMapper, BiometricHelper, ColorPicker and
     * BitmapRepository follow in order, then MediaRepository and RemoteMediaSource are resolved
     * inside the argument list, left to right. Positions in the constructor match this lookup
     * order.
     */
    public final ViewModel create(Scope instanceResolver, ParametersHolder definitionContext) {
        Object objResolve = instanceResolver.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        Object objResolve2 = instanceResolver.get(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve3 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        Object objResolve4 = instanceResolver.get(Reflection.getOrCreateKotlinClass(TripleMapper.class), null, null);
        Object objResolve5 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null);
        Object objResolve6 = instanceResolver.get(Reflection.getOrCreateKotlinClass(ColorPicker.class), null, null);
        Object objResolve7 = instanceResolver.get(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
        return new ChatOptionsViewModel((String) objResolve, (MessengerAppHelper) objResolve2, (ChatRepository) objResolve3, (TripleMapper) objResolve4, (BiometricHelper) objResolve5, (ColorPicker) objResolve6, (BitmapRepository) objResolve7, (MediaRepository) instanceResolver.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null), (RemoteMediaSource) instanceResolver.get(Reflection.getOrCreateKotlinClass(RemoteMediaSource.class), null, null));
    }

    /**
     * Function2 entry point; casts the scope and parameters holder, then delegates to create.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }
}
