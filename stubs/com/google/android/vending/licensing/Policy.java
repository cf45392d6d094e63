// Stand-in for the Google Play Licensing Library (LVL, not served by any registry here):
// the licence policy; only the refusal code is used, as the stand-in checker always refuses.
package com.google.android.vending.licensing;

public interface Policy {
    int NOT_LICENSED = 0x0231;
}
