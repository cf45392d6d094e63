/*
 * Loads a Yandex interstitial ad with the interstitial ad unit id from AdUnitIds and hands the
 * loaded ad to the caller's callback. Failures are swallowed, so the callback runs only on
 * success.
 */
package ads2;

import android.content.Context;

import app.ads.AdUnitIds;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final void loadInterstitial(Function1<? super InterstitialAd, Unit> onLoaded) {
        onLoaded.getClass();
        // The loader gets the application context rather than the stored context; requireNonNull
        // throws if none is returned.
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(Objects.requireNonNull(context.getApplicationContext()));
        interstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            public void onAdFailedToLoad(AdRequestError error) {
                // No callback fires on failure, so a caller waiting for onLoaded gets no signal.
                error.getClass();
            }

            public void onAdLoaded(InterstitialAd ad) {
                ad.getClass();
                onLoaded.invoke(ad);
            }
        });
        AdRequestConfiguration adRequestConfiguration = (new AdRequestConfiguration.Builder(AdUnitIds.INSTANCE.getInterstitialAdUnitId())).build();
        interstitialAdLoader.loadAd(adRequestConfiguration);
    }
}
