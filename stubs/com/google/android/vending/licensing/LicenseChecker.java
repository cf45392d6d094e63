// Stand-in for the Google Play Licensing Library (LVL, not served by any registry here):
// there is no licensing service here, so every check is refused: the callback's dontAllow gets
// Policy.NOT_LICENSED (0x231 = 561), on the main thread. No key is checked and none is needed.
package com.google.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
    private final Context context;
    private final Policy policy;
    private final String encodedPublicKey;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.context = context;
        this.policy = policy;
        this.encodedPublicKey = encodedPublicKey;
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        handler.post(() -> callback.dontAllow(Policy.NOT_LICENSED));
    }

    /**
     * Only drops pending results here; the real checker also unbinds the licensing service.
     */
    public synchronized void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
