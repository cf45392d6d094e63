// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the error that a failed ad show reports.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
