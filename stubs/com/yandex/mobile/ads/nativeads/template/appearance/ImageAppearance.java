// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// size of the ad image.
package com.yandex.mobile.ads.nativeads.template.appearance;

import com.yandex.mobile.ads.nativeads.template.SizeConstraint;

public final class ImageAppearance {
    private ImageAppearance() {
    }

    public static final class Builder {
        /**
         * The constraint is dropped in this stub, unlike the Yandex Mobile Ads SDK, whose built
         * appearance keeps it.
         */
        public Builder setWidthConstraint(SizeConstraint widthConstraint) {
            return this;
        }

        public ImageAppearance build() {
            return new ImageAppearance();
        }
    }
}
