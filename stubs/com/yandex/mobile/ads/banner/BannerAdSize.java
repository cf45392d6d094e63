// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the size of a banner in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {

    private BannerAdSize() {
    }

    /**
     * Width and height ignored here.
     */
    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize();
    }
}
