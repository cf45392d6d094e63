// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// the state of each mediation adapter once initialization finished.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
