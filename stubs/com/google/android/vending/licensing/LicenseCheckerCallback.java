// Stand-in for the Google Play Licensing Library (LVL, not served by any registry here):
// the result of a licence check.
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
