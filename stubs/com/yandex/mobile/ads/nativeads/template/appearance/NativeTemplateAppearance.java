// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the look of every element of the native ad template.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class NativeTemplateAppearance {
    private NativeTemplateAppearance() {
    }

    /**
     * Each with call drops its appearance in this stub, so build returns an empty object, whereas
     * the Yandex Mobile Ads SDK keeps every one for the template.
     */
    public static final class Builder {
        public Builder withTitleAppearance(TextAppearance appearance) {
            return this;
        }

        public Builder withBodyAppearance(TextAppearance appearance) {
            return this;
        }

        public Builder withCallToActionAppearance(ButtonAppearance appearance) {
            return this;
        }

        public Builder withRatingAppearance(RatingAppearance appearance) {
            return this;
        }

        public Builder withAgeAppearance(TextAppearance appearance) {
            return this;
        }

        public Builder withImageAppearance(ImageAppearance appearance) {
            return this;
        }

        public Builder withBannerAppearance(BannerAppearance appearance) {
            return this;
        }

        public NativeTemplateAppearance build() {
            return new NativeTemplateAppearance();
        }
    }
}
