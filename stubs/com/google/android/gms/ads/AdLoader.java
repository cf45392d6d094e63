// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// loads native ads; with no network no ad is ever loaded, so the native ad listener is never
// called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {

    private AdLoader() {
    }

    public void loadAd(AdRequest request) {
    }

    public static final class Builder {

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped here, whereas the SDK's builder keeps it for the load.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
