/*
 * Reacts to events of a shown app-open ad: on dismissal or a failed show it clears the held ad and
 * starts loading the next one with the same activity.
 */
package ads2;

import com.taldelia.nobluetick.activities.ComposeMainActivity;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Only dismissal and a failed show act. The other events are ignored.
 */
public final class AppOpenEventListener implements AppOpenAdEventListener {
    private final ComposeMainActivity activity;

    public AppOpenEventListener(ComposeMainActivity activity) {
        this.activity = activity;
    }

    public void onAdClicked() {
    }

    public void onAdDismissed() {
        AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
        // Clearing first keeps showAd from showing the finished ad again while the new load is
        // still pending.
        manager.releaseAd();
        manager.loadAd(activity);

    }

    public void onAdFailedToShow(AdError error) {
        error.getClass();
        AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
        manager.releaseAd();
        manager.loadAd(activity);
    }

    public void onAdImpression(ImpressionData data) {
    }

    public void onAdShown() {
    }
}
