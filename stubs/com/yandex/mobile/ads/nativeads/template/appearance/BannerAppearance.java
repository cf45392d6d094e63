// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// border and padding of the whole template.
package com.yandex.mobile.ads.nativeads.template.appearance;

import com.yandex.mobile.ads.nativeads.template.HorizontalOffset;

public final class BannerAppearance {
    private final int borderColor;
    private final float borderWidth;
    private final HorizontalOffset contentPadding;

    private BannerAppearance(Builder builder) {
        this.borderColor = builder.borderColor;
        this.borderWidth = builder.borderWidth;
        this.contentPadding = builder.contentPadding;
    }

    public static final class Builder {
        private int borderColor;
        private float borderWidth;
        private HorizontalOffset contentPadding;

        public Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public Builder setContentPadding(HorizontalOffset contentPadding) {
            this.contentPadding = contentPadding;
            return this;
        }

        public BannerAppearance build() {
            return new BannerAppearance(this);
        }
    }
}
