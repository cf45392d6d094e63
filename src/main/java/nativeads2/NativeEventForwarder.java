/*
 * Forwards a native ad's events to the mediation callback it was given. Clicks, impressions and
 * returns to the app each map to one callback call, and leaving the app maps to two.
 */
package nativeads2;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

public final class NativeEventForwarder implements NativeAdEventListener {

    public final MediationNativeAdCallback mediationCallback;

    public NativeEventForwarder(MediationNativeAdCallback mediationCallback) {
        this.mediationCallback = mediationCallback;
    }

    @Override
    public final void onAdClicked() {
        mediationCallback.reportAdClicked();
    }

    @Override
    public final void onImpression(ImpressionData impressionData) {
        mediationCallback.reportAdImpression();
    }

    @Override
    public final void onLeftApplication() {
        mediationCallback.onAdOpened();
        // Leaving the app is reported as the ad opening and then the app being left, in that
        // order. Returning later reports the ad as closed.
        mediationCallback.onAdLeftApplication();
    }

    @Override
    public final void onReturnedToApplication() {
        mediationCallback.onAdClosed();
    }
}
