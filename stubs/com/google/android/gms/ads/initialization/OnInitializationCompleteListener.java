// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// told once when initialization finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
