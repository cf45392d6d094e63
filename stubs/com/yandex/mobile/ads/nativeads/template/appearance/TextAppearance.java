// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// text colour and size of a template element.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class TextAppearance {
    private TextAppearance() {
    }

    /**
     * Colour and size are ignored in this stub, unlike the Yandex Mobile Ads SDK, which keeps
     * both.
     */
    public static final class Builder {
        public Builder setTextColor(int textColor) {
            return this;
        }

        public Builder setTextSize(float textSize) {
            return this;
        }

        public TextAppearance build() {
            return new TextAppearance();
        }
    }
}
