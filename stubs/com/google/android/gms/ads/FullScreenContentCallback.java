// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// callbacks of a full-screen ad; this stand-in never shows one, so none is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
