// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a loaded app-open ad; no ad is ever loaded here, so none exists.
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

public interface AppOpenAd {
    void setAdEventListener(AppOpenAdEventListener listener);

    void show(Activity activity);
}
