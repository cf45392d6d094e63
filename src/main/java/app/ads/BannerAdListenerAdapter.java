/*
 * Adapts the ad SDK's banner event interface to the app's AdEventListener. Each of the six banner
 * callbacks is passed unchanged, with its argument, to the listener given at construction. The
 * adapter keeps no state of its own, so events reach the listener in the order and on the thread
 * the SDK delivers them.
 */
package app.ads;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class BannerAdListenerAdapter implements BannerAdEventListener {
    /**
     * Set once in the constructor. A null listener would make every forwarded callback throw
     * NullPointerException.
     */
    public final AdEventListener adEventListener;

    public BannerAdListenerAdapter(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    @Override
    public void onAdClicked() {
        this.adEventListener.onAdClicked();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        this.adEventListener.onAdFailedToLoad(adRequestError);
    }

    @Override
    public void onAdLoaded() {
        this.adEventListener.onAdLoaded();
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        this.adEventListener.onImpression(impressionData);
    }

    @Override
    public void onLeftApplication() {
        this.adEventListener.onLeftApplication();
    }

    @Override
    public void onReturnedToApplication() {
        this.adEventListener.onReturnedToApplication();
    }
}
