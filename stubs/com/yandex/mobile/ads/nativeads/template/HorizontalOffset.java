// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// left and right offsets of a template element.
package com.yandex.mobile.ads.nativeads.template;

public final class HorizontalOffset {
    private final float left;
    private final float right;

    public HorizontalOffset(float left, float right) {
        this.left = left;
        this.right = right;
    }
}
