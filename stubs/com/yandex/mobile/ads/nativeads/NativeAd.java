// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a loaded native ad; no ad is ever loaded here, so none exists.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
}
