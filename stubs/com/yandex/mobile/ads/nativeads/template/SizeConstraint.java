// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a size constraint of a template element.
package com.yandex.mobile.ads.nativeads.template;

public final class SizeConstraint {
    private final SizeConstraintType type;
    private final float value;

    public SizeConstraint(SizeConstraintType type, float value) {
        this.type = type;
        this.value = value;
    }

    public enum SizeConstraintType {
        FIXED
    }
}
