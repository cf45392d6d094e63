// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// look of the call-to-action button.
package com.yandex.mobile.ads.nativeads.template.appearance;

public final class ButtonAppearance {
    private final TextAppearance textAppearance;
    private final int normalColor;
    private final int pressedColor;
    private final int borderColor;
    private final float borderWidth;

    private ButtonAppearance(Builder builder) {
        this.textAppearance = builder.textAppearance;
        this.normalColor = builder.normalColor;
        this.pressedColor = builder.pressedColor;
        this.borderColor = builder.borderColor;
        this.borderWidth = builder.borderWidth;
    }

    public static final class Builder {
        private TextAppearance textAppearance;
        private int normalColor;
        private int pressedColor;
        private int borderColor;
        private float borderWidth;

        public Builder setTextAppearance(TextAppearance textAppearance) {
            this.textAppearance = textAppearance;
            return this;
        }

        public Builder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Builder setPressedColor(int pressedColor) {
            this.pressedColor = pressedColor;
            return this;
        }

        public Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public Builder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }

        public ButtonAppearance build() {
            return new ButtonAppearance(this);
        }
    }
}
