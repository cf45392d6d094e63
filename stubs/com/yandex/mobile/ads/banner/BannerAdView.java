// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a banner view that loads and shows nothing.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {

    public BannerAdView(Context context) {
        super(context);
    }
}
