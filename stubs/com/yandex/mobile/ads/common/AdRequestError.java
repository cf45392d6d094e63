// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// the error that a failed ad load reports.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
