/*
 * Wraps one caller continuation for an interstitial ad's full-screen lifecycle;
 * InterstitialAdManager.showInterstitial attaches it before showing the ad.
 */
package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls onDismissed when the ad is dismissed or fails to show.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    @NonNull
    public final Function0<Unit> onDismissed;

    public InterstitialFullScreenCallback(@NonNull Function0<Unit> onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();

        onDismissed.invoke();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);

        // The error is not passed on, so the caller cannot tell a failed show from a dismissal.
        onDismissed.invoke();
    }
}
