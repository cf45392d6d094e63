// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// border and padding of the whole template; nothing is drawn, so the values are not kept.
package com.yandex.mobile.ads.nativeads.template.appearance;

import com.yandex.mobile.ads.nativeads.template.HorizontalOffset;

public final class BannerAppearance {
    private BannerAppearance() {
    }

    public static final class Builder {
        public Builder setBorderColor(int borderColor) {
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            return this;
        }

        public Builder setContentPadding(HorizontalOffset contentPadding) {
            return this;
        }

        public BannerAppearance build() {
            return new BannerAppearance();
        }
    }
}
