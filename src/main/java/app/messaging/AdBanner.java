/*
 * Creates and loads an adaptive banner ad for the current orientation. Each loadAd call builds a
 * fresh AdView, sizes it to a fraction of the screen width, attaches a listener and starts the
 * request. The view is not added to any layout here and is handed back only through onLoaded once
 * an ad arrives, while failures reach onFailed instead.
 */
package app.messaging;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.media5.UIUnitsKt;

public final class AdBanner {

    public final Context context;

    public AdBanner(Context context) {
        context.getClass();
        this.context = context;
    }

    public static Unit loadAd$lambda$0(LoadAdError it) {
        return Unit.INSTANCE;
    }

    // Bit 2 selects the default width fraction, bit 4 the no-op failure callback.
    public static void loadAd$default(AdBanner adBanner, String str, float fillWidthFraction, Function1 onFailed, Function1 onLoaded, int mask, Object obj) {
        if ((mask & 2) != 0) {
            fillWidthFraction = 1.0f;
        }
        if ((mask & 4) != 0) {
            onFailed = (Function1<LoadAdError, Unit>) AdBanner::loadAd$lambda$0;
        }
        // No default exists for onLoaded, so callers of this helper always supply it; str is
        // passed through unchanged.
        adBanner.loadAd(str, fillWidthFraction, onFailed, onLoaded);
    }

    public final void loadAd(String adUnitId, float fillWidthFraction, Function1<? super LoadAdError, Unit> onFailed, Function1<? super AdView, Unit> onLoaded) {
        adUnitId.getClass();
        onFailed.getClass();
        onLoaded.getClass();
        AdView adView = new AdView(context);
        // Width in dp is the screen width in pixels converted by pxToDpInt, times the fraction,
        // cut toward zero by the int cast: for example 411 at 0.9 gives 369.9, so 369.
        int adWidth = (int) (UIUnitsKt.pxToDpInt(context.getResources().getDisplayMetrics().widthPixels) * fillWidthFraction);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adView.getContext(), adWidth);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                error.getClass();
                super.onAdFailedToLoad(error);
                // The caller's callback runs before the adapter responses are walked, so it sees
                // the error first.
                onFailed.invoke(error);
                ResponseInfo responseInfo = adView.getResponseInfo();
                List adapterResponses;
                if (responseInfo != null) {
                    adapterResponses = responseInfo.getAdapterResponses();
                } else {
                    adapterResponses = null;
                }
                if (adapterResponses != null) {
                    for (AdapterResponseInfo adapterResponseInfo : (List<AdapterResponseInfo>) adapterResponses) {
                        AdError adError = adapterResponseInfo.getAdError();
                        if (adError != null) {
                            adError.getMessage();
                        }
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The loaded AdView itself is passed out, so the caller owns placing it on screen.
                onLoaded.invoke(adView);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
