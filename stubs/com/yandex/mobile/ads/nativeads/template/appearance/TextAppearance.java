// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// text colour and size of a template element.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class TextAppearance {
    private final int textColor;
    private final float textSize;

    private TextAppearance(Builder builder) {
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
    }

    public static final class Builder {
        private int textColor;
        private float textSize;

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public TextAppearance build() {
            return new TextAppearance(this);
        }
    }
}
