/*
 * Loads and shows interstitial ads without keeping any of them. loadInterstitial passes the loaded
 * ad or the error to the caller's functions through InterstitialLoadCallback. The caller must then
 * pass that ad back into showInterstitial. Each load builds a new request, and each show attaches
 * an InterstitialFullScreenCallback before display.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdManager {
    public static final InterstitialAdManager instance = new InterstitialAdManager();
    public static final int MAX_AGE_HOURS = 8;

    public void loadInterstitial(
            @NonNull Context context,
            @NonNull Function1<? super InterstitialAd, Unit> onLoaded,
            @NonNull Function1<? super LoadAdError, Unit> onFailed
) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // InterstitialLoadCallback takes onFailed before onLoaded, the reverse of this method's
        // parameter order.
        InterstitialAd.load(
                context,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialLoadCallback(onFailed, onLoaded)
        );
    }

    public void showInterstitial(
            @NonNull InterstitialAd interstitialAd,
            @NonNull Activity activity,
            @NonNull Function0<Unit> onDismissed
    ) {
        // Attached before show, so the caller's continuation runs whether the ad is closed or
        // fails to appear.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(onDismissed));
        interstitialAd.show(activity);
    }

    public static void loadInterstitial$default(
            InterstitialAdManager interstitialAdManager,
            Context context,
            Function1 onLoaded,
            Function1 onFailed,
            int mask,
            Object unused
    ) {
        // Bit 4 of mask puts a no-op that ignores the error in place of onFailed; onLoaded is
        // always used as given.
        if ((mask & 4) != 0) onFailed = (Function1<LoadAdError, Unit>) InterstitialAdManager::ignoreLoadError;
        interstitialAdManager.loadInterstitial(context, onLoaded, onFailed);
    }

    public final void log(Function0<String> message) {
    }

    @NonNull
    public static Unit ignoreLoadError(LoadAdError loadAdError) {
        return Unit.INSTANCE;
    }

    public static final void logStatic(@NonNull InterstitialAdManager manager, Function0<String> message) {
        manager.log(message);
    }
}
