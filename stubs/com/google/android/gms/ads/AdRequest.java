// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// an ad request that carries nothing; no request is ever sent.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
