/*
 * Static notify helpers that each take an AdEventListener, and impression data in one case. Every
 * body is empty, so none of them reaches the listener and each call returns without effect.
 */
package app.ads;

import com.yandex.mobile.ads.common.ImpressionData;

public abstract class AdEventNotifier {

    public static void notifyAdClicked(AdEventListener adEventListener) {
    }

    public static void notifyAdLoaded(AdEventListener adEventListener) {
    }

    public static void notifyImpression(AdEventListener adEventListener, ImpressionData impressionData) {
    }

    public static void notifyLeftApplication(AdEventListener adEventListener) {

    }

    public static void notifyReturnedToApplication(AdEventListener adEventListener) {
    }
}
