package app.ads;

import app.media5.AppUtilsKt;

// Yandex demo ad units are used instead of the real ones when the legacy mode is on.
public final class AdUnitIds {
    /**
     * Single shared instance; the class has no state, so every getter only reads the legacy-mode
     * flag at call time.
     */
    public static final AdUnitIds INSTANCE = new AdUnitIds();

    /**
     * The flag is read on every call, so switching legacy mode changes the ID returned by the next
     * request without rebuilding anything.
     */
    public final String getAppOpenAdUnitId() {
        return AppUtilsKt.isLegacyMode() ? "demo-appopenad-yandex" : "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    public final String getBannerAdUnitId() {
        return AppUtilsKt.isLegacyMode() ? "demo-banner-yandex" : "YOUR_BANNER_AD_UNIT_ID";
    }

    public final String getInterstitialAdUnitId() {
        return AppUtilsKt.isLegacyMode() ? "demo-interstitial-yandex" : "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    public final String getNativeAdUnitId() {
        return AppUtilsKt.isLegacyMode() ? "demo-native-content-yandex" : "YOUR_NATIVE_AD_UNIT_ID";
    }

}
