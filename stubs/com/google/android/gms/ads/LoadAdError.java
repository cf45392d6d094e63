// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// the error that a failed load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
