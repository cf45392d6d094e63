/*
 * Runnable that calls w with null on the held zzex when run; the state string passed in is not
 * stored.
 */
package ads.loader;

import com.google.android.gms.ads.internal.client.zzex;

public final class ClientCallbackRunnable implements Runnable {

    public final zzex client;

    public ClientCallbackRunnable(zzex client, String state) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.w(null);
    }
}
