/*
 * Builds AdMob ad requests from an AdSettings object. Every request passes through createBuilder,
 * which sets the configured request agent and the AdMobAdapter network extras.
 */
package app.ads2;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public app.ads.AdSettings config;

    public AdRequestFactory(app.ads.AdSettings config) {
        this.config = config;
    }

    public AdRequest buildRequest() {
        return createBuilder().build();
    }

    public AdRequest buildRequestWithAdString(String str) {
        // An empty string falls back to the plain request, so setAdString is only called with
        // non-empty text.
        if (str.isEmpty()) {
            return buildRequest();
        }
        return createBuilder().setAdString(str).build();
    }

    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder().setRequestAgent(this.config.getRequestAgent()).addNetworkExtrasBundle(AdMobAdapter.class, this.config.getNetworkExtras());
    }
}
