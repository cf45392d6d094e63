// Stand-in for the InMobi SDK (not served by any registry here): the app only forwards the user's
// GDPR consent to it; the stand-in keeps the last consent it was given and sends nothing.
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private static volatile JSONObject consent;

    private InMobiSdk() {
    }

    public static void updateGDPRConsent(JSONObject consentObject) {
        consent = consentObject;
    }
}
