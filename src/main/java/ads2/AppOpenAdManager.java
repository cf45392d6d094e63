/*
 * Singleton holding at most one loaded app-open ad in the static appOpenAd field, which
 * AppOpenLoadListener fills when a load started by loadAd completes. showAd shows the held ad, or
 * only starts a load when none is held, so an ad appears on a later call. releaseAd detaches the
 * ad's listener and empties the field; AppOpenEventListener calls it before reloading.
 */
package ads2;

import android.content.Context;

import app.ads.AdUnitIds;

import com.taldelia.nobluetick.activities.ComposeMainActivity;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class AppOpenAdManager {
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    public static AppOpenAd appOpenAd = null;

    public final void releaseAd() {
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.setAdEventListener(null);
        }

        appOpenAd = null;
    }

    public final void loadAd(Context context) {
        AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(context);
        AdRequestConfiguration adRequestConfiguration = (new AdRequestConfiguration.Builder(AdUnitIds.INSTANCE.getAppOpenAdUnitId())).build();
        appOpenAdLoader.setAdLoadListener(new AppOpenLoadListener());
        appOpenAdLoader.loadAd(adRequestConfiguration);
    }

    public final void showAd(ComposeMainActivity activity) {
        activity.getClass();

        if (appOpenAd == null) {

            // Nothing is shown on this call; the loaded ad waits in appOpenAd for the next showAd.
            loadAd(activity) ;
        } else {
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                ad.setAdEventListener(new AppOpenEventListener(activity));
            }

            ad = appOpenAd;

            if (ad != null) {
                ad.show(activity);
            }

        }
    }
}
