/*
 * Runnable that passes 1 to i on the held zzcbg. It does nothing when that listener is null and
 * logs a RemoteException under the #007 message instead of throwing.
 */
package ads.loader;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzcbg;

public final class RemoteCallRunnable implements Runnable {

    public final zzcbg listener;

    public RemoteCallRunnable(zzcbg listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        zzcbg listener = this.listener;
        if (listener == null) {
            return;
        }
        try {
            listener.i(1);
        } catch (RemoteException e) {
            zzo.i("#007 Could not call remote method.", e);
        }
    }
}
