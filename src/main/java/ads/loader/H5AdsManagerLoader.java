/*
 * Loader for an H5 ads manager carrying a context, a zzbtt config and an OnH5AdsEventListener.
 * createDirectly loads the Dynamite H5 ads manager creator by class name and converts its binder
 * with zzbpm.q7. It then calls Y1 with the wrapped context, the config, the fixed number and a
 * zzbpe wrapping the listener. createViaClientApi makes the same request through the zzcr's Y3.
 * The fallback is a new zzbpr, so that hook never returns null.
 */
package ads.loader;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbpm;
import com.google.android.gms.internal.ads.zzbpn;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbtt;

import j$.util.Objects;

public final class H5AdsManagerLoader extends AdLoader {

    public final Context context;
    public final zzbtt adConfig;
    public final OnH5AdsEventListener listener;

    public H5AdsManagerLoader(zzaz clientApi, Context context, zzbtt adConfig, OnH5AdsEventListener listener) {
        this.context = context;
        this.adConfig = adConfig;
        this.listener = listener;
        // The client API is only null-checked, not kept, because no hook here uses it.
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        return new zzbpr();
    }

    @Override
    public final Object createDirectly() {
        IObjectWrapper objectWrapper = ObjectWrapper.wrap(context);
        try {
            zzbpn creator = (zzbpn) zzs.a(
                    context,
                    "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl",
                    binder -> zzbpm.q7((IBinder) binder));
            // A fresh zzbpe wraps the listener on each call, so no wrapper is shared between
            // loads.
            return creator.Y1(objectWrapper, adConfig, 254715000, new zzbpe(listener));
        } catch (RemoteException e) {
            // RemoteException, zzr and NullPointerException each end in null, and none of them is
            // logged, unlike in the overlay loader.
            return null;
        } catch (zzr e2) {
            return null;
        } catch (NullPointerException e3) {
            return null;
        }
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.Y3(ObjectWrapper.wrap(this.context), this.adConfig, 254715000, new zzbpe(this.listener));
    }
}
