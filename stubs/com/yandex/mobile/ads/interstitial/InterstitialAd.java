// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a loaded interstitial ad; no ad is ever loaded here, so none exists.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
