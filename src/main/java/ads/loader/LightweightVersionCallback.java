/*
 * Loader callback that fails every request. Both D4 and F0 log that Google Play services is
 * missing or outdated, then post a FailedLoadNotifier via zzf.b. The remaining overrides return
 * null or false.
 */
package ads.loader;

import com.google.android.gms.ads.internal.client.zzbp;
import com.google.android.gms.ads.internal.client.zzfi;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzo;

import j$.util.Objects;

public final class LightweightVersionCallback extends zzbp {

    public final zzfi adListener;

    public LightweightVersionCallback(zzfi adListener, byte[] bytes) {
        this.adListener = Objects.requireNonNull(adListener);
    }

    // 강제 로딩 실패!!
    @Override
    public final void D4(zzm adRequest, int i) {
        zzo.c("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");

        // Posting defers the notification, so the failure reaches the listener after D4 returns;
        // neither the request nor the int argument is used.
        zzf.b.post(new FailedLoadNotifier(this));
    }

    @Override
    public final void F0(zzm adRequest) {
        // F0 is D4 with the value 1, so it follows the same failure path.
        D4(adRequest, 1);
    }

    @Override
    public final String q() {
        return null;
    }

    @Override
    public final boolean r() {
        return false;
    }

    @Override
    public final String zzh() {
        return null;
    }
}
