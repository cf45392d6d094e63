// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the look of every element of the native ad template.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class NativeTemplateAppearance {
    private final TextAppearance titleAppearance;
    private final TextAppearance bodyAppearance;
    private final ButtonAppearance callToActionAppearance;
    private final RatingAppearance ratingAppearance;
    private final TextAppearance ageAppearance;
    private final ImageAppearance imageAppearance;
    private final BannerAppearance bannerAppearance;

    private NativeTemplateAppearance(Builder builder) {
        this.titleAppearance = builder.titleAppearance;
        this.bodyAppearance = builder.bodyAppearance;
        this.callToActionAppearance = builder.callToActionAppearance;
        this.ratingAppearance = builder.ratingAppearance;
        this.ageAppearance = builder.ageAppearance;
        this.imageAppearance = builder.imageAppearance;
        this.bannerAppearance = builder.bannerAppearance;
    }

    public static final class Builder {
        private TextAppearance titleAppearance;
        private TextAppearance bodyAppearance;
        private ButtonAppearance callToActionAppearance;
        private RatingAppearance ratingAppearance;
        private TextAppearance ageAppearance;
        private ImageAppearance imageAppearance;
        private BannerAppearance bannerAppearance;

        public Builder withTitleAppearance(TextAppearance appearance) {
            this.titleAppearance = appearance;
            return this;
        }

        public Builder withBodyAppearance(TextAppearance appearance) {
            this.bodyAppearance = appearance;
            return this;
        }

        public Builder withCallToActionAppearance(ButtonAppearance appearance) {
            this.callToActionAppearance = appearance;
            return this;
        }

        public Builder withRatingAppearance(RatingAppearance appearance) {
            this.ratingAppearance = appearance;
            return this;
        }

        public Builder withAgeAppearance(TextAppearance appearance) {
            this.ageAppearance = appearance;
            return this;
        }

        public Builder withImageAppearance(ImageAppearance appearance) {
            this.imageAppearance = appearance;
            return this;
        }

        public Builder withBannerAppearance(BannerAppearance appearance) {
            this.bannerAppearance = appearance;
            return this;
        }

        public NativeTemplateAppearance build() {
            return new NativeTemplateAppearance(this);
        }
    }
}
