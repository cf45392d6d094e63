// Stand-in for the Google Play Licensing Library (LVL, not served by any registry here):
// obfuscates the policy's stored values.
package com.google.android.vending.licensing;

public interface Obfuscator {
}
