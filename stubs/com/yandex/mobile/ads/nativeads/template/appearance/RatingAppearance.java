// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// colour of the rating stars.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class RatingAppearance {
    private final int progressStarColor;

    private RatingAppearance(Builder builder) {
        this.progressStarColor = builder.progressStarColor;
    }

    public static final class Builder {
        private int progressStarColor;

        public Builder setProgressStarColor(int progressStarColor) {
            this.progressStarColor = progressStarColor;
            return this;
        }

        public RatingAppearance build() {
            return new RatingAppearance(this);
        }
    }
}
