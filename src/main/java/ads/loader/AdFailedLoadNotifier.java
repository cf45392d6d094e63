/*
 * Runnable that passes 1 to L on whatever the held zzfk returns from r7(). It does nothing when
 * that result is null, and it logs a RemoteException under the onAdFailedToLoad message instead of
 * letting it escape run().
 */
package ads.loader;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.util.client.zzo;

import j$.util.Objects;

public final class AdFailedLoadNotifier implements Runnable {

    public final zzfk adListener;

    public AdFailedLoadNotifier(zzfk adListener) {
        this.adListener = Objects.requireNonNull(adListener);
    }

    @Override
    public final void run() {
        zzfk adListener = this.adListener;
        if (adListener.r7() == null) {
            return;
        }
        try {
            adListener.r7().L(1);
        } catch (RemoteException e) {
            zzo.g("Could not notify onAdFailedToLoad event.", e);
        }
    }
}
