/*
 * Receives the ad SDK's load result and reports it to the mediation load callback. On failure, the
 * SDK error is converted and passed on. On success, the factory maps the ad, the mapper is handed
 * to onSuccess, and the callback that onSuccess returns is attached to the ad through a
 * NativeEventForwarder, so later clicks and impressions reach the mediation side. The context is
 * held weakly, so this listener does not keep it alive while the ad loads.
 */
package nativeads2;

import android.content.Context;
import android.os.Bundle;

import errors.ErrorConverter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.YandexNativeAdMapper;
import com.yandex.mobile.ads.nativeads.YandexNativeAdMappersFactory;

import java.lang.ref.WeakReference;

public final class NativeLoadListener implements NativeAdLoadListener {

    public final MediationAdLoadCallback loadCallback;
    public final Bundle serverParameters;
    public final YandexNativeAdMappersFactory adMapperFactory;
    public final ErrorConverter errorConverter;
    public final WeakReference contextRef;

    public NativeLoadListener(Context context, MediationAdLoadCallback loadCallback, Bundle serverParameters,
            YandexNativeAdMappersFactory adMapperFactory, ErrorConverter errorConverter) {
        this.loadCallback = loadCallback;
        this.serverParameters = serverParameters;
        this.adMapperFactory = adMapperFactory;
        this.errorConverter = errorConverter;
        // Because the reference is weak, if the context is collected before the ad arrives,
        // onAdLoaded reports a failure instead of mapping the ad.
        contextRef = new WeakReference(context);
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        AdError adError = errorConverter.toAdError(error);
        loadCallback.onFailure(adError);
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        Context context = (Context) contextRef.get();
        if (context != null) {
            YandexNativeAdMapper adMapper = adMapperFactory.createAdMapper(context, nativeAd, serverParameters);
            // onSuccess may return null; in that case no event listener is set and the ad's later
            // events are not forwarded.
            MediationNativeAdCallback mediationAdCallback = (MediationNativeAdCallback) loadCallback.onSuccess(adMapper);
            if (mediationAdCallback != null) {
                nativeAd.setNativeAdEventListener(new NativeEventForwarder(mediationAdCallback));
            }
        } else {
            // The context is gone, so the ad can no longer be mapped.
            AdError adError = new AdError(0, "Failed to load ad", "com.yandex.mobile.ads");
            loadCallback.onFailure(adError);
        }
    }
}
