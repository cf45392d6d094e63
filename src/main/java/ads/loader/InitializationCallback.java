/*
 * Completion callback that, while holding the lock from client.y(), calls A(false) and B(true) and
 * drains the pending OnInitializationCompleteListener list. It then builds one
 * InitializationStatus from the reported list and notifies each drained listener after releasing
 * the lock.
 */
package ads.loader;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.internal.ads.zzbqm;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback extends zzbqm {

    public final zzex client;

    public InitializationCallback(zzex client, byte[] bytes) {
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public final void r3(List status) {
        zzex client = this.client;

        ArrayList arrayList;
        synchronized (client.y()) {
            client.A(false);
            client.B(true);
            // Copying and then clearing inside the lock means a listener is notified at most once
            // per drain. Calling the listeners after release keeps their code from running while
            // the lock is held.
            arrayList = new ArrayList(client.z());
            client.z().clear();
        }
        InitializationStatus initializationStatus = zzex.x(status);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((OnInitializationCompleteListener) arrayList.get(i)).onInitializationComplete(initializationStatus);
        }
    }
}
