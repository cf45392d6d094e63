// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /**
     * The width is ignored; the SDK computes the banner height from it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
