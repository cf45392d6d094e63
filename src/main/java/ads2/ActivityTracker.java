/*
 * Requests one Yandex native ad per loadNativeAd call, using the native ad unit id from AdUnitIds,
 * and routes the outcome through a NativeLoadListener to the caller's success or error callback.
 * loadNativeAdWithDefaults swaps in a no-op error callback when mask bit 2 is set and then
 * delegates to loadNativeAd.
 */
package ads2;

import android.content.Context;

import app.ads.AdUnitIds;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityTracker {
    public final Context context;

    public ActivityTracker(Context context) {
        this.context = context;
    }

    public final void loadNativeAd(Function1<? super NativeAd, Unit> onAdLoaded, Function1 onError) {
        // Calling getClass() on a null callback throws NullPointerException before any loader or
        // request is created.
        onAdLoaded.getClass();
        onError.getClass();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
        NativeAdRequestConfiguration adRequestConfiguration = (new NativeAdRequestConfiguration.Builder(AdUnitIds.INSTANCE.getNativeAdUnitId())).build();

        // The listener is attached before loadAd so the load result has a receiver.
        nativeAdLoader.setNativeAdLoadListener(new NativeLoadListener(onError, onAdLoaded));
        nativeAdLoader.loadAd(adRequestConfiguration);
    }

    // Bit 2 of the mask means no error callback was given; errors are then ignored.
    public static void loadNativeAdWithDefaults(ActivityTracker tracker, Function1 onAdLoaded, Function1 onError, int mask, Object marker) {
        // Mask 2 or 3 replaces the caller's onError; mask 0 or 1 keeps it.
        if ((mask & 2) != 0) {
            onError = new Function1<AdRequestError, Unit>() {
                @Override
                public Unit invoke(AdRequestError error) {
                    error.getClass();
                    return Unit.INSTANCE;
                }
            };

        }

        tracker.loadNativeAd(onAdLoaded, onError);
    }
}
