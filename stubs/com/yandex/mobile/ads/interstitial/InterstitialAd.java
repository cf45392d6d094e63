// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a loaded interstitial ad; no ad is ever loaded here, so none exists.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAd {
}
