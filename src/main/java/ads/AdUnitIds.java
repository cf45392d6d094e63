/*
 * Returns the banner ad unit id through a shared instance: one fixed id when
 * AppUtilsKt.isLegacyMode() is true, another otherwise.
 */
package ads;

import org.jetbrains.annotations.NotNull;

import app.media5.AppUtilsKt;

public final class AdUnitIds {
    public static final AdUnitIds adUnitId;

    static {
        adUnitId = new AdUnitIds();
    }

    @NotNull
    public final String getAdUnitId() {
        return AppUtilsKt.isLegacyMode() ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_BANNER_AD_UNIT_ID";
    }
}
