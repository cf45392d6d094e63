// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// size of the ad image.
package com.yandex.mobile.ads.nativeads.template.appearance;

import com.yandex.mobile.ads.nativeads.template.SizeConstraint;

public final class ImageAppearance {
    private final SizeConstraint widthConstraint;

    private ImageAppearance(Builder builder) {
        this.widthConstraint = builder.widthConstraint;
    }

    public static final class Builder {
        private SizeConstraint widthConstraint;

        public Builder setWidthConstraint(SizeConstraint widthConstraint) {
            this.widthConstraint = widthConstraint;
            return this;
        }

        public ImageAppearance build() {
            return new ImageAppearance(this);
        }
    }
}
