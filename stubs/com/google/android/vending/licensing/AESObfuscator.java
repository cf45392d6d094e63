// Stand-in for the Google Play Licensing Library (LVL, not served by any registry here):
// keeps its salt, application id and device id; the stand-in policy stores nothing.
package com.google.android.vending.licensing;

public class AESObfuscator implements Obfuscator {
    private final byte[] salt;
    private final String applicationId;
    private final String deviceId;

    /**
     * Derives no AES key here, unlike the library.
     */
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
        this.salt = salt;
        this.applicationId = applicationId;
        this.deviceId = deviceId;
    }
}
