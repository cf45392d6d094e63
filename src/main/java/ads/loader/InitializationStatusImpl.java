/*
 * InitializationStatus whose adapter map is rebuilt as a new HashMap on every call. The map is
 * keyed by the MobileAds class name and holds a MobileAdsAdapterStatus over the held zzex.
 */
package ads.loader;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.client.zzex;

import java.util.HashMap;
import java.util.Map;

public final class InitializationStatusImpl implements InitializationStatus {

    public final zzex client;

    public InitializationStatusImpl(zzex client) {
        this.client = client;
    }

    @Override
    public final Map getAdapterStatusMap() {
        HashMap adapterMap = new HashMap();
        adapterMap.put("com.google.android.gms.ads.MobileAds", new MobileAdsAdapterStatus(this.client));
        // 길이 1인 map
        return adapterMap;
    }
}
