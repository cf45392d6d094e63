/*
 * Adapter that converts each zzft event into a PreloadConfiguration via zzf.z and forwards it to
 * the PreloadCallback. S5 goes to b and h7 goes to a. Events whose conversion gives null are
 * dropped.
 */
package ads.loader;

import com.google.android.gms.ads.internal.client.zzcd;
import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.preload.PreloadCallback;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import j$.util.Objects;

public final class PreloadCallbackAdapter extends zzcd {

    public final PreloadCallback callback;

    /**
     * Construction fails fast on a null client, which is not kept, but does not check the callback
     * for null.
     */
    public PreloadCallbackAdapter(zzex client, PreloadCallback callback) {
        this.callback = callback;
        Objects.requireNonNull(client);
    }

    @Override
    public final void S5(zzft ft) {
        PreloadConfiguration configuration = zzf.z(ft);
        if (configuration != null) {
            callback.b(configuration);
        }
    }

    @Override
    public final void h7(zzft ft) {
        PreloadConfiguration configuration = zzf.z(ft);
        if (configuration != null) {
            callback.a(configuration);
        }
    }
}
