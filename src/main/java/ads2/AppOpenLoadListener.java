/*
 * Stores each loaded app-open ad into AppOpenAdManager.appOpenAd, replacing any ad held there;
 * load failures leave the field unchanged.
 */
package ads2;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.common.AdRequestError;

public final class AppOpenLoadListener implements AppOpenAdLoadListener {

    public void onAdFailedToLoad(AdRequestError error) {
        error.getClass();
    }

    public void onAdLoaded(AppOpenAd appOpenAd) {
        appOpenAd.getClass();
        AppOpenAdManager.appOpenAd = appOpenAd;
    }
}
