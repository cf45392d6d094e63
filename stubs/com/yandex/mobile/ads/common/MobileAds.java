// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// SDK-wide settings; the debug error indicator flag is only kept, as no ad is ever shown, and
// initialization has nothing to set up, so it reports completion at once.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private static volatile boolean debugErrorIndicatorEnabled;

    private MobileAds() {
    }

    public static void initialize(android.content.Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }

    public static void enableDebugErrorIndicator(boolean enabled) {
        debugErrorIndicatorEnabled = enabled;
    }
}
