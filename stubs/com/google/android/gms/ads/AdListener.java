// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// the events of a banner or native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
