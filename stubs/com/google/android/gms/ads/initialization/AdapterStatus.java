// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// the state of one mediation adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    enum State {
        NOT_READY,
        READY
    }
}
