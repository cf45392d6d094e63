// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the error that a failed show reports.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }
}
