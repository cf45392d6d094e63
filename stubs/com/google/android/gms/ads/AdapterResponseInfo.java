// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// the answer of one mediation adapter; its error is null when it served the ad.
package com.google.android.gms.ads;

public interface AdapterResponseInfo {
    AdError getAdError();
}
