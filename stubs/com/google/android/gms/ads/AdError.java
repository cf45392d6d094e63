// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// an error with code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The SDK's AdError prints a JSON object that also holds the cause; this stub prints fixed
        // brace text.
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
