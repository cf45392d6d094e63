package app.di2;

import androidx.lifecycle.e1_2;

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

import vw.a_2;

import zw.b_2;

/**
 * Builds a ChatOptionsViewModel from nine dependencies. The definition context is never read.
 */
public final class ScanVmFactory implements Function2 {
    public final e1_2 create(b_2 instanceResolver, a_2 definitionContext) {
        // This String is resolved from the container by type rather than passed per call, so it
        // cannot differ between callers.
        Object objResolve = instanceResolver.d(Reflection.getOrCreateKotlinClass(String.class), null, null);
        Object objResolve2 = instanceResolver.d(Reflection.getOrCreateKotlinClass(MessengerAppHelper.class), null, null);
        Object objResolve3 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        Object objResolve4 = instanceResolver.d(Reflection.getOrCreateKotlinClass(TripleMapper.class), null, null);
        Object objResolve5 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BiometricHelper.class), null, null);
        Object objResolve6 = instanceResolver.d(Reflection.getOrCreateKotlinClass(ColorPicker.class), null, null);
        Object objResolve7 = instanceResolver.d(Reflection.getOrCreateKotlinClass(BitmapRepository.class), null, null);
        // Argument order must match the constructor: the seven values above, then MediaRepository
        // and RemoteMediaSource resolved inline. A missing definition for any of them fails the
        // whole creation.
        return new ChatOptionsViewModel((String) objResolve, (MessengerAppHelper) objResolve2, (ChatRepository) objResolve3, (TripleMapper) objResolve4, (BiometricHelper) objResolve5, (ColorPicker) objResolve6, (BitmapRepository) objResolve7, (MediaRepository) instanceResolver.d(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null), (RemoteMediaSource) instanceResolver.d(Reflection.getOrCreateKotlinClass(RemoteMediaSource.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments before delegating to create.
        return create((b_2) obj, (a_2) obj2);
    }
}
