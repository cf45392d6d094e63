/*
 * Callback that reports the closing of the ad inspector to the OnAdInspectorClosedListener
 * obtained through zzex.f().a(). It converts the incoming zze into a public AdInspectorError, and
 * does nothing when no listener is set.
 */
package ads.loader;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.internal.client.zzdm;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzex;

public final class AdInspectorCallback extends zzdm {

    /**
     * The byte array argument is ignored, and the callback keeps no state.
     */
    public AdInspectorCallback(byte[] bytes) {}

    @Override
    public final void x0(zze error) {
        OnAdInspectorClosedListener onAdInspectorClosedListener =
                zzex.f().a();
        if (onAdInspectorClosedListener != null) {
            AdInspectorError adInspectorError;
            // A null zze means there was no error, so the listener receives null rather than an
            // error object.
            if (error == null) {
                adInspectorError = null;
            } else {
                adInspectorError = new AdInspectorError(error.d, error.e, error.f);
            }
            onAdInspectorClosedListener.onAdInspectorClosed(adInspectorError);
        }
    }
}
