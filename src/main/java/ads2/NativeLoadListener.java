/*
 * Adapts the SDK's native-ad load events to two Kotlin callbacks: the loaded ad goes to onLoaded
 * and the request error to onError.
 */
package ads2;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import kotlin.jvm.functions.Function1;

public final class NativeLoadListener implements NativeAdLoadListener {
    private final Function1 onError;
    private final Function1 onLoaded;

    public NativeLoadListener(Function1 onError, Function1 onLoaded) {
        this.onError = onError;
        this.onLoaded = onLoaded;
    }

    public void onAdFailedToLoad(AdRequestError error) {
        // A null error throws NullPointerException here, so onError is never invoked with null.
        error.getClass();
        onError.invoke(error);
    }

    public void onAdLoaded(NativeAd nativeAd) {
        nativeAd.getClass();
        onLoaded.invoke(nativeAd);
    }
}
