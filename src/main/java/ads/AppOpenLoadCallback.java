/*
 * Receives the result of the app-open load started by AppOpenAdManager.loadAd and writes it into
 * the manager's static state. Success stores the ad and its load time. Failure only clears the
 * loading flag and hands control back to the caller through onLoadFailed.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function0<Unit> onLoadFailed;

    public AppOpenLoadCallback(Function0<Unit> onLoadFailed) {
        this.onLoadFailed = onLoadFailed;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        AppOpenAdManager.setAppOpenAd(ad);
        AppOpenAdManager.setLoading(false);
        // AppOpenAdManager.isFresh measures age against this timestamp, so freshness counts from
        // when the ad arrived, not from when it was requested.
        AppOpenAdManager.setLoadTime(new Date().getTime());
        AppOpenAdManager.logAction(AppOpenAdManager.instance, new Function0<String>() {
            @NonNull
            public final String invoke() {
                return "ad loaded";
            }
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        AppOpenAdManager.logAction(
                AppOpenAdManager.instance,
                new Function0<String>() {
                    @NonNull
                    public final String invoke() {
                        return "ad failed to load with error: " + error;
                    }
                }
        );
        AppOpenAdManager.setLoading(false);
        // Runs after isLoading is cleared, so a handler that calls loadAd again sees isLoading
        // false.
        onLoadFailed.invoke();
    }
}
