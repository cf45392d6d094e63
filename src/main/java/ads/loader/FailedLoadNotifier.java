/*
 * Runnable posted by LightweightVersionCallback. At run time it reads the owner's zzfi listener
 * and passes 1 to L on its r7() result. It skips the call when that result is null and logs any
 * RemoteException under the onAdFailedToLoad message.
 */
package ads.loader;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfi;
import com.google.android.gms.ads.internal.util.client.zzo;

import j$.util.Objects;

public final class FailedLoadNotifier implements Runnable {

    public final LightweightVersionCallback owner;

    public FailedLoadNotifier(LightweightVersionCallback owner) {
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void run() {
        zzfi adListener = this.owner.adListener;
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
