// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served by any registry here):
// what the ad server answered, one entry per mediation adapter tried.
package com.google.android.gms.ads;

import java.util.List;

public interface ResponseInfo {
    List<AdapterResponseInfo> getAdapterResponses();
}
