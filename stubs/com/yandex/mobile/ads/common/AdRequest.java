// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// a banner ad request that carries nothing; no request is ever sent.
package com.yandex.mobile.ads.common;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
