/*
 * Creates a Yandex BannerAdView for the banner unit id, sizes it from the screen width and a
 * device-class height, and starts a load. The listener forwards clicks, impressions, leaving the
 * app and returning to it to AdEventNotifier. It hands the view to the caller's callback only on a
 * successful load.
 */
package ads2;

import android.content.Context;

import app.ads.AdEventListener;
import app.ads.AdEventNotifier;
import app.ads.AdUnitIds;
import app.ads.BannerAdListenerAdapter;
import app.media5.FileShareHelper;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Builds a Yandex banner sized to the screen width and hands it to a callback once loaded.
 */
public final class BannerAdLoader {

    public final Context context;

    public BannerAdLoader(Context context) {
        this.context = context;
    }

    /**
     * The metrics are read on every call, so nothing is cached between banners.
     */
    public final BannerAdSize getAdSize() {
        // Height is 90 on tablets and 50 otherwise, in dp.
        int heightDp = FileShareHelper.isTablet(context) ? 90 : 50;
        int displayWidthPixels = FileShareHelper.getScreenWidth(context);
        // Falls back to the display metrics width when the helper returns 0.
        if (displayWidthPixels == 0) {
            displayWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Converts to dp, rounding to the nearest integer. Example: 1080 px at density 2.75 gives
        // 392.7, rounded to 393.
        int widthDp = MathKt.roundToInt(displayWidthPixels / density);
        return BannerAdSize.inlineSize(context, widthDp, heightDp);
    }

    /**
     * Each call creates and loads a new view; earlier views are neither reused nor tracked here.
     */
    public final void loadBanner(Function1<? super BannerAdView, Unit> onLoaded) {
        // Throws NullPointerException early if onLoaded is null.
        onLoaded.getClass();
        BannerAdView bannerAdView = new BannerAdView(context);


        bannerAdView.setAdSize(getAdSize());
        bannerAdView.setAdUnitId(AdUnitIds.INSTANCE.getBannerAdUnitId());
        // The adapter turns the AdEventListener into the listener type that
        // setBannerAdEventListener takes.
        bannerAdView.setBannerAdEventListener(new BannerAdListenerAdapter(new AdEventListener() {
            @Override
            public void onAdClicked() {
                // Here "this" is the anonymous listener, not the BannerAdLoader, so the notifier
                // receives the listener object as its source.
                AdEventNotifier.notifyAdClicked(this);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // Load failures are ignored, so onLoaded is never called for them.
                error.getClass();
            }

            @Override
            public void onAdLoaded() {
                // The view configured above is handed over as it is, so the caller decides where
                // to attach it.
                onLoaded.invoke(bannerAdView);
            }

            @Override
            public void onImpression(ImpressionData data) {
                // Impression data is passed through unchanged.
                AdEventNotifier.notifyImpression(this, data);
            }

            @Override
            public void onLeftApplication() {
                AdEventNotifier.notifyLeftApplication(this);
            }

            @Override
            public void onReturnedToApplication() {
                AdEventNotifier.notifyReturnedToApplication(this);
            }
        }));
        // The load starts only after size, unit id and listener are set.
        bannerAdView.loadAd((new AdRequest.Builder()).build());
    }
}
