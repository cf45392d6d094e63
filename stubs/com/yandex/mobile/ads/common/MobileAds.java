// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// SDK-wide settings; the debug error indicator flag is only kept, as no ad is ever shown.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private static volatile boolean debugErrorIndicatorEnabled;

    private MobileAds() {
    }

    public static void enableDebugErrorIndicator(boolean enabled) {
        debugErrorIndicatorEnabled = enabled;
    }
}
