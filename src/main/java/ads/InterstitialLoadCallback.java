/*
 * Forwards the outcome of an interstitial load started by InterstitialAdManager.loadInterstitial
 * to the caller's two functions. Nothing is stored here, so the caller owns the loaded ad.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @NonNull
    public final Function1<? super LoadAdError, Unit> onFailed;
    @NonNull
    public final Function1<? super InterstitialAd, Unit> onLoaded;

    public InterstitialLoadCallback(
            @NonNull Function1<? super LoadAdError, Unit> onFailed,
            @NonNull Function1<? super InterstitialAd, Unit> onLoaded
    ) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);

        InterstitialAdManager.logStatic(
                InterstitialAdManager.instance, new Function0<String>() {
                    @NonNull
                    public final String invoke() {
                        return "ad failed to load with " + adError;
                    }
                }
        );

        // The failure is logged through the manager before the error reaches onFailed, which may
        // be the no-op chosen by loadInterstitial$default.
        onFailed.invoke(adError);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        super.onAdLoaded(ad);

        // The ad is kept only by the caller, which must later pass it to showInterstitial to
        // display it.
        onLoaded.invoke(ad);
    }
}
