// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// colour of the rating stars.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class RatingAppearance {
    private RatingAppearance() {
    }

    public static final class Builder {
        /**
         * The colour is ignored in this stub, unlike the Yandex Mobile Ads SDK, which keeps it.
         */
        public Builder setProgressStarColor(int progressStarColor) {
            return this;
        }

        public RatingAppearance build() {
            return new RatingAppearance();
        }
    }
}
