// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// look of the call-to-action button.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class ButtonAppearance {
    private ButtonAppearance() {
    }

    /**
     * Every setter ignores its value here, as nothing is drawn.
     */
    public static final class Builder {
        public Builder setTextAppearance(TextAppearance textAppearance) {
            return this;
        }

        public Builder setNormalColor(int normalColor) {
            return this;
        }

        public Builder setPressedColor(int pressedColor) {
            return this;
        }

        public Builder setBorderColor(int borderColor) {
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            return this;
        }

        public ButtonAppearance build() {
            return new ButtonAppearance();
        }
    }
}
