// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the native ad template view; it keeps its appearance and ad and draws nothing of its own.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.template.appearance.NativeTemplateAppearance;

public class NativeBannerView extends FrameLayout {
    private NativeTemplateAppearance appearance;
    private NativeAd ad;

    public NativeBannerView(Context context) {
        super(context);
    }

    public void applyAppearance(NativeTemplateAppearance appearance) {
        this.appearance = appearance;
    }

    public void setAd(NativeAd ad) {
        this.ad = ad;
    }
}
