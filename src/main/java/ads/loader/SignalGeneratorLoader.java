/*
 * Loader for the signal generator, built from a context and a zzbtt config. createDirectly loads
 * the Dynamite signal generator creator by class name, converts its binder into a zzcdg with
 * zzcdf.q7, and calls E0 with the wrapped context, the config and the fixed number.
 * createViaClientApi passes the same values to the zzcr's O0. The fallback is null, so this type
 * has no placeholder object.
 */
package ads.loader;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzcdf;
import com.google.android.gms.internal.ads.zzcdg;

import j$.util.Objects;

public final class SignalGeneratorLoader extends AdLoader {

    public final Context context;
    public final zzbtt adConfig;

    public SignalGeneratorLoader(zzaz clientApi, Context context, zzbtt adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        Objects.requireNonNull(clientApi);
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createDirectly() {
        IObjectWrapper objectWrapper = ObjectWrapper.wrap(context);
        // RemoteException, zzr and NullPointerException are all swallowed and turned into null, so
        // callers cannot tell which step failed.
        try {
            zzcdg creator = (zzcdg) zzs.a(
                    context,
                    "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    binder -> zzcdf.q7((IBinder) binder));
            return creator.E0(objectWrapper, adConfig, 254715000);
        } catch (RemoteException e) {
            return null;
        } catch (zzr e2) {
            return null;
        } catch (NullPointerException e3) {
            return null;
        }
    }

    @Override
    public final Object createViaClientApi(zzcr client) {
        return client.O0(ObjectWrapper.wrap(this.context), this.adConfig, 254715000);
    }
}
